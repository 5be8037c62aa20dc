/*
 * Checks the read-only screen for a finished task against the server's detail for task 4, then
 * follows its links. A photo opens the big image pager at that photo, and the phone number opens
 * the dialer. For task 2, which has a redo log, the redo link opens a list of log entries.
 */
package com.dravevel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.ServerTestBase;
import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.entity.RedoLog;
import com.dravevel.http.Api;
import com.dravevel.scenic.ylxs.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Finished task: fields, photo strip to the big image pager, dialing, the redo log link. */
public class DetailOverActivityTest extends ServerTestBase {

    @Test
    public void showsTaskPhotosDialsAndRedoLog() throws Exception {
        signIn("zhangsan", "123456");
        EnvironmentDetailBean.TaskBean t = Api.getInstance(2).environmentDetail(1001, 4).blockingFirst().getData().getTask();
        DetailOverActivity over = open(DetailOverActivity.class, bundle("taskId", 4));
        // want and shown are paired by index, so both arrays must keep the same order and length.
        String[] want = {t.getTaskName(), t.getTaskDetail(), t.getUserName(), t.getDutyName(), t.getPhone(), t.getDealResult(),
                t.getTime(), t.getAuditTime(), t.getApprovalStatus(), t.getApprovalDetail(), t.getReportedDetail(), t.getDoTime()};
        TextView[] shown = {over.tvTitle, over.tvContent, over.tvName, over.tvPost, over.tvPhone, over.tvResult,
                over.tvTime, over.tvProcessingTime, over.tvProcessingResult, over.tvApprovalResults, over.tvHandleBecacse, over.tvResultTime};
        for (int i = 0; i < want.length; i++) {
            assertEquals(want[i], shown[i].getText().toString());
        }
        // Task 4 has no redo log, so its redo link stays hidden; task 2 below shows it.
        assertEquals(View.GONE, over.tvRecording.getVisibility());

        assertEquals(2, over.rvPhoto.getAdapter().getItemCount());
        // Clicking the second photo must open the viewer at index 1 with the full image list, not
        // just that photo.
        over.rvPhoto.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent big = shadowOf(over).getNextStartedActivity();
        assertEquals(BigImgActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(t.getImages(), big.getStringArrayListExtra("ImgList"));
        BigImgActivity viewer = Robolectric.buildActivity(BigImgActivity.class, big).setup().get();
        ViewPager pager = viewer.findViewById(R.id.big_img_vp);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());
        // The label counts from 1, so page index 1 of 2 reads 2/2.
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.big_img_index)).getText().toString());

        over.tvPhone.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the task's phone number as a tel: URI.
        assertEquals("tel:" + t.getPhone(), dial.getDataString());

        DetailOverActivity redone = open(DetailOverActivity.class, bundle("taskId", 2));
        assertEquals(View.VISIBLE, redone.tvRecording.getVisibility());
        redone.tvRecording.performClick();
        Intent list = shadowOf(redone).getNextStartedActivity();
        assertEquals(RedoListActivity.class.getName(), list.getComponent().getClassName());
        RedoListActivity redo = Robolectric.buildActivity(RedoListActivity.class, list).setup().get();
        List<RedoLog> logs = Api.getInstance(2).redoLog(2).blockingFirst().getDatas();
        ListView lv = redo.redoLV;
        // The list fills only after the redo log request answers, so the test waits until its row
        // count equals the log count from the Api.
        waitFor(() -> lv.getCount() == logs.size());
        // Each row is the time, two spaces, the user name, a line break, then the content.
        assertEquals(logs.get(0).getTime() + "  " + logs.get(0).getUserName() + "\n" + logs.get(0).getContent(), lv.getItemAtPosition(0));
    }
}
