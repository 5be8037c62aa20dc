/*
 * Runs each SuiNingAsynRequest on a new thread, through one OkHttp client held by the singleton.
 * Only the request URL's path is kept, appended to the configured base URL. The values become
 * query parameters for GET, or form fields for any other method. The parsed JSON reply goes to the
 * request's callback on that background thread. Any exception, including one thrown by the
 * callback, is only logged.
 */
package com.dravevel.net_module;

import android.content.ContentValues;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.android.Config;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.util.LogUtils;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在后台线程发出 SuiNingAsynRequest：地址保留路径，发往配置的服务器；getRequestValues() 作为参数。
 */
public class NetModel {
    private static final NetModel instance = new NetModel();
    private final OkHttpClient client = new OkHttpClient();

    public static NetModel getInstance() {
        return instance;
    }

    public void ascyRequestData(final SuiNingAsynRequest request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String path = Uri.parse(request.getUrl()).getEncodedPath().substring(1);
                    HttpUrl.Builder url = HttpUrl.get(Config.getBaseUrl() + path).newBuilder();
                    ContentValues values = request.getRequestValues();
                    Request.Builder builder = new Request.Builder();
                    // The method match ignores case; any other method, including null, is sent as
                    // a form POST.
                    if ("GET".equalsIgnoreCase(request.getMethod())) {
                        for (Map.Entry<String, Object> e : values.valueSet()) {
                            // String.valueOf converts each stored value to text, so a null value
                            // is sent as the text "null".
                            url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                        }
                        builder.get();
                    } else {
                        FormBody.Builder form = new FormBody.Builder();
                        for (Map.Entry<String, Object> e : values.valueSet()) {
                            form.add(e.getKey(), String.valueOf(e.getValue()));
                        }
                        builder.post(form.build());
                    }
                    Response response = client.newCall(builder.url(url.build()).build()).execute();
                    JSONObject json = JSON.parseObject(response.body().string());
                    NetCallback callback = request.getCallback();
                    if (callback.getClazz() != null) {
                        // A missing datas key gives null here, and the bean then carries a null
                        // list instead of throwing.
                        JSONArray datas = json.getJSONArray("datas");
                        callback.onResponse(new HttpResultBean(json.getIntValue("code"), json.getString("message"),
                                datas == null ? null : datas.toJavaList(callback.getClazz())));
                    } else {
                        callback.onResponse(json);
                    }
                } catch (Exception e) {
                    LogUtils.e("请求失败 " + request.getUrl() + " " + e);
                }
            }
        }).start();
    }
}
