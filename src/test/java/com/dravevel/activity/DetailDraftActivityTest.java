/*
 * Exercises the task draft screen against a fresh server per test. It covers prefilled fields for
 * an existing task, choosing a responsible person through the member picker, saving and reopening
 * a draft, submitting it, creating a new task, and refusing an unknown task id. Server-side
 * effects are checked by fetching the task detail through the app's Api rather than by reading the
 * screen.
 */
package com.dravevel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravevel.ServerTestBase;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Task draft: prefill, pick a person, save, reopen, submit; a new task; an unknown task. */
public class DetailDraftActivityTest extends ServerTestBase {

    /**
     * Fetches task detail for person 1001 synchronously; the checks below expect code 1 for a task
     * the server does not hold.
     */
    private static BaseResponse<EnvironmentDetailBean> detail(int taskId) {
        return Api.getInstance(2).environmentDetail(1001, taskId).blockingFirst();
    }

    @Test
    public void editPickSaveReopenAndSubmit() throws Exception {
        signIn("zhangsan", "123456");
        EnvironmentDetailBean.TaskBean seed = detail(1).getData().getTask();
        // type 0 opens an existing task by taskId, and its fields must match the server's copy
        // read just before.
        DetailDraftActivity draft = open(DetailDraftActivity.class, bundle("taskId", 1, "type", 0));
        assertEquals(seed.getTaskName(), draft.etName.getText().toString());
        assertEquals(seed.getTaskDetail(), draft.etDetail.getText().toString());
        assertEquals(seed.getUserName(), draft.tvResponsible.getText().toString());

        draft.tvResponsible.performClick();
        // Consumes the started picker request, so the one intent can both build the picker and
        // route its result back.
        Intent pick = shadowOf(draft).getNextStartedActivityForResult().intent;
        EnvironmentMemberNewActivity picker = Robolectric.buildActivity(EnvironmentMemberNewActivity.class, pick).setup().get();
        // Row 1 is clicked next, so the list must hold at least two rows first.
        waitFor(() -> picker.memberLV.getCount() > 1);
        picker.memberLV.performItemClick(null, 1, 1);
        // Hands the picker's recorded result code and intent back to the draft, as if the picker
        // had finished.
        shadowOf(draft).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("李四", draft.tvResponsible.getText().toString());

        draft.etName.setText("北门垃圾清理");
        draft.etDetail.setText("北门垃圾桶满溢");
        draft.tvSaveDraft.performClick();
        waitFor(draft::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Reopening must bring back the saved name, detail and person, and the server must flag
        // the task as a draft.
        DetailDraftActivity again = open(DetailDraftActivity.class, bundle("taskId", 1, "type", 0));
        assertEquals("北门垃圾清理", again.etName.getText().toString());
        assertEquals("北门垃圾桶满溢", again.etDetail.getText().toString());
        assertEquals("李四", again.tvResponsible.getText().toString());
        assertTrue(detail(1).getData().getTask().isDraft());

        again.tvDetermine.performClick();
        waitFor(again::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(detail(1).getData().getTask().isDraft());
    }

    @Test
    public void newTaskStartsEmptyAndIsCreated_unknownTaskIsRefused() throws Exception {
        signIn("zhangsan", "123456");
        // Task 5 does not exist yet; the save below creates it under that id, since each test
        // starts with fresh server state.
        assertEquals(1, detail(5).getCode());
        DetailDraftActivity draft = open(DetailDraftActivity.class, bundle("type", 1));
        assertEquals("", draft.etName.getText().toString());
        assertEquals("", draft.etDetail.getText().toString());
        assertEquals("", draft.tvResponsible.getText().toString());
        draft.etName.setText("新建任务");
        draft.etDetail.setText("新建任务详情");
        draft.tvSaveDraft.performClick();
        waitFor(draft::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        EnvironmentDetailBean.TaskBean created = detail(5).getData().getTask();
        assertEquals("新建任务", created.getTaskName());
        assertEquals("新建任务详情", created.getTaskDetail());
        assertTrue(created.isDraft());

        DetailDraftActivity unknown = open(DetailDraftActivity.class, bundle("taskId", 99, "type", 0));
        waitForToast("任务不存在");
        assertEquals("", unknown.etName.getText().toString());
        unknown.etName.setText("x");
        // Resetting makes the next wait match only a toast raised by the save, not the one shown
        // on opening.
        ShadowToast.reset();
        unknown.tvSaveDraft.performClick();
        waitForToast("任务不存在");
        // A refused save keeps the screen open and stores nothing, so task 99 still answers code
        // 1.
        assertFalse(unknown.isFinishing());
        assertEquals(1, detail(99).getCode());
    }
}
