/*
 * Tests the phone complaint form: the type dialog, the date-and-time dialog, the handler chosen
 * from StaffListActivity, and the order in which submit validates fields. The happy path submits
 * and then reads complaint "3" from the server to check every stored field. The validation test
 * presses submit again and again, and after each expected toast fills in the field that toast
 * asked for. Each time it asserts that the screen stays open and that complaint "3" was not
 * stored.
 */
package com.dravevel.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TimePicker;

import com.dravevel.ServerTestBase;
import com.dravevel.entity.Complaint;
import com.dravevel.http.Api;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.DateUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class ComplaintPhoneActivityTest extends ServerTestBase {

    private static <T extends View> T find(View v, Class<T> type) {
        // Searches depth-first through child views. It descends only while v is a ViewGroup that
        // is not itself of the wanted type, and returns the first match in child order, or v
        // itself if it matches, or null.
        for (int i = 0; v instanceof ViewGroup && !type.isInstance(v) && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(v) ? type.cast(v) : null;
    }

    /** Chooses item i of the type picker. */
    private static void pickType(ComplaintPhoneActivity a, int i) {
        click(a.complaintTypeView);
        ListView list = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // Clicking item i in the dialog's list chooses that type, and the screen shows its label.
        list.performItemClick(list, i, i);
    }

    /** Opens the time picker, sets its date and time, presses 确定. */
    private static void pickTime(ComplaintPhoneActivity a, Calendar c) {
        click(a.timeView);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View root = dialog.getWindow().getDecorView();
        TimePicker time = find(root, TimePicker.class);
        // Calendar months and DatePicker months are both zero-based, so the month is passed
        // through unchanged. The time is set separately through setHour and setMinute.
        find(root, DatePicker.class).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        time.setHour(c.get(Calendar.HOUR_OF_DAY));
        time.setMinute(c.get(Calendar.MINUTE));
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Picks the handler in StaffListActivity and hands its result back. */
    private void pickHandler(ComplaintPhoneActivity a, int position) throws Exception {
        click(a.handlerView);
        // The form starts StaffListActivity for a result. The test opens a separate
        // StaffListActivity, picks a row there, and feeds that screen's result code and intent
        // back to the form's request.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(StaffListActivity.class.getName(), request.getComponent().getClassName());
        StaffListActivity staff = open(StaffListActivity.class, null);
        ListView list = staff.findViewById(R.id.staff_lv);
        waitFor(() -> list.getCount() > position);
        list.performItemClick(list, position, position);
        // Picking a row must finish the staff screen, which is what makes its result available.
        assertTrue(staff.isFinishing());
        shadowOf(a).receiveResult(request, shadowOf(staff).getResultCode(), shadowOf(staff).getResultIntent());
    }

    private static boolean stored(String id) {
        // A detail response with code 0 means the complaint exists, so a false result proves that
        // nothing was saved.
        return Api.getInstance(2).complaintDetail(id).blockingFirst().getCode() == 0;
    }

    @Test
    public void registersPhoneComplaint() throws Exception {
        signIn("zhangsan", "123456");
        ComplaintPhoneActivity a = open(ComplaintPhoneActivity.class, null);
        String[] labels = {"服务投诉", "环境投诉", "人员投诉"};
        // The loop runs from the last item to the first, so item 0 (服务投诉, type "1") is the final
        // choice. Each item maps to i + 1; for example, item 2 gives "3".
        for (int i = 2; i >= 0; i--) {
            pickType(a, i);
            assertEquals(labels[i], a.complaintTypeView.getText().toString());
            assertEquals(String.valueOf(i + 1), a.ComplaintType);
        }
        Calendar earlier = Calendar.getInstance();
        // Yesterday's date is used so the chosen time is not later than the time the form was
        // opened.
        earlier.add(Calendar.DAY_OF_MONTH, -1);
        pickTime(a, earlier);
        String time = DateUtil.formatDate(earlier.getTime(), "yyyy-MM-dd HH:mm");
        assertEquals(time, a.timeView.getText().toString());
        a.complainPersonView.setText("周先生");
        a.phoneView.setText("13912345678");
        a.titleView.setText("索道排队过久");
        a.contentView.setText("排队两小时无人疏导");
        pickHandler(a, 1);
        assertEquals("李四", a.handlerView.getText().toString());

        click(a, R.id.launched_view);
        waitFor(a::isFinishing);
        assertEquals("投诉成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Complaint c = Api.getInstance(2).complaintDetail("3").blockingFirst().getData();
        // The stored complaint has source "0", type "1", the picked time and text, and the handler
        // account lisi with the name 李四.
        assertEquals("0 1 " + time + " 周先生 13912345678 索道排队过久 排队两小时无人疏导 lisi 李四",
                String.join(" ", c.getComplaintSource(), c.getComplaintType(), c.getComplaintTime(), c.getComplaintUserName(),
                        c.getComplaintUserPhone(), c.getComplaintTitle(), c.getContent(), c.getProcessingUser(), c.getProcessingUserName()));
    }

    /** 提交 checks each field in order, sending nothing; a time later than the opening one is refused; a refusal keeps the screen. */
    @Test
    public void submitChecksFieldsInOrderAndStaysOnRefusal() throws Exception {
        signIn("zhangsan", "123456");
        ComplaintPhoneActivity a = open(ComplaintPhoneActivity.class, null);
        // fill[i] runs after toast i and supplies what that toast asked for. The phone field is
        // filled twice: ten digits still get the phone toast, and eleven digits pass.
        Runnable[] fill = {
                () -> pickType(a, 0),
                () -> {
                    Calendar later = Calendar.getInstance();
                    later.set(Calendar.HOUR_OF_DAY, 23);
                    later.set(Calendar.MINUTE, 59);
                    pickTime(a, later);
                    // A time of 23:59 today is refused with a toast and leaves the time field
                    // empty, before yesterday is picked instead.
                    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("投诉时间不能大于"));
                    assertEquals("", a.timeView.getText().toString());
                    Calendar earlier = Calendar.getInstance();
                    earlier.add(Calendar.DAY_OF_MONTH, -1);
                    pickTime(a, earlier);
                },
                () -> a.complainPersonView.setText("周先生"),
                () -> a.phoneView.setText("1391234567"),
                () -> a.phoneView.setText("13912345678"),
                () -> a.titleView.setText("标题"),
                () -> a.contentView.setText("内容"),
        };
        // There are eight toasts but only seven fill steps. The guard below skips filling after
        // the last toast, 请选择处理人, which the handler steps that follow deal with.
        String[] toasts = {"请选择投诉类型", "请选择时间", "请输入投诉人", "请输入正确的手机号", "请输入正确的手机号",
                "请输入标题文字", "请输入投诉原因", "请选择处理人"};
        for (int i = 0; i < toasts.length; i++) {
            // Resetting before each click ensures an earlier identical toast cannot satisfy the
            // check.
            ShadowToast.reset();
            click(a, R.id.launched_view);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
            assertFalse(stored("3"));
            if (i < fill.length) {
                fill[i].run();
            }
        }
        // a handler account the server does not know: code 1, the screen stays open
        click(a.handlerView);
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("account", "nobody").putExtra("name", "无名"));
        click(a, R.id.launched_view);
        // Waits for the refused request to finish before checking that the screen is still open
        // and nothing was stored.
        idleFor(500);
        assertFalse(a.isFinishing());
        assertFalse(stored("3"));
    }
}
