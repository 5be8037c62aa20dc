/*
 * Management dashboard. Three date labels default to today, and two web views load statistics
 * pages generated by the server from URLs built with those dates. Pulling to refresh reloads both
 * pages, and picking a date reloads only the page that date belongs to. Other clicks open the duty
 * list, task management, event collection or an external map app.
 */
package com.dravevel.activity.elemanager;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.EmployeeDutyActivity;
import com.dravevel.activity.ele.EleColoctActivity;
import com.dravevel.activity.task.TaskManagementActivity;
import com.dravevel.android.Config;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.DateUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.map.MapContainer;
import com.dravevel.view.web.ProgressWebView;

import java.util.Calendar;
import java.util.Date;

/**
 * 电子管理
 */
public class EleManagerActivity extends BaseFragmentActivity {

    TextView mTitle;
    TextView mPeople;
    TextView mLuxian;
    TextView mWei;
    TextView mCollect;
    MapContainer mContainer;
    NestedScrollView scrollView;
    ProgressWebView eventWebView;
    TextView eventTime;
    TextView eventTopTime;
    ProgressWebView taskWebView;
    TextView taskTime;
    LinearLayout llTop;
    LinearLayout llBottom;
    ImageView mImgBtnJoinBigMap;
    SwipeRefreshLayout mSwp;
    TextView tv_line_clean;
    TextView tv_line_an;
    TextView tv_line_manage;
    TextView tv_line_total;
    LinearLayout ll_map_type;
    LinearLayout ll_jrzl;
    RelativeLayout ll_sjsb;
    TextView tv_badge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ele_manager);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mTitle.setText("电子管理");
        // The same yyyy-MM-dd string becomes start, end and task day, so the first load shows
        // today's counts.
        String today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        eventTopTime.setText(today);
        eventTime.setText(today);
        taskTime.setText(today);
        mSwp.setColorSchemeColors(getResources().getColor(R.color.main));
        mSwp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadStatistics();
                // loadUrl returns at once, so the spinner is stopped right away instead of waiting
                // for the pages.
                mSwp.setRefreshing(false);
            }
        });
        loadStatistics();
    }

    /**
     * 事件统计（起止日期内上报的事件，按类型计数）和任务统计（当天的任务，按处理状态计数），页面由服务器生成
     */
    private void loadStatistics() {
        loadEventStatistics();
        loadTaskStatistics();
    }

    private void loadEventStatistics() {
        // The start comes from eventTopTime and the end from eventTime, with the label text placed
        // in the query as shown.
        eventWebView.loadUrl(Config.getBaseUrl() + "api/stat/event?start=" + eventTopTime.getText() + "&end=" + eventTime.getText());
    }

    private void loadTaskStatistics() {
        taskWebView.loadUrl(Config.getBaseUrl() + "api/stat/task?day=" + taskTime.getText());
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_ele_event_time:
            case R.id.tv_ele_event_toptime:
            case R.id.tv_ele_task_time:
                // All three date labels share one picker; the tapped label itself is the one
                // updated.
                pickDate((TextView) v);
                break;
            case R.id.activity_electron_ll_people:
            case R.id.ll_manager:
            case R.id.ll_baoan:
            case R.id.ll_baojie:
                // These four entries all open the same duty list.
                startActivity(new Intent(this, EmployeeDutyActivity.class));
                break;
            case R.id.activity_electron_ll_wei:
            case R.id.tv_shijian_list:
                startActivity(new Intent(this, TaskManagementActivity.class));
                break;
            case R.id.activity_electron_ll_collect:
            case R.id.tv_collect_list:
            case R.id.ac_electron_stv:
                startActivity(new Intent(this, EleColoctActivity.class));
                break;
            case R.id.activity_electron_ll_luxian:
            case R.id.activity_electron_manage_imgbtn_JoinBigMap:
                openMap();
                break;
            case R.id.headerBackIV:
                finish();
                break;
            default:
                break;
        }
    }

    private void pickDate(final TextView timeView) {
        Calendar now = Calendar.getInstance();
        // The picker always opens on today, not on the date already shown in the label.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePicker months are 0-based like Calendar's, so they pass straight through;
                // the time of day is dropped by the format.
                picked.set(year, month, dayOfMonth);
                timeView.setText(DateUtil.formatDate(picked.getTime(), "yyyy-MM-dd"));
                // Compared by identity: the task label reloads only task statistics, and either
                // event label reloads event statistics.
                if (timeView == taskTime) {
                    loadTaskStatistics();
                } else {
                    loadEventStatistics();
                }
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void openMap() {
        // A geo URI with coordinates 0,0 and a query asks a map app to search for the term;
        // Uri.encode makes the Chinese text URL-safe.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode("景区")));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast("未安装地图应用");
        }
    }
}
