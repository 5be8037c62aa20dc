/*
 * Tests the complaint list screen. Its 待处理 and 已处理 tabs show rows from the server, and the list
 * reloads when the phone registration or details screen returns RESULT_OK. The rows helper renders
 * the adapter's titles plus an empty marker into one string, so waitFor can poll until the list
 * matches the expected order. The handle helper marks a complaint handled directly through the Api
 * before a result is delivered, so the reload has a changed server state to show.
 */
package com.dravevel.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravevel.ServerTestBase;
import com.dravevel.entity.Complaint;
import com.dravevel.http.Api;
import com.dravevel.scenic.ylxs.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ComplaintManagementActivityTest extends ServerTestBase {

    /** The titles the list shows, then the empty text's visibility. */
    private static String rows(ComplaintManagementActivity a) {
        // Appends each title followed by ";", then "empty" only if the empty view is visible. For
        // example, two rows give "a;b;", while no rows with the empty view shown give "empty".
        String s = "";
        for (Object c : ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv_complaint)).getAdapter()).getData()) {
            s += ((Complaint) c).getComplaintTitle() + ";";
        }
        return s + (a.findViewById(R.id.tv_complaint_empty).getVisibility() == View.VISIBLE ? "empty" : "");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void handle(String id) {
        // Handles the complaint with the fixed arguments "1001", "1", the remark 已处理 and no
        // images. blockingFirst waits until the server has answered.
        Api.getInstance(2).complaintHandle(id, "1001", "1", "已处理", Collections.<String>emptyList()).blockingFirst();
    }

    @Test
    public void listsByTabAndReloadsAfterAddingAndHandling() throws Exception {
        signIn("zhangsan", "123456");
        ComplaintManagementActivity a = open(ComplaintManagementActivity.class, null);
        assertEquals("投诉管理", a.headerTitleTV.getText().toString());
        ViewGroup tabs = (ViewGroup) a.mTab.getChildAt(0);
        // Checks both tab labels and the first tab's selected state in one string.
        assertEquals("待处理 已处理 true", ((TextView) tabs.getChildAt(0)).getText() + " " + ((TextView) tabs.getChildAt(1)).getText()
                + " " + tabs.getChildAt(0).isSelected());
        waitFor(() -> rows(a).equals("售票员态度差;"));
        // Idling the main looper lets the RecyclerView lay out its rows; otherwise
        // findViewHolderForAdapterPosition would return null for rows not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) a.findViewById(R.id.rv_complaint)).findViewHolderForAdapterPosition(0).itemView;
        Complaint first = Api.getInstance(2).complaintDetail("1").blockingFirst().getData();
        // The first row shows the type label 服务投诉, the user 刘女士 and the time the server holds for
        // complaint "1".
        assertEquals("服务投诉 刘女士 " + first.getComplaintTime(), text(row, R.id.item_complaint_type) + " "
                + text(row, R.id.item_complaint_user) + " " + text(row, R.id.item_complaint_time));

        // a phone complaint registered: it appears under 待处理, newest first
        click(a.phoneComplaint);
        // The phone screen itself is not run. The test posts the complaint through the Api and
        // then returns RESULT_OK, which must make the list reload.
        ShadowActivity.IntentForResult phone = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ComplaintPhoneActivity.class.getName(), phone.intent.getComponent().getClassName());
        Map<String, Object> params = new HashMap<>();
        params.put("complaintType", "3");
        params.put("complaintTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        params.put("complaintTitle", "导游擅自加价");
        params.put("processingUser", "zhangsan");
        String id = Api.getInstance(2).postComplain(params).blockingFirst().getData().getComplaintId();
        shadowOf(a).receiveResult(phone.intent, Activity.RESULT_OK, null);
        waitFor(() -> rows(a).equals("导游擅自加价;售票员态度差;"));

        // its row opens the details; handled there, it moves to 已处理
        click(((RecyclerView) a.findViewById(R.id.rv_complaint)).findViewHolderForAdapterPosition(0).itemView);
        ShadowActivity.IntentForResult details = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ComplaintOperatorDetailsActivity.class.getName(), details.intent.getComponent().getClassName());
        // Clicking the new row passes its complaint id to the details screen.
        assertEquals(id, details.intent.getStringExtra("complaintId"));
        handle(id);
        shadowOf(a).receiveResult(details.intent, Activity.RESULT_OK, null);
        waitFor(() -> rows(a).equals("售票员态度差;"));
        click(tabs.getChildAt(1));
        assertTrue(tabs.getChildAt(1).isSelected());
        // The 已处理 tab lists the newly handled complaint before 垃圾未清理.
        waitFor(() -> rows(a).equals("导游擅自加价;垃圾未清理;"));

        // Handling complaint "1" leaves no pending rows, so switching back to the first tab must
        // show the empty view.
        handle("1");
        click(tabs.getChildAt(0));
        waitFor(() -> rows(a).equals("empty"));

        click(a, R.id.headerBackIV);
        assertTrue(a.isFinishing());
    }
}
