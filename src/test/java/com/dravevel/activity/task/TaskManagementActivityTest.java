/*
 * Tests the task list screen: its tab counts, status, event and type filter popups, month picker,
 * paging and row clicks. Expected rows are always computed by calling the same getTaskList API
 * with the signed-in user's vcode and personId. So each check compares the adapter's event ids
 * with the server's answer for the same filter, not with a fixed list. The scrollTo and assertRows
 * helpers advance the main looper, so binding, any load-more started by binding the last row, and
 * the responses all finish before a check. The user field must be set by signIn before server() is
 * called.
 */
package com.dravevel.activity.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dravevel.ServerTestBase;
import com.dravevel.entity.TaskListBean;
import com.dravevel.entity.TaskTypeListBean;
import com.dravevel.entity.User;
import com.dravevel.http.Api;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.time.YearMonth;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class TaskManagementActivityTest extends ServerTestBase {
    private User user;
    private TaskManagementActivity act;

    /** Reports n events this month through the stand-in's own request (task type 上报, not handled). */
    private void addEvents(int n) throws Exception {
        // Each request posts a distinct title and content and closes its response. The requests
        // run one after another and block, so all n events exist before the method returns.
        for (int i = 0; i < n; i++) {
            new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/event/add").post(new FormBody.Builder()
                    .add("eventType", "5").add("eventTitle", "t" + i).add("eventContent", "c" + i).add("personId", "1003").build())
                    .build()).execute().close();
        }
    }

    /**
     * Mirrors the activity's query, with the page number sent as text and the page size fixed at
     * 10. It returns only the event ids, in the server's order.
     */
    private List<Integer> server(String status, String time, String event, String type, int page) {
        return ids(Api.getInstance(2).getTaskList(user.getVcode(), user.getPersonId(), status, time, event, type, page + "", "10")
                .blockingFirst().getDatas());
    }

    private static List<Integer> ids(List<TaskListBean> rows) {
        return rows.stream().map(TaskListBean::getEventId).collect(Collectors.toList());
    }

    /** Scrolls to the row and lets a frame pass, so the rows on screen bind (the last one asks for more). */
    private void scrollTo(int row) throws Exception {
        act.recyclerView.scrollToPosition(row);
        // Advancing the main looper by 50 ms lets layout and binding happen. idleFor then waits
        // for any request that binding started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        idleFor(300);
    }

    /** After a frame, the list holds exactly these rows, or shows the empty view when there are none. */
    private void assertRows(List<Integer> expected) throws Exception {
        scrollTo(0);
        assertEquals(expected, ids(act.mAdapter.getData()));
        // Child 1 of mVa is expected when there are no rows and child 0 otherwise, matching the
        // empty-view rule in the comment above.
        assertEquals(expected.isEmpty() ? 1 : 0, act.mVa.getDisplayedChild());
    }

    private void pop(View filter, String label) throws Exception {
        filter.performClick();
        ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popup_bottom_list);
        // The loop steps by two, so only even-indexed children are compared, and a label at an odd
        // index is never clicked. There is no break, so every matching child is clicked.
        for (int i = 0; i < items.getChildCount(); i += 2) {
            if (label.equals(((TextView) items.getChildAt(i)).getText().toString())) {
                items.getChildAt(i).performClick();
            }
        }
        idleFor(300);
    }

    private void pickMonth(int year, int month) throws Exception {
        act.mFilterTime.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup pickers = (ViewGroup) shadowOf(dialog).getView();
        NumberPicker y = (NumberPicker) pickers.getChildAt(0), m = (NumberPicker) pickers.getChildAt(1);
        // NumberPicker.setValue does not notify its listener. The test therefore records the old
        // year and calls the listener by hand, so the activity's year-change handling runs before
        // the month is set.
        int old = y.getValue();
        y.setValue(year);
        shadowOf(y).getOnValueChangeListener().onValueChange(y, old, year);
        m.setValue(month);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(300);
    }

    @Test
    public void tabsCountPagesToTheTotalAndItemOpensDetail() throws Exception {
        user = signIn("zhangsan", "123456");
        addEvents(6);
        act = open(TaskManagementActivity.class, null);
        // For each type the server reports, the tab with the same name must show its count. Any
        // name other than 待派, 已派 or 上报 is checked against tvrwNum.
        for (TaskTypeListBean t : Api.getInstance(2).getTaskTypes(user.getVcode(), user.getPersonId()).blockingFirst().getDatas()) {
            TextView num = "待派".equals(t.getName()) ? act.tvdpNum : "已派".equals(t.getName()) ? act.tvypNum
                    : "上报".equals(t.getName()) ? act.tvsbNum : act.tvrwNum;
            assertEquals(String.valueOf(t.getValue()), num.getText().toString());
        }
        String month = ComUtils.getNowData();
        assertRows(server("0", month, "", "", 1));
        // Binding the last row asks for page 2, so afterwards the adapter must hold page 1
        // followed by page 2, in server order.
        scrollTo(act.mAdapter.getItemCount() - 1);
        List<Integer> all = server("0", month, "", "", 1);
        all.addAll(server("0", month, "", "", 2));
        assertEquals(all, ids(act.mAdapter.getData()));
        // at the total paging stops: with 10 more on the stand-in, reaching the end again asks for nothing
        addEvents(10);
        scrollTo(act.mAdapter.getItemCount() - 1);
        assertEquals(all, ids(act.mAdapter.getData()));

        scrollTo(0);
        // Clicking the first row must start TaskManageListActivity with that row's event id as
        // TaskId and its warningType as TaskType.
        act.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(TaskManageListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals((int) all.get(0), next.getIntExtra(Consts.TaskId, -1));
        assertEquals(act.mAdapter.getData().get(0).getWarningType(), next.getStringExtra(Consts.TaskType));
    }

    @Test
    public void eachFilterReloadsPageOneAndEmptyShowsEmptyView() throws Exception {
        user = signIn("zhangsan", "123456");
        addEvents(6);
        act = open(TaskManagementActivity.class, null);
        scrollTo(act.mAdapter.getItemCount() - 1);
        String month = ComUtils.getNowData();
        pop(act.mFilterBoth, "设施损坏");
        assertEquals("设施损坏", act.mFilterBoth.getText().toString());
        // The 设施损坏 entry is sent to the server as event "3", with status "0" and no type.
        assertRows(server("0", month, "3", "", 1));
        pop(act.mFilterBoth, "全部");
        assertEquals("全部", act.mFilterBoth.getText().toString());
        assertRows(server("0", month, "", "", 1));
        pop(act.mFilterNone, "已处理");
        // The 已处理 status entry is sent as status "1".
        assertRows(server("1", month, "", "", 1));
        pop(act.mFilterNone, "全部");
        // Each tab clears the status and sends its own type. For example, tvsb sends type "2" with
        // an empty status.
        String[] types = {"8", "4", "2", "1"};
        TextView[] tabs = {act.tvdp, act.tvyp, act.tvsb, act.tvrw};
        for (int i = 0; i < 4; i++) {
            tabs[i].performClick();
            idleFor(300);
            assertRows(server("", month, "", types[i], 1));
        }
        YearMonth m2 = YearMonth.now().minusMonths(2);
        pickMonth(m2.getYear(), m2.getMonthValue());
        assertEquals(m2.toString(), act.mFilterTime.getText().toString());
        // tvrw was the last tab pressed, so the month query still carries type "1". The month is
        // shown and sent in YearMonth's yyyy-MM form.
        assertRows(server("", m2.toString(), "", "1", 1));
        pickMonth(2016, 10);
        // A month with no tasks must leave the adapter empty and show the empty view.
        assertRows(List.of());
    }

    @Test
    public void comingBackKeepsTheChosenStatusAndShowsNoUnmarkedTab() throws Exception {
        user = signIn("zhangsan", "123456");
        // A controller is used instead of open, so the test can drive the activity through a later
        // stop and restart.
        ActivityController<TaskManagementActivity> controller = Robolectric.buildActivity(TaskManagementActivity.class).setup();
        act = controller.get();
        idleFor(300);
        String month = ComUtils.getNowData();
        pop(act.mFilterNone, "已处理");
        act.tvdp.performClick();
        idleFor(300);
        // The status chosen in the popup and the tab's type are sent together as "1" and "8".
        assertRows(server("1", month, "", "8", 1));
        // After pause, stop, restart and resume, the list reloads with the chosen status kept but
        // the tab type cleared.
        controller.pause().stop().restart().start().resume();
        idleFor(300);
        assertEquals("已处理", act.mFilterNone.getText().toString());
        assertRows(server("1", month, "", "", 1));
    }

    @Test
    public void unreachableServerToastsAndShowsEmptyView() throws Exception {
        signIn("zhangsan", "123456");
        // The server is stopped before the screen opens, so the very first list request fails.
        server.stop();
        act = open(TaskManagementActivity.class, null);
        waitForToast("网络连接失败，请检查网络");
        assertEquals(1, act.mVa.getDisplayedChild());
    }
}
