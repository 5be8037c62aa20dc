/*
 * Tests the complaint details screen for complaint "1". The shown fields must match the server's
 * detail, and the two phone buttons must start dial intents. Submitting without a remark is
 * refused; a remark with two pictures is stored and the screen reports RESULT_OK. Reopening the
 * screen then shows the handled state. The complaint helper reads the server on every call, so
 * each check sees the current stored values.
 */
package com.dravevel.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravevel.ServerTestBase;
import com.dravevel.entity.Complaint;
import com.dravevel.http.Api;
import com.dravevel.scenic.ylxs.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ComplaintOperatorDetailsActivityTest extends ServerTestBase {

    private static Complaint complaint(String id) {
        return Api.getInstance(2).complaintDetail(id).blockingFirst().getData();
    }

    private static String dialled() {
        // The dial intent is taken from the application's started activities, and its data string
        // is the tel: URI.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    @Test
    public void showsAndHandlesComplaint() throws Exception {
        signIn("zhangsan", "123456");
        Complaint c = complaint("1");
        ComplaintOperatorDetailsActivity a = open(ComplaintOperatorDetailsActivity.class, bundle("complaintId", "1"));
        waitFor(() -> a.mTitle.getText().length() > 0);
        // Confirms that the complaint is of type "1", which the screen shows as 服务投诉 in the next
        // check.
        assertEquals("1", c.getComplaintType());
        // Eleven values are joined with "|" and compared in one assertion. The source reads 电话投诉
        // and the status reads 待处理.
        assertEquals("服务投诉|" + c.getComplaintTitle() + "|" + c.getContent() + "|" + c.getComplaintUserName() + "|"
                        + c.getComplaintUserPhone() + "|" + c.getComplaintCode() + "|" + c.getComplaintTime() + "|电话投诉|"
                        + c.getProcessingUserName() + "|" + c.getProcessingUserPhone() + "|待处理",
                String.join("|", a.mTopType.getText(), a.mTitle.getText(), a.mContent.getText(), a.mComplantUser.getText(),
                        a.mComplantUserPhone.getText(), a.mComplaintcode.getText(), a.mComplainttime.getText(), a.mCome.getText(),
                        a.mTvProcessUser.getText(), a.tv_bei_people.getText(), a.tv_clz_type.getText()));

        click(a.ll_phone);
        assertEquals("tel:" + c.getComplaintUserPhone(), dialled());
        click(a.tv_phone_call);
        assertEquals("tel:" + c.getProcessingUserPhone(), dialled());

        // Pressing tv_dfk_no switches the bottom area to child 1, and pressing tv_dfk_have
        // afterwards leaves it at 1.
        assertEquals(0, a.mVaBottomType.getDisplayedChild());
        click(a, R.id.tv_dfk_no);
        assertEquals(1, a.mVaBottomType.getDisplayedChild());
        click(a, R.id.tv_dfk_have);
        assertEquals(1, a.mVaBottomType.getDisplayedChild());

        // empty remark: toast, nothing sent
        click(a, R.id.tv_commit);
        idleFor(200);
        assertEquals("请输入处理意见", ShadowToast.getTextOfLatestToast());
        // The server status staying "0" shows that the empty submit sent no request.
        assertEquals("0", complaint("1").getStatus());

        // remark + picture from the picker
        ((EditText) a.findViewById(R.id.image_selection_et)).setText("已向售票员了解并致歉");
        GridView grid = a.findViewById(R.id.image_selection_grid);
        grid.performItemClick(grid, 0, 0);
        pick(a, 23, "p.png");
        // The second picture is added by clicking position 1, the cell after the first picture.
        // The grid then reports three items.
        grid.performItemClick(grid, 1, 1);
        pick(a, 23, "q.png");
        assertEquals(3, grid.getAdapter().getCount());
        click(a, R.id.tv_commit);
        waitForToast("处理成功");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        Complaint done = complaint("1");
        // Status, feedback, handling content and image count are checked in one string. The two
        // stored images match the two picks.
        assertEquals("1|1|已向售票员了解并致歉|2", done.getStatus() + "|" + done.getFeedback() + "|"
                + done.getHandleContent() + "|" + done.getHandleImgs().size());
        ComplaintOperatorDetailsActivity again = open(ComplaintOperatorDetailsActivity.class, bundle("complaintId", "1"));
        // The operator record list loads asynchronously, so the test waits until it holds one
        // entry before checking the rest.
        waitFor(() -> again.mOperatorRv.getAdapter().getItemCount() == 1);
        assertEquals("已处理", again.tv_clz_type.getText().toString());
        // A handled complaint hides the bottom action area entirely.
        assertEquals(View.GONE, again.mVaBottomType.getVisibility());
        assertEquals(2, again.mImgRv.getAdapter().getItemCount());
        assertTrue(((BaseQuickAdapter<?, ?>) again.mOperatorRv.getAdapter()).getData().get(0).toString().contains("已向售票员了解并致歉"));
    }
}
