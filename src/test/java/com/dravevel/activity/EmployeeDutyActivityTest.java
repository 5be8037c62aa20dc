/*
 * Tests the duty roster screen: the member list grouped by shift, the department and position
 * filters, a race between replies for two departments, and the header menu and calendar. The
 * helpers find views on the activity held in field a, so each test assigns a before calling pick
 * or text. rows flattens a list into one sorted string, so regular expressions can match it
 * whatever order the adapter gives the groups.
 */
package com.dravevel.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.dravevel.ServerTestBase;
import com.dravevel.net_module.NetModel;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.DateUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.locks.LockSupport;

import okhttp3.OkHttpClient;

public class EmployeeDutyActivityTest extends ServerTestBase {
    private EmployeeDutyActivity a;

    private void pick(int listId, int position) {
        ListView lv = a.findViewById(listId);
        // Builds a real row view from the adapter and passes it as the clicked view, with the
        // position as both position and id, so listeners that read the view get a bound row.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The duty rows shown, "group:members|" each, sorted (the app's groups are unordered). */
    static String rows(ListView lv) {
        // The TreeSet sorts the rows and drops duplicates, so two groups with identical text would
        // count once.
        java.util.TreeSet<String> rows = new java.util.TreeSet<>();
        // The adapter is checked on every pass, so this returns an empty string until the list is
        // populated.
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            rows.add(((TextView) row.findViewById(R.id.department_item_name)).getText() + ":"
                    + ((TextView) row.findViewById(R.id.department_item_members)).getText() + "|");
        }
        return String.join("", rows);
    }

    @Test
    public void groupsAndFilters() throws Exception {
        signIn("zhangsan", "123456");
        a = open(EmployeeDutyActivity.class, null);
        ListView members = a.findViewById(R.id.departmentMemberLV);
        ViewAnimator va = a.findViewById(R.id.mViewAnimator);
        // Members within a group are separated by newlines. The pattern requires exactly these
        // three groups, with the listed members in this order within each.
        waitFor(() -> rows(members).matches("早班:张三.*\\n李四.*\\n钱七.*\\|晚班:赵六.*\\n孙八.*\\|游客中心值守:王五.*\\|"));
        assertEquals(0, va.getDisplayedChild());

        // Position cannot be opened until a department is picked, and its list stays hidden.
        click(a, R.id.positionTV);
        assertEquals("请先选择部门", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.positionLV).getVisibility());

        ListView deps = a.findViewById(R.id.departmentLV);
        // Waits for the five department entries to load. Entry 0 is 全部, which the end of this test
        // uses to clear both filters.
        waitFor(() -> deps.getAdapter() != null && deps.getAdapter().getCount() == 5);
        click(a, R.id.departmentTV);
        assertEquals(View.VISIBLE, deps.getVisibility());
        assertEquals("全部", deps.getAdapter().getItem(0));
        pick(R.id.departmentLV, 1);
        assertEquals("综合管理部", text(R.id.departmentTV));
        assertEquals(View.GONE, deps.getVisibility());
        waitFor(() -> rows(members).matches("早班:张三  主任.*\\|"));

        ListView pos = a.findViewById(R.id.positionLV);
        waitFor(() -> pos.getAdapter() != null && pos.getAdapter().getCount() == 3);
        click(a, R.id.positionTV);
        assertEquals(View.VISIBLE, pos.getVisibility());
        pick(R.id.positionLV, 2);
        assertEquals("文员", text(R.id.positionTV));
        // Picking position 2 (文员) switches the animator to child 1 instead of the member list.
        // Picking position 1 then brings back child 0 with the same single row.
        waitFor(() -> va.getDisplayedChild() == 1);
        click(a, R.id.positionTV);
        pick(R.id.positionLV, 1);
        waitFor(() -> va.getDisplayedChild() == 0 && rows(members).matches("早班:张三  主任.*\\|"));

