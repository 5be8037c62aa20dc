/*
 * Robolectric tests for the task detail screen, checked against the server object that
 * ServerTestBase provides. Each test signs in and reads the event's JSON from the detail endpoint.
 * It then opens the activity with that event's id and type, and compares what the screen shows, or
 * what the server holds after a button press. The show helper waits until the top status text is
 * filled, so the views are bound before any assertion. The send helper blocks until the success
 * toast appears, so a later event() call reads the server after the request has landed. After each
 * action the tests reopen the screen through show, so the new state is loaded from the server.
 */
package com.dravevel.activity.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.ServerTestBase;
import com.dravevel.entity.PersonListBean;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class TaskManageListActivityTest extends ServerTestBase {
    private TaskManageListActivity act;

    /**
     * Makes a blocking GET with a fresh client and returns the raw body bytes. The same bytes
     * serve for JSON parsing and for comparing an uploaded file.
     */
    private byte[] get(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    /** The event as the stand-in holds it now. */
    private JSONObject event(int id) throws Exception {
        // Fetches the event's "data" object anew on every call, so each assertion sees the
        // server's current state rather than an earlier copy.
        return JSONObject.parseObject(new String(get(server.baseUrl() + "api/event/detail?id=" + id), "UTF-8")).getJSONObject("data");
    }

    private TaskManageListActivity show(int id) throws Exception {
        // The task type in the bundle comes from the server's event, so the screen opens in the
        // mode the event is in now.
        act = open(TaskManageListActivity.class, bundle(Consts.TaskId, id, Consts.TaskType, event(id).getString("taskType")));
        waitFor(() -> act.mTop.getText().length() > 0);
        return act;
    }

    private void send(int button) throws Exception {
        // Clears recorded toasts first, so waitForToast cannot be satisfied by a success toast
        // left over from an earlier send.
        ShadowToast.reset();
        click(act, button);
        waitForToast("操作成功");
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsItemPanelsAssignsAndUrges() throws Exception {
        signIn("zhangsan", "123456");
        JSONObject e = event(101);
        show(101);
        assertEquals("未分配", act.mTop.getText().toString());
        assertEquals(e.getString("eventTitle"), act.mTopName.getText().toString());
        assertEquals(e.getString("eventLocation"), act.mTvLocation.getText().toString());
        assertEquals(e.getString("reportPerson"), act.mTvColectPeople.getText().toString());
        assertEquals(e.getString("reportPhone"), act.mTvPhone.getText().toString());
        assertEquals(e.getString("eventTime"), act.mTvqi.getText().toString());
        assertEquals(ComUtils.getEventStr2(e.getString("eventType")), act.mTvType.getText().toString());
        assertEquals(e.getString("eventAccessory").split(",").length, act.mRv.getAdapter().getItemCount());
        // Lists the four mode buttons and the panel index each should reveal. The last button,
        // tv_bl_bl, leads to the same panel as tvBl, which is index 1.
        View[] modes = {act.tvZP, act.tvBl, act.tvSb, act.findViewById(R.id.tv_bl_bl)};
        int[] panel = {0, 1, 2, 1};
        for (int i = 0; i < 4; i++) {
            click(modes[i]);
            int p = panel[i];
            // Exactly one of the three panels must be visible. For example, for i = 2 the panel
            // index p is 2, so the expected array is {false, false, true} and only llsb shows.
            assertArrayEquals(new boolean[]{p == 0, p == 1, p == 2}, new boolean[]{shown(act.mLlCanSected), shown(act.mLlEditext), shown(act.llsb)});
        }

        click(act.tvZP);
        click(act.mTvPersion);
        // pickPerson returns the chosen PersonListBean, and that person's name must then appear in
        // mTvPersion.
        PersonListBean person = pickPerson(act, 5);
        assertEquals(person.getUserName(), act.mTvPersion.getText().toString());
        send(R.id.tv_zp_tj);

        // After the assignment, reopening shows status 未处理 with the assignee's name. The
        // llbuttondqr row shows and llButton3 is hidden.
        show(101);
        assertEquals("未处理", act.mTop.getText().toString());
        assertEquals(person.getUserName(), act.mTvName.getText().toString());
        assertTrue(shown(act.llbuttondqr) && !shown(act.llButton3));
        send(R.id.tv_qer_cb);
        // Pressing tv_qer_cb must add exactly one entry to the event's urges array.
        assertEquals(1, event(101).getJSONArray("urges").size());
    }

    @Test
    public void returnsReportsUpAndHandlesWithPicture() throws Exception {
        signIn("zhangsan", "123456");
        show(104);
        click(act, R.id.tv_qer_bl);
        // The tv_qer_bl button shows both the text panel and the llth row, which holds the return
        // submit button.
        assertTrue(shown(act.mLlEditext) && shown(act.llth));
        act.mEtContent.setText("不归我管");
        send(R.id.ll_th_tj);
        // After the return, the server holds task type "8", and the reopened screen reads 未分配.
        assertEquals("8", event(104).getString("taskType"));

        show(104);
        assertEquals("未分配", act.mTop.getText().toString());
        click(act.tvSb);
        act.etsb.setText("需上级协调");
        click(act.llsbr);
        PersonListBean up = pickPerson(act, 1);
        // The chosen superior's name and phone fill the two fields, and the test joins them with a
        // space to compare.
        assertEquals(up.getUserName() + " " + up.getPhone(), act.llsbr.getText() + " " + act.llsbphone.getText());
        send(R.id.tv_sb_tj);
        // Three server fields are joined into one string, so a single assertion checks the type,
        // the content and the superior's id together.
        assertEquals("2 需上级协调 " + up.getPersonId(), event(104).getString("taskType") + " " + event(104).getString("dealContent")
                + " " + event(104).getString("reportUserId"));

        show(104);
        click(act.tvBl);
        act.mEtContent.setText("已修好");
        // Clicking grid item 0 starts the picker. The pick call then answers that request with the
        // file p.png.
        act.uploadGridView.performItemClick(null, 0, 0);
        pick(act, 23, "p.png");
        send(R.id.tv_bl_tj);
        // The stored dealAccessory is a URL, and fetching it must return exactly the bytes of the
        // picked file.
        assertArrayEquals("p.png".getBytes(), get(event(104).getString("dealAccessory")));
        assertEquals("张三", event(104).getString("dealPerson")); // no one picked: the signed-in user handled it

        show(104);
        assertEquals("已处理", act.mTop.getText().toString());
        assertEquals("已修好", act.mTvtaskContent.getText().toString());
        // The handled view shows the content text, the image area and one image, which is the file
        // uploaded above.
        assertTrue(shown(act.mll_img));
        assertEquals(1, act.mShowRv.getAdapter().getItemCount());
    }

    @Test
    public void emptyTextOrFailedUploadToastsAndSendsNothing() throws Exception {
        signIn("zhangsan", "123456");
        // Takes a snapshot of the whole event JSON, so the last line can prove that no request
        // changed the event.
        String before = event(101).toJSONString();
        show(101);
        int[] buttons = {R.id.tv_zp_tj, R.id.tv_bl_tj,
                R.id.tv_sb_tj, R.id.ll_th_tj};
        String[] toasts = {"请选择指派人员", "请输入处理内容", "请输入上报内容", "请输入退回原因"};
        // Presses each submit button with its fields empty and matches each to its toast. For
        // example, tv_zp_tj with no person chosen gives 请选择指派人员.
        for (int i = 0; i < 4; i++) {
            click(act, buttons[i]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        act.mEtContent.setText("已处理");
        act.uploadGridView.performItemClick(null, 0, 0);
        pick(act, 23, "missing.png");
        // Deletes the picked file from the cache after it was chosen, so the upload fails when the
        // form is submitted.
        new File(act.getCacheDir(), "missing.png").delete();
        click(act, buttons[1]);
        waitForToast(act.getString(R.string.complain_operator_noimg));
        // The extra idle time lets any late request reach the server before the final comparison
        // with the snapshot.
        idleFor(300);
        assertEquals(before, event(101).toJSONString());
    }
}
