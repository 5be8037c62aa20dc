/*
 * Tests reporting a new event with pictures, a video and a voice note, then reads it back three
 * ways: the Api task list, the server's raw event detail JSON, and the two detail screens.
 * reported fetches the signed-in user's listed events through the Api client, so the counts before
 * and after differ by the one new event.
 */
package com.dravevel.activity.ele;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.ServerTestBase;
import com.dravevel.activity.elemanager.EleTodayCollectXqActivityTest;
import com.dravevel.entity.TaskListBean;
import com.dravevel.entity.User;
import com.dravevel.http.Api;
import com.dravevel.scenic.ylxs.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.List;

public class EleColoctActivityTest extends ServerTestBase {

    static List<TaskListBean> reported(User u) {
        return Api.getInstance(2).getTaskList(u.getVcode(), u.getPersonId(), "", "", "", "2", "1", "50").blockingFirst().getDatas();
    }

    @Test
    public void reportsEventWithPicturesVideoAndVoice() throws Exception {
        User u = signIn("zhangsan", "123456");
        int before = reported(u).size();
        EleColoctActivity a = open(EleColoctActivity.class, null);
        // Submit checks the event type first and the content second, so each refusal is reached in
        // turn.
        click(a, R.id.ac_electron_tv_queding);
        assertEquals("请选择事件类型", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btn_typeshijian);
        ViewGroup items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_bottom_list);
        // Picks item 4 of the type popup; the server later reports eventType 3 for it.
        items.getChildAt(4).performClick();
        ((TextView) a.findViewById(R.id.tv_content_yan)).setText("栏杆松动");
        ((TextView) a.findViewById(R.id.collect_di)).setText("一号观景台");
        click(a, R.id.ac_electron_tv_queding);
        assertEquals("请输入事件内容", ShadowToast.getTextOfLatestToast());

        ((GridView) a.findViewById(R.id.grid_upload_pictures)).performItemClick(null, 0, 0);
        pick(a, 23, "p1.png", "p2.png");
        click(a, R.id.fiv_show);
        pick(a, 24, "v1.3gp");
        // The first video is deleted and replaced, so only v2.mp4 should reach the server.
        click(a, R.id.img_video_del);
        click(a, R.id.fiv_show);
        pick(a, 24, "v2.mp4");
        // Records a three-second voice note; voiceLong 3 below confirms the length was sent.
        record(a, 3);
        ShadowMediaPlayer[] player = {null};
        // The info provider gives every data source 3000 ms so the created player can start, and
        // the create listener captures its shadow.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = shadow);
        click(a, R.id.audio_play);
        assertTrue(player[0].isReallyPlaying());

        ((TextView) a.findViewById(R.id.y_et_content_collect)).setText("观景台栏杆松动");
        click(a, R.id.ac_electron_tv_queding);
        waitFor(a::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        List<TaskListBean> rows = reported(u);
        assertEquals(before + 1, rows.size());
        // The new row is found by its content, because the server assigns the id.
        int id = rows.stream().filter(r -> "观景台栏杆松动".equals(r.getEventContent())).findFirst().get().getEventId();
        // Reads the raw detail JSON over HTTP to check fields that neither screen shows.
        JSONObject e = JSON.<JSONObject>parseObject(new URL(server.baseUrl() + "api/event/detail?id=" + id).openStream(), JSONObject.class).getJSONObject("data");
        assertEquals("3 栏杆松动 3", e.get("eventType") + " " + e.get("eventTitle") + " " + e.get("voiceLong"));
        assertTrue(e.getString("video").endsWith(".mp4") && e.getString("voice").endsWith(".amr"));
        // The two pictures appear on the detail screen and the location on the handling screen.
        assertEquals(2, EleAnListXqActivityTest.cells(EleAnListXqActivityTest.show(id + "", "未分配")));
        assertEquals("一号观景台", EleTodayCollectXqActivityTest.show(id, "未分配").mTvLocation.getText().toString());
    }
}