        click(a, R.id.departmentTV);
        pick(R.id.departmentLV, 0);
        assertEquals("部门", text(R.id.departmentTV));
        assertEquals("职位", text(R.id.positionTV));
        // Picking 全部 resets both captions to their defaults and brings back all three groups;
        // splitting on | counts the groups.
        waitFor(() -> rows(members).split("\\|").length == 3);
    }

    @Test
    public void aLateReplyForTheDepartmentPickedBeforeIsDropped() throws Exception {
        signIn("zhangsan", "123456");
        // Reaches NetModel's private OkHttpClient by reflection and swaps in a copy with a
        // delaying interceptor. The finally block restores the original so later tests get
        // undelayed requests.
        Field field = NetModel.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(NetModel.getInstance());
        // replies for 综合管理部 come late, after those for the department picked next
        field.set(NetModel.getInstance(), client.newBuilder().addInterceptor(chain -> {
            if ("1".equals(chain.request().url().queryParameter("deptId"))) {
                // Parks only requests with deptId=1 for one second, so the replies for the
                // department picked next arrive first.
                LockSupport.parkNanos(1_000_000_000L);
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            a = open(EmployeeDutyActivity.class, null);
            ListView deps = a.findViewById(R.id.departmentLV);
            waitFor(() -> deps.getAdapter() != null && deps.getAdapter().getCount() == 5);
            click(a, R.id.departmentTV);
            pick(R.id.departmentLV, 1);
            click(a, R.id.departmentTV);
            pick(R.id.departmentLV, 2);
            // Two seconds outlasts the delay. The checks then show that the late reply for 综合管理部
            // did not overwrite the positions or rows for 环境卫生部.
            idleFor(2000);
            assertEquals("环境卫生部", text(R.id.departmentTV));
            ListView pos = a.findViewById(R.id.positionLV);
            assertEquals("保洁员", pos.getAdapter().getItem(2));
            assertTrue(rows(a.findViewById(R.id.departmentMemberLV)).matches("早班:李四  部长.*\\n钱七  保洁员.*\\|"));
        } finally {
            field.set(NetModel.getInstance(), client);
        }
    }

    @Test
    public void myDutyAndCalendar() throws Exception {
        signIn("lisi", "123456");
        a = open(EmployeeDutyActivity.class, null);
        // headerTitleTV2 opens a drop-down. Its entry 1 closes the drop-down and starts
        // DutyActivity with type 1.
        click(a, R.id.headerTitleTV2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.dropDownLV).getVisibility());
        pick(R.id.dropDownLV, 1);
        assertEquals(View.GONE, a.findViewById(R.id.dropDownLV).getVisibility());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DutyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        // Replays the started intent into a real DutyActivity to check it lists only lisi's shift;
        // [^\n]* forbids a second member line.
        DutyActivity duty = Robolectric.buildActivity(DutyActivity.class, next).setup().get();
        waitFor(() -> rows(duty.findViewById(R.id.duty_lv)).matches("早班:李四  部长[^\\n]*\\|"));

        View calendar = a.findViewById(R.id.calendarLL);
        click(a, R.id.headerRightIV2);
        assertEquals(View.VISIBLE, calendar.getVisibility());
        ((DatePicker) ((ViewGroup) a.findViewById(R.id.pickDatePV)).getChildAt(0)).updateDate(2020, 0, 15);
        assertEquals("2020-01-15", DateUtil.formatDate(a.getSelectedDate(), "yyyy-MM-dd"));
        // Both cancel and OK hide the calendar, and the header icon shows it again in between.
        click(a, R.id.cancelTV);
        assertEquals(View.GONE, calendar.getVisibility());
        click(a, R.id.headerRightIV2);
        assertEquals(View.VISIBLE, calendar.getVisibility());
        click(a, R.id.okTV);
        assertEquals(View.GONE, calendar.getVisibility());
    }
}
