/*
 * Tests handling an event on the processing screen. show opens an event id with type extra "2" and
 * waits for the header text; the reporting test also uses it to check a new event's location. One
 * test fills content, a picture, a date range and a handler, submits, and reopens the event to see
 * the stored values. The other checks that an unknown id shows the server's message.
 */
package com.dravevel.activity.elemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.dravevel.ServerTestBase;
import com.dravevel.entity.PersonListBean;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.Consts;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class EleTodayCollectXqActivityTest extends ServerTestBase {

    public static EleTodayCollectXqActivity show(int id, String header) throws Exception {
        EleTodayCollectXqActivity a = open(EleTodayCollectXqActivity.class, bundle(Consts.TaskId, id, Consts.TaskType, "2"));
        waitFor(() -> header.equals(a.mTop.getText().toString()));
        return a;
    }

    @Test
    public void handlesEventAndReopenShowsIt() throws Exception {
        signIn("zhangsan", "123456");
        EleTodayCollectXqActivity a = show(107, "未分配");
        // Event 107 starts with title 广播杂音, type 其他 and one picture.
        assertEquals("广播杂音 其他 1", a.mTopName.getText() + " " + a.mTvType.getText() + " " + a.mRv.getAdapter().getItemCount());
        // Submitting with no content is refused and keeps the screen open.
        click(a, R.id.ac_ele_total_collect_xq_tvqueding);
        assertEquals("请输入处理内容", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.uploadGridView.performItemClick(null, 0, 0);
        pick(a, 23, "d1.png");
        a.mEtContent.setText("已更换广播线路");
        LocalDate from = LocalDate.now().minusDays(1), to = LocalDate.now();
        pickDate(a, R.id.ac_ele_total_collect_xq_tv10, from);
        pickDate(a, R.id.ac_ele_total_collect_xq_tv11, to);
        click(a.mTvPersion);
        // Keeps the person picked at entry 2 so that their name and phone can be compared after
        // reopening.
        PersonListBean handler = pickPerson(a, 2);
        click(a, R.id.ac_ele_total_collect_xq_tvqueding);
        waitFor(a::isFinishing);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());

        // Once handled, the header reads 已处理. The stored content, dates and handler are shown, the
        // picture area is visible and mLlBottom is gone.
        EleTodayCollectXqActivity b = show(107, "已处理");
        assertEquals("已更换广播线路", b.mTvtaskContent.getText().toString());
        assertEquals(from + " " + to + " " + handler.getUserName() + " " + handler.getPhone(),
                b.mTvTimeLeft.getText() + " " + b.mTvTimeRight.getText() + " " + b.mTvName.getText() + " " + b.mTvPerPhone.getText());
        assertEquals(1, b.mShowRv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.mll_img.getVisibility());
        assertEquals(View.GONE, b.mLlBottom.getVisibility());
    }

    @Test
    public void unknownEventToastsServerMessage() throws Exception {
        signIn("zhangsan", "123456");
        open(EleTodayCollectXqActivity.class, bundle(Consts.TaskId, 999, Consts.TaskType, "2"));
        waitForToast("事件不存在");
    }
}
