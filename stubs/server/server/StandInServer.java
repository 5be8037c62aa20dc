/*
 * Stand-in for the scenic area's business server, which can't be had here. Plain Java on the
 * JDK's com.sun.net.httpserver, bound to 127.0.0.1; in-memory state seeded from seed.json (each
 * server starts from a fresh copy). It serves every request the app sends (Api, RequestData,
 * NetModel, FileUpload), keeps what it is sent and answers from that state. Seed placeholders:
 * {base} = this server's base URL, {m0}/{m1}/{m2} = this month / one / two months ago (yyyy-MM).
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    /** A small solid PNG, the content of every picture the seed names. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAIAAABvFaqvAAAAH0lEQVR4nGOo33yVKohh1KBRg0YNGjVo1KBRgwbeIAAUfI/969eYmwAAAABJRU5ErkJggg==";
    private static final String TASK_KEYS = "taskName taskDetail userName dutyName phone dealResult time waitDoTime auditTime"
            + " approvalStatus approvalDetail reportedDetail doTime headPortrait";
    private static final String EVENT_KEYS = "eventType eventTitle eventContent eventLocation reportPerson reportPhone eventTime"
            + " route timeLeft timeRight eventAccessory video voice voiceLong dealPersonId dealPerson dealPhone dealContent"
            + " dealTime dealAccessory state taskType";
    private static final String COMPLAINT_KEYS = "complaintType complaintTitle content complaintUserName complaintUserPhone"
            + " complaintCode complaintTime complaintSource processingUser processingUserName processingUserPhone status"
            + " feedback handleContent handleTime";
    /** Event type names by eventType - 1, as the app's event_type array; task deal status names by dealStatus. */
    private static final String[] EVENT_TYPES = {"治安事件", "环境卫生", "设施损坏", "游客求助", "其他"};
    private static final String[] DEAL_STATUS = {"未处理", "已处理", "退回"};
    private static final String[][] TASK_TYPES = {{"8", "待派"}, {"4", "已派"}, {"2", "上报"}, {"1", "任务"}};

    private final HttpServer http;
    private final String base;
    private final JSONObject db;
    private final Map<String, byte[]> files = new HashMap<>();
    private int uploads;

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        db = JSON.parseObject(seedText(), Feature.OrderedField);
        for (JSONObject t : table("tasks")) {
            fill(t, TASK_KEYS, "images redoLogs urges");
            patrol(t, t.getString("patrolPersonId"));
        }
        for (JSONObject e : table("events")) {
            fill(e, EVENT_KEYS, "records urges");
        }
        for (JSONObject c : table("complaints")) {
            fill(c, COMPLAINT_KEYS, "handleImgs");
            processor(c);
        }
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return base;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        server.start();
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    /** The seed with its placeholders filled in; the pictures it names are stored as files. */
    private String seedText() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/server/seed.json");
        byte[] bytes = in != null ? readAll(in) : Files.readAllBytes(Paths.get("stubs/server/server/seed.json"));
        YearMonth month = YearMonth.now();
        String text = new String(bytes, StandardCharsets.UTF_8).replace("{base}", base).replace("{m0}", month.toString())
                .replace("{m1}", month.minusMonths(1).toString()).replace("{m2}", month.minusMonths(2).toString());
        Matcher m = Pattern.compile(Pattern.quote(base + "files/") + "([\\w.-]+)").matcher(text);
        while (m.find()) {
            files.put(m.group(1), m.group(1).endsWith(".png") ? Base64.getDecoder().decode(PNG) : new byte[0]);
        }
        return text;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = readAll(ex.getRequestBody());
            Req r = new Req();
            r.parse(ex.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                r.parse(new String(body, StandardCharsets.UTF_8));
            }
            if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
                out = files.get(path.substring(6));
                String guess = URLConnection.guessContentTypeFromName(path);
                type = guess == null ? "application/octet-stream" : guess;
            } else if (path.equals("api/stat/event") || path.equals("api/stat/task")) {
                out = statistics(path, r).getBytes(StandardCharsets.UTF_8);
                type = "text/html;charset=utf-8";
            } else {
                JSONObject reply = "upload".equals(path) ? upload(contentType, body) : dispatch(path, r);
                if (reply == null) {
                    status = 404;
                    reply = reply(404, "接口不存在：" + path, null, new JSONArray(), 0);
                }
                out = json(reply);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = json(reply(500, "服务器错误：" + e, null, new JSONArray(), 0));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JSONObject dispatch(String path, Req r) {
        switch (path) {
            case "api/login": {
                JSONObject u = find("users", "account", r.s("account"));
                if (u == null || !u.getString("password").equals(r.s("password"))) {
                    return fail("账号或密码错误");
                }
                JSONObject p = person(u.getString("personId"));
                JSONObject user = new JSONObject(true);
                for (String k : "vcode personId account appUserType userTypeName".split(" ")) {
                    user.put(k, u.getString(k));
                }
                for (String k : "userName deptName headPortrait phone".split(" ")) {
                    user.put(k, p.getString(k));
                }
                return ok("登录成功", user);
            }
            case "api/environment/saveDraft":
            case "api/environment/appoint":
                return saveTask(r, path.endsWith("saveDraft"));
            case "api/environment/detail": {
                JSONObject t = find("tasks", "taskId", r.s("taskId"));
                if (t == null) {
                    return fail("任务不存在");
                }
                JSONObject task = t.clone().fluentPut("hasRedoLog", !t.getJSONArray("redoLogs").isEmpty());
                return ok("成功", new JSONObject().fluentPut("task", task));
            }
            case "api/environment/urge": {
                JSONObject t = find("tasks", "taskId", r.s("taskId"));
                if (t == null) {
                    return fail("任务不存在");
                }
                t.getJSONArray("urges").add(note(r));
                return ok("催办成功", "催办成功");
            }
            case "api/environment/report": {
                JSONObject t = find("tasks", "taskId", r.s("taskId"));
                if (t == null) {
                    return fail("任务不存在");
                }
                t.fluentPut("dealResult", "1".equals(r.s("resultCode")) ? "不能解决" : "已处理")
                        .fluentPut("reportedDetail", r.s("content", "")).fluentPut("images", new JSONArray(new ArrayList<Object>(r.list("imgs"))))
                        .fluentPut("dealStatus", 1).fluentPut("doTime", now());
                return ok("上报成功", "上报成功");
            }
            case "api/environment/redoLog": {
                JSONObject t = find("tasks", "taskId", r.s("taskId"));
                return t == null ? fail("任务不存在") : list(t.getJSONArray("redoLogs"));
            }
            case "api/persons":
                return list(db.getJSONArray("persons"));
            case "api/user/changePwd": {
                JSONObject u = find("users", "account", r.s("account"));
                if (u == null || !u.getString("password").equals(r.s("oldPwd"))) {
                    return fail("原密码错误");
                }
                u.put("password", r.s("newPwd"));
                return ok("修改成功", "修改成功");
            }
            case "api/task/types": {
                JSONArray out = new JSONArray();
                for (String[] type : TASK_TYPES) {
                    int n = 0;
                    for (JSONObject e : table("events")) {
                        n += type[0].equals(e.getString("taskType")) ? 1 : 0;
                    }
                    out.add(new JSONObject(true).fluentPut("name", type[1]).fluentPut("value", n));
                }
                return list(out);
            }
            case "api/task/list":
                return taskList(r);
            case "api/staff": {
                JSONArray out = new JSONArray();
                for (JSONObject u : table("users")) {
                    out.add(new JSONObject(true).fluentPut("account", u.get("account"))
                            .fluentPut("name", person(u.getString("personId")).get("userName")));
                }
                return list(out);
            }
            case "api/complaint/add": {
                if (find("users", "account", r.s("processingUser")) == null) {
                    return fail("处理人不存在");
                }
                String id = String.valueOf(nextId("complaints", "complaintId"));
                JSONObject c = new JSONObject(true).fluentPut("complaintId", id);
                for (String k : "complaintSource complaintType complaintTime complaintUserName complaintUserPhone complaintTitle content processingUser".split(" ")) {
                    c.put(k, r.s(k, ""));
                }
                c.fluentPut("complaintCode", String.format("TS%04d", Integer.parseInt(id))).fluentPut("status", "0");
                fill(c, COMPLAINT_KEYS, "handleImgs");
                processor(c);
                db.getJSONArray("complaints").add(c);
                return ok("提交成功", new JSONObject().fluentPut("complaintId", id));
            }
            case "api/complaint/list": {
                List<JSONObject> hits = new ArrayList<>();
                for (JSONObject c : table("complaints")) {
                    if (r.matches(c, "status")) {
                        hits.add(c);
                    }
                }
                hits.sort((a, b) -> b.getString("complaintTime").compareTo(a.getString("complaintTime")));
                return list(new JSONArray(new ArrayList<Object>(hits)));
            }
            case "api/complaint/detail": {
                JSONObject c = find("complaints", "complaintId", r.s("id"));
                return c == null ? fail("投诉不存在") : ok("成功", c);
            }
            case "api/complaint/handle": {
                JSONObject c = find("complaints", "complaintId", r.s("id"));
                if (c == null) {
                    return fail("投诉不存在");
                }
                c.fluentPut("status", "1").fluentPut("feedback", r.s("feedback", "")).fluentPut("handleContent", r.s("content", ""))
                        .fluentPut("handleImgs", new JSONArray(new ArrayList<Object>(r.list("imgs")))).fluentPut("handleTime", now());
                return ok("处理成功", "处理成功");
            }
            case "api/event/detail": {
                JSONObject e = find("events", "eventId", r.s("id"));
                if (e != null && e.getString("eventAccessory").isEmpty()) {
                    e = e.clone().fluentRemove("eventAccessory"); // no attachments: field absent (null), as the detail screen expects
                }
                return e == null ? fail("事件不存在") : ok("成功", e);
            }
            case "api/event/add": {
                JSONObject p = person(r.s("personId"));
                JSONObject e = new JSONObject(true).fluentPut("eventId", nextId("events", "eventId"));
                for (String k : "eventType eventTitle eventContent eventLocation eventAccessory video voice voiceLong".split(" ")) {
                    e.put(k, r.s(k, ""));
                }
                e.fluentPut("reportPerson", p == null ? "" : p.get("userName")).fluentPut("reportPhone", p == null ? "" : p.get("phone"))
                        .fluentPut("eventTime", now()).fluentPut("taskType", "2").fluentPut("status", 0);
                fill(e, EVENT_KEYS, "records urges");
                db.getJSONArray("events").add(e);
                return ok("上报成功", new JSONObject().fluentPut("eventId", e.get("eventId")));
            }
            case "api/event/handle":
                return handleEvent(r);
            case "api/rest/appcommon/getDepartment":
                return list(db.getJSONArray("departments"));
            case "api/rest/appcommon/getPosition": {
                String dept = r.s("deptId", "");
                JSONArray out = new JSONArray();
                for (JSONObject o : table("positions")) {
                    if (dept.isEmpty() || dept.equals(o.getString("deptId"))) {
                        out.add(new JSONObject(true).fluentPut("name", o.get("name")).fluentPut("value", o.get("value")));
                    }
                }
                return list(out);
            }
            case "api/rest/dutyArrange/getDutyInfoByCondition":
                return duty(r);
            default:
                return null;
        }
    }

    /** saveDraft (draft = true) and appoint: a new task when taskId is absent, else an update. */
    private JSONObject saveTask(Req r, boolean draft) {
        JSONObject t = find("tasks", "taskId", r.s("taskId"));
        if (t == null && r.s("taskId") != null) {
            return fail("任务不存在");
        }
        if (t == null) {
            t = new JSONObject(true).fluentPut("taskId", nextId("tasks", "taskId")).fluentPut("draft", true)
                    .fluentPut("dealStatus", 0).fluentPut("time", now()).fluentPut("creatorId", r.s("personId"));
            fill(t, TASK_KEYS, "images redoLogs urges");
            db.getJSONArray("tasks").add(t);
        }
        for (String k : "taskName taskDetail".split(" ")) {
            if (r.s(k) != null) {
                t.put(k, r.s(k));
            }
        }
        patrol(t, r.s("patrolPersonId"));
        if (!draft) {
            t.fluentPut("draft", false).fluentPut("dealStatus", 0).fluentPut("waitDoTime", now());
        }
        String message = draft ? "保存成功" : "提交成功";
        return ok(message, message);
    }

    /** Events filtered by status ("0" = not handled), month prefix, event type and task type, newest first, one page. */
    private JSONObject taskList(Req r) {
        String status = r.s("status", ""), time = r.s("time", ""), event = r.s("event", ""), type = r.s("taskType", "");
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject e : table("events")) {
            String done = e.getIntValue("status") == 1 ? "1" : "0";
            if ((status.isEmpty() || status.equals(done)) && e.getString("eventTime").startsWith(time)
                    && (event.isEmpty() || event.equals(e.getString("eventType"))) && (type.isEmpty() || type.equals(e.getString("taskType")))) {
                hits.add(e);
            }
        }
        hits.sort((a, b) -> b.getString("eventTime").compareTo(a.getString("eventTime")));
        int page = Integer.parseInt(r.s("page", "1")), size = Integer.parseInt(r.s("size", "10"));
        JSONArray out = new JSONArray();
        for (JSONObject e : hits.subList(Math.min(hits.size(), (page - 1) * size), Math.min(hits.size(), page * size))) {
            JSONObject row = new JSONObject(true).fluentPut("eventId", e.get("eventId"));
            for (String k : "eventContent eventLocation eventTime reportPerson".split(" ")) {
                row.put(k, e.get(k));
            }
            row.fluentPut("warningType", e.get("taskType")).fluentPut("status", e.getIntValue("status") == 1 ? "1" : "0")
                    .fluentPut("eventPic", e.getString("eventAccessory").split(",")[0]);
            out.add(row);
        }
        return reply(0, "成功", null, out, hits.size());
    }

    private JSONObject handleEvent(Req r) {
        JSONObject e = find("events", "eventId", r.s("id"));
        if (e == null) {
            return fail("事件不存在");
        }
        String content = r.s("content", "");
        switch (r.s("action", "")) {
            case "appoint": {
                JSONObject p = person(r.s("dealPersonId"));
                if (p == null) {
                    return fail("处理人不存在");
                }
                e.fluentPut("status", -1).fluentPut("taskType", "4").fluentPut("dealPersonId", p.getString("personId"))
                        .fluentPut("dealPerson", p.get("userName")).fluentPut("dealPhone", p.get("phone"));
                break;
            }
            case "deal": {
                JSONObject p = person(r.s("dealPersonId", r.s("personId")));
                if (p == null) {
                    return fail("处理人不存在");
                }
                e.fluentPut("status", 1).fluentPut("dealContent", content).fluentPut("dealTime", now())
                        .fluentPut("dealAccessory", r.s("dealAccessory", "")).fluentPut("timeLeft", r.s("timeLeft", ""))
                        .fluentPut("timeRight", r.s("timeRight", "")).fluentPut("dealPersonId", p.getString("personId"))
                        .fluentPut("dealPerson", p.get("userName")).fluentPut("dealPhone", p.get("phone"));
                for (String k : "video voice voiceLong".split(" ")) {
                    if (!r.s(k, "").isEmpty()) {
                        e.put(k, r.s(k));
                    }
                }
                break;
            }
            case "report": {
                JSONObject p = person(r.s("reportUserId"));
                e.fluentPut("taskType", "2").fluentPut("dealContent", content);
                if (p != null) {
                    e.fluentPut("reportUserId", p.getString("personId")).fluentPut("reportUser", p.get("userName"));
                }
                break;
            }
            case "return":
                e.fluentPut("status", 0).fluentPut("taskType", "8").fluentPut("dealPersonId", "").fluentPut("dealPerson", "")
                        .fluentPut("dealPhone", "").fluentPut("dealContent", content);
                break;
            case "urge":
                e.getJSONArray("urges").add(note(r));
                break;
            case "police": {
                e.put("state", r.s("state", e.getString("state")));
                if (!content.isEmpty()) {
                    e.put("dealContent", content);
                }
                JSONArray records = e.getJSONArray("records");
                if (!r.s("voice", "").isEmpty()) {
                    records.add(new JSONObject(true).fluentPut("itemType", 2).fluentPut("time", now())
                            .fluentPut("voicelong", r.s("voiceLong", "")).fluentPut("voice", r.s("voice")));
                }
                if (!r.s("video", "").isEmpty()) {
                    records.add(new JSONObject(true).fluentPut("itemType", 3).fluentPut("time", now())
                            .fluentPut("imgPath", r.s("imgPath", "")).fluentPut("video", r.s("video")));
                }
                break;
            }
            default:
                return fail("未知操作");
        }
        return ok("操作成功", null);
    }

    /**
     * The statistics pages: events reported from start to end (days, inclusive) counted per event type,
     * or tasks created on day counted per deal status; a plain HTML table each.
     */
    private String statistics(String path, Req r) {
        boolean events = path.endsWith("event");
        String start = r.s(events ? "start" : "day", ""), end = r.s(events ? "end" : "day", "");
        String[] names = events ? EVENT_TYPES : DEAL_STATUS;
        int[] counts = new int[names.length];
        for (JSONObject o : table(events ? "events" : "tasks")) {
            String day = o.getString(events ? "eventTime" : "time").substring(0, 10);
            int k = events ? o.getIntValue("eventType") - 1 : o.getIntValue("dealStatus");
            if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0 && k >= 0 && k < names.length) {
                counts[k]++;
            }
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h4>")
                .append(events ? "事件统计 " + start + " 至 " + end : "任务统计 " + start).append("</h4><table>");
        int total = 0;
        for (int i = 0; i < names.length; i++) {
            html.append("<tr><td>").append(names[i]).append("</td><td>").append(counts[i]).append("</td></tr>");
            total += counts[i];
        }
        return html.append("<tr><td>合计</td><td>").append(total).append("</td></tr></table></body></html>").toString();
    }

    /** Duty groups with their members matching deptId, positionId and personId (each when given); empty groups left out. */
    private JSONObject duty(Req r) {
        JSONObject data = new JSONObject(true);
        for (JSONObject group : table("duty")) {
            JSONArray members = new JSONArray();
            for (JSONObject m : all(group.getJSONArray("members"))) {
                if (r.matches(m, "deptId") && r.matches(m, "personId") && r.matches(m, "positionId")) {
                    JSONObject p = person(m.getString("personId"));
                    members.add(new JSONObject(true).fluentPut("userName", p.get("userName")).fluentPut("phone", p.get("phone"))
                            .fluentPut("positionName", find("positions", "value", m.getString("positionId")).get("name"))
                            .fluentPut("deptName", find("departments", "value", m.getString("deptId")).get("name"))
                            .fluentPutAll(m));
                }
            }
            if (!members.isEmpty()) {
                data.put(group.getString("groupName"), members);
            }
        }
        return ok("成功", data);
    }

    /** Stores the parts named "file" under fresh names (keeping the extension); data = their URLs, comma-joined. */
    private JSONObject upload(String contentType, byte[] body) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0 || !part.substring(0, end).contains("name=\"file\"")) {
                continue;
            }
            Matcher m = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(part.substring(0, end));
            String name = "upload" + (++uploads) + (m.find() && m.group(1) != null ? m.group(1) : "");
            files.put(name, part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            urls.add(base + "files/" + name);
        }
        return urls.isEmpty() ? fail("没有收到文件") : ok("上传成功", String.join(",", urls));
    }

    /** Sets the task's responsible person and the fields shown for them. */
    private void patrol(JSONObject t, String personId) {
        JSONObject p = person(personId);
        if (p != null) {
            t.put("patrolPersonId", p.getInteger("personId"));
            for (String k : "userName phone dutyName headPortrait".split(" ")) {
                t.put(k, p.get(k));
            }
        }
    }

    /** Fills a complaint's handler name and phone from its processingUser account. */
    private void processor(JSONObject c) {
        JSONObject u = find("users", "account", c.getString("processingUser"));
        JSONObject p = u == null ? null : person(u.getString("personId"));
        c.fluentPut("processingUserName", p == null ? "" : p.get("userName")).fluentPut("processingUserPhone", p == null ? "" : p.get("phone"));
    }

    private JSONObject note(Req r) {
        JSONObject p = person(r.s("personId"));
        return new JSONObject(true).fluentPut("time", now()).fluentPut("content", r.s("content", ""))
                .fluentPut("personId", r.s("personId")).fluentPut("userName", p == null ? "" : p.get("userName"));
    }

    private JSONObject person(String personId) {
        return find("persons", "personId", personId);
    }

    private JSONObject find(String table, String key, String value) {
        for (JSONObject o : table(table)) {
            if (value != null && value.equals(o.getString(key))) {
                return o;
            }
        }
        return null;
    }

    private int nextId(String table, String key) {
        int max = 0;
        for (JSONObject o : table(table)) {
            max = Math.max(max, o.getIntValue(key));
        }
        return max + 1;
    }

    private List<JSONObject> table(String name) {
        return all(db.getJSONArray(name));
    }

    private static List<JSONObject> all(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            out.add(array.getJSONObject(i));
        }
        return out;
    }

    private static void fill(JSONObject o, String keys, String lists) {
        for (String k : keys.split(" ")) {
            o.putIfAbsent(k, "");
        }
        for (String k : lists.split(" ")) {
            o.putIfAbsent(k, new JSONArray());
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static JSONObject reply(int code, String message, Object data, JSONArray datas, int total) {
        return new JSONObject(true).fluentPut("code", code).fluentPut("message", message).fluentPut("data", data)
                .fluentPut("datas", datas).fluentPut("page", new JSONObject().fluentPut("total", String.valueOf(total)));
    }

    private static JSONObject ok(String message, Object data) {
        return reply(0, message, data, new JSONArray(), 0);
    }

    private static JSONObject list(JSONArray datas) {
        return reply(0, "成功", null, datas, datas.size());
    }

    private static JSONObject fail(String message) {
        return reply(1, message, null, new JSONArray(), 0);
    }

    private static byte[] json(JSONObject reply) {
        return JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** Request parameters from the query string and a form body; repeated keys give lists. */
    private static class Req extends HashMap<String, List<String>> {
        void parse(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String key = decode(i < 0 ? pair : pair.substring(0, i));
                computeIfAbsent(key, k -> new ArrayList<>()).add(i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        }

        String s(String key) {
            List<String> v = get(key);
            return v == null ? null : v.get(0);
        }

        String s(String key, String fallback) {
            String v = s(key);
            return v == null || v.isEmpty() ? fallback : v;
        }

        List<String> list(String key) {
            return getOrDefault(key, new ArrayList<>());
        }

        boolean matches(JSONObject o, String key) {
            String want = s(key, "");
            return want.isEmpty() || want.equals(o.getString(key));
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
