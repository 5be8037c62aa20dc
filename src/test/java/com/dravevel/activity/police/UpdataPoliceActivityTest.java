/*
 * Tests updating an alarm. The screen shows the alarm's time, place and a chat list of voice and
 * video entries. The user can record a voice note and pick a video, play entries, open a map, and
 * submit a disposal note. state gives a compact fingerprint of the list, row lays out the list and
 * finds a row, and heard and played report what tapping an entry plays or opens.
 */
package com.dravevel.activity.police;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.ServerTestBase;
import com.dravevel.activity.police.adapter.MultipleItemChatAdapter;
import com.dravevel.activity.police.bean.ChatEntity;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.Consts;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.time.YearMonth;

public class UpdataPoliceActivityTest extends ServerTestBase {

    static UpdataPoliceActivity show() throws Exception {
        UpdataPoliceActivity a = open(UpdataPoliceActivity.class, bundle(Consts.EleId, "112"));
        waitFor(() -> "一键报警".equals(((TextView) a.findViewById(R.id.tv_event_title)).getText().toString()));
        return a;
    }

    /** Row types, start/stop marks, then the width of the voice bubble of row i. */
    static String state(UpdataPoliceActivity a, int i, int bubble) {
        // Item types are joined with no separator, so "1423" means four rows of types 1, 4, 2 and
        // 3.
        String s = "";
        for (ChatEntity e : ((MultipleItemChatAdapter) ((RecyclerView) a.findViewById(R.id.rv_chat)).getAdapter()).getData()) {
            s += e.getItemType();
        }
        for (int id : new int[]{R.id.img_start, R.id.img_stop}) {
            // Each mark reads on when its drawable was created from icon_radio_on, so " on off"
            // means start on and stop off.
            s += shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_radio_on ? " on" : " off";
        }
        float dp = a.getResources().getDisplayMetrics().density;
        // Divides the bubble's pixel width by the screen density and rounds, giving dp; 100 and
        // 200 in the test are dp widths.
        return s + " " + Math.round(row(a, i, bubble).getLayoutParams().width / dp);
    }

    static View row(UpdataPoliceActivity a, int i, int id) {
        // Idling 50 ms lets the RecyclerView bind its rows. An id of 0 asks for the whole row
        // view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View item = ((RecyclerView) a.findViewById(R.id.rv_chat)).findViewHolderForAdapterPosition(i).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /** Taps row i and returns what the player it starts plays. */
    static DataSource heard(UpdataPoliceActivity a, int i) {
        ShadowMediaPlayer[] player = {null};
        // The create listener records the shadow of the player the tap creates. The test sets the
        // media info provider before calling this so the player can start.
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = shadow);
        row(a, i, 0).performClick();
        assertTrue(player[0].isReallyPlaying());
        return player[0].getDataSource();
    }

    static String played(UpdataPoliceActivity a, int i) {
        row(a, i, R.id.img_play).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        // Returns the intent's action, MIME type and data, which here is the file path of the
        // picked video.
        return view.getAction() + " " + view.getType() + " " + view.getDataString();
    }

    @Test
    public void updatesAlarmAndReopenShowsIt() throws Exception {
        signIn("zhangsan", "123456");
        UpdataPoliceActivity a = show();
        // The alarm time is the 5th of the current month at 09:30, followed by the place.
        assertEquals(YearMonth.now() + "-05 09:30 索道下站", ((TextView) a.findViewById(R.id.tv_event_time)).getText() + " "
                + ((TextView) a.findViewById(R.id.tv_event_adress)).getText());
        // At first there are rows of types 1 and 4, start is on, stop is off, and the first bubble
        // is 100 dp wide.
        assertEquals("14 on off 100", state(a, 0, R.id.ll_voice));
        // Tapping stop and recording 20 seconds flips the marks and adds a voice row with a 200 dp
        // bubble; the picked video becomes row 3.
        click(a, R.id.ll_stop);
        record(a, 20);
        click(a, R.id.fiv_show);
        pick(a, 24, "alarm.mp4");
        assertEquals("1423 off on 200", state(a, 2, R.id.ll_me_voice));
        assertEquals(Intent.ACTION_VIEW + " video/* " + a.getCacheDir() + "/alarm.mp4", played(a, 3));
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Row 0 plays the alarm's recording from the server. Row 2 plays the note just recorded,
        // from whatever path its entry holds.
        assertEquals(DataSource.toDataSource(server.baseUrl() + "files/alarm112.amr"), heard(a, 0));
        ChatEntity mine = ((MultipleItemChatAdapter) ((RecyclerView) a.findViewById(R.id.rv_chat)).getAdapter()).getData().get(2);
        assertEquals(DataSource.toDataSource(mine.getVoice()), heard(a, 2));
        click(a, R.id.ll_map_open);
        assertEquals("geo:0,0?q=%E7%B4%A2%E9%81%93%E4%B8%8B%E7%AB%99", shadowOf(a).getNextStartedActivity().getDataString());

        click(a, R.id.ac_electron_tv_queding);
        assertEquals("请输入处置内容", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.y_et_content_collect)).setText("已派人赶往现场");
        click(a, R.id.ac_electron_tv_queding);
        waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Reopening shows the same four rows, marks and bubble width, so the recording and video
        // were stored with the submit.
        assertEquals("1423 off on 200", state(show(), 2, R.id.ll_me_voice));
    }
}
