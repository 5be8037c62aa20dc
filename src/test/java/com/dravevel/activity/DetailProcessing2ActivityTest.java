/*
 * Checks the in-process task screen against the server's detail for tasks 2, 3 and 99. It covers
 * the shown fields, the dial link, and the rework link, which appears only when a redo log exists.
 * It also covers the urge dialog, which rejects empty text locally and otherwise sends the text to
 * the server and toasts the server's answer.
 */
package com.dravevel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dravevel.ServerTestBase;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.http.Api;
import com.dravevel.scenic.ylxs.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Task in process: details, dial, rework link; 催办 through the complaint dialog reaches the stand-in. */
public class DetailProcessing2ActivityTest extends ServerTestBase {

    /**
     * Reads the raw JSON of the detail endpoint, so the test can look for the stored urge text by
     * substring.
     */
    private String rawTask(int taskId) throws Exception {
        URL url = new URL(server.baseUrl() + "api/environment/detail?personId=1001&taskId=" + taskId);
        return new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void showsDetailsAndUrges() throws Exception {
        signIn("zhangsan", "123456");
        EnvironmentDetailBean.TaskBean t = Api.getInstance(2).environmentDetail(1001, 2).blockingFirst().getData().getTask();
        DetailProcessing2Activity a = open(DetailProcessing2Activity.class, bundle("taskId", 2));
        assertEquals(t.getTaskName(), a.tvTitle.getText().toString());
        assertEquals(t.getTaskDetail(), a.tvContent.getText().toString());
        assertEquals(t.getUserName(), a.tvName.getText().toString());
        assertEquals(t.getDutyName(), a.tvPost.getText().toString());
        assertEquals(t.getWaitDoTime(), a.tvTime.getText().toString());
        a.tvPhone.performClick();
        assertEquals("tel:" + t.getPhone(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        waitFor(() -> true); // lets ButterKnife's debounce re-enable clicks
        // Task 2 has a redo log, so the rework link is visible and opens the redo list for the
        // same task id.
        assertEquals(View.VISIBLE, a.tvRework.getVisibility());
        a.tvRework.performClick();
        Intent redo = shadowOf(a).getNextStartedActivity();
        assertEquals(RedoListActivity.class.getName(), redo.getComponent().getClassName());
        assertEquals(2, redo.getIntExtra("taskId", -1));
        waitFor(() -> true);

        a.tvUrgent.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_complaint_ok).performClick();
        // Empty text is refused with a prompt toast and the dialog stays open.
        waitForToast("请输入内容");
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.dialog_complaint_et)).setText("请今天内完成除锈");
        dialog.findViewById(R.id.dialog_complaint_ok).performClick();
        // The dialog closes right on the click, before the server replies; the success toast
        // arrives only after idling.
        assertFalse(dialog.isShowing());
        waitForToast("催办成功");
        // The urge text must now appear in the task's JSON as a content field.
        assertTrue(rawTask(2).contains("\"content\":\"请今天内完成除锈\""));
    }

    @Test
    public void noReworkLinkWithoutRedoLog_urgeOfUnknownTaskShowsServerMessage() throws Exception {
        signIn("zhangsan", "123456");
        DetailProcessing2Activity a = open(DetailProcessing2Activity.class, bundle("taskId", 3));
        // Task 3 has no redo log, so the rework link is gone.
        assertEquals(View.GONE, a.tvRework.getVisibility());

        // Unknown task id 99 toasts task not found on loading, yet the urge button still opens the
        // dialog.
        DetailProcessing2Activity missing = open(DetailProcessing2Activity.class, bundle("taskId", 99));
        waitForToast("任务不存在");
        missing.tvUrgent.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_complaint_et)).setText("催一下");
        // Resetting first makes the wait below match the server's answer to the urge, not the
        // toast from loading.
        ShadowToast.reset();
        dialog.findViewById(R.id.dialog_complaint_ok).performClick();
        waitForToast("任务不存在");
    }
}
