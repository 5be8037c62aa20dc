/*
 * Tests the management dashboard. Its two WebViews load event and task statistics pages whose URLs
 * follow the picked dates, pull-to-refresh reloads both, and each shortcut view starts its screen.
 * urls joins the last URLs loaded in the two WebViews. page fetches a statistics page over HTTP
 * and reduces it to plain text so its counts can be compared.
 */
package com.dravevel.activity.elemanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.dravevel.ServerTestBase;
import com.dravevel.activity.EmployeeDutyActivity;
import com.dravevel.activity.ele.EleColoctActivity;
import com.dravevel.activity.task.TaskManagementActivity;
import com.dravevel.scenic.ylxs.R;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.LocalDate;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class EleManagerActivityTest extends ServerTestBase {

    private static String urls(EleManagerActivity a) {
        return shadowOf(a.eventWebView).getLastLoadedUrl() + " " + shadowOf(a.taskWebView).getLastLoadedUrl();
    }

    /** The page's text, tags dropped. */
    private static String page(String url) throws Exception {
        String html = new String(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes(), "UTF-8");
        // Tags become spaces and runs of spaces collapse to one, so table cells read as words
        // separated by single spaces.
        return html.replaceAll("<[^>]*>", " ").trim().replaceAll(" +", " ");
    }

    @Test
    public void statisticsFollowDatesAndRowsOpenTheirScreens() throws Exception {
        signIn("zhangsan", "123456");
        EleManagerActivity a = open(EleManagerActivity.class, null); // binding throws if a bound view is missing
        String base = server.baseUrl() + "api/stat/", today = LocalDate.now().toString();
        // With no dates picked, both pages cover today, and the event range starts and ends on the
        // same day.
        assertEquals(base + "event?start=" + today + "&end=" + today + " " + base + "task?day=" + today, urls(a));

        // the statistics follow the picked dates and count what the stand-in holds for them
        LocalDate month = LocalDate.now().withDayOfMonth(1), last = month.minusMonths(1);
        // The end date is picked before the start. The event URL then runs from the 2nd to the 4th
        // of this month, so each date is held on its own.
        pickDate(a, R.id.tv_ele_event_time, month.plusDays(3));
        pickDate(a, R.id.tv_ele_event_toptime, month.plusDays(1));
        pickDate(a, R.id.tv_ele_task_time, last.plusDays(9));
        String event = base + "event?start=" + month.plusDays(1) + "&end=" + month.plusDays(3), task = base + "task?day=" + last.plusDays(9);
        assertEquals(event + " " + task, urls(a));
        // The range from the 2nd to the 4th holds two 环境卫生 events and one 设施损坏, giving a total of
        // 3.
        assertEquals("事件统计 " + month.plusDays(1) + " 至 " + month.plusDays(3) + " 治安事件 0 环境卫生 2 设施损坏 1 游客求助 0 其他 0 合计 3", page(event));
        assertEquals("任务统计 " + last.plusDays(9) + " 未处理 0 已处理 0 退回 1 合计 1", page(task));

        // pull to refresh loads both again and stops the spinner
        a.eventWebView.loadUrl("about:blank");
        a.taskWebView.loadUrl("about:blank");
        a.mSwp.setRefreshing(true);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling onRefresh
        // directly simulates the pull, after which the spinner must be off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.mSwp)).onRefresh();
        assertEquals(event + " " + task, urls(a));
        assertFalse(a.mSwp.isRefreshing());

        // Each row gives the expected target and then every view that should open it. "geo" marks
        // an intent with no component, matched by its scheme.
        Object[][] rows = {{EmployeeDutyActivity.class, R.id.activity_electron_ll_people, R.id.ll_manager, R.id.ll_baoan, R.id.ll_baojie},
                {TaskManagementActivity.class, R.id.activity_electron_ll_wei, R.id.tv_shijian_list},
                {EleColoctActivity.class, R.id.activity_electron_ll_collect, R.id.tv_collect_list, R.id.ac_electron_stv},
                {"geo", R.id.activity_electron_ll_luxian, R.id.activity_electron_manage_imgbtn_JoinBigMap}};
        for (Object[] row : rows) {
            for (int i = 1; i < row.length; i++) {
                click(a, (Integer) row[i]);
                Intent next = shadowOf(a).getNextStartedActivity();
                // Intents with a component are compared by class; any others are compared by
                // scheme.
                assertEquals(row[0], next.getComponent() != null ? Class.forName(next.getComponent().getClassName()) : next.getScheme());
            }
        }
        click(a, R.id.headerBackIV);
        assertTrue(a.isFinishing());
    }
}
