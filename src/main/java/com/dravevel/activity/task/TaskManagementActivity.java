/*
 * Shows a paged list of tasks for the current user, filtered by event type, handling status,
 * year-month and task-type tab. Every filter change, pull-to-refresh and onResume resets mPage to
 * 1 and calls getData(true), which sends all filter fields to the server and hands the result to
 * setData; scrolling to the list end calls getData(false) to append the next page. The filter
 * strings are shared fields read on each request, so a value set by one handler also applies to
 * later requests, load-more included. On each resume, getTaskTypes also fills the tab bar with
 * per-type counts. Tapping a row or its photo grid opens TaskManageListActivity with that event's
 * id and warning type.
 */
package com.dravevel.activity.task;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.android.Config;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.entity.TaskListBean;
import com.dravevel.entity.TaskTypeListBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.http.ExceptionHelper;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.ConstUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.CenterDrawableTextView;
import com.dravevel.view.popwindow.BottomPopupElectronAnBao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskManagementActivity extends ToolbarActivity {

    @BindView(R.id.mVa)
    ViewAnimator mVa;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.advice_filter_both)
    CenterDrawableTextView mFilterBoth;
    @BindView(R.id.advice_filter_none)
    CenterDrawableTextView mFilterNone;
    @BindView(R.id.advice_filter_time)
    CenterDrawableTextView mFilterTime;
    @BindView(R.id.tv_dp)
    TextView tvdp;
    @BindView(R.id.tv_yp)
    TextView tvyp;
    @BindView(R.id.tv_sb)
    TextView tvsb;
    @BindView(R.id.tv_rw)
    TextView tvrw;
    @BindView(R.id.tv_dp_num)
    TextView tvdpNum;
    @BindView(R.id.tv_yp_num)
    TextView tvypNum;
    @BindView(R.id.tv_sb_num)
    TextView tvsbNum;
    @BindView(R.id.tv_rw_num)
    TextView tvrwNum;
    @BindView(R.id.ll_dp)
    LinearLayout lldp;
    @BindView(R.id.ll_yp)
    LinearLayout llyp;
    @BindView(R.id.ll_sb)
    LinearLayout llsb;
    @BindView(R.id.ll_rw)
    LinearLayout llrw;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.ll_task_type)
    LinearLayout llTaskType;

    private View mHeadView;
    private TextView mTopTv;
    BaseQuickAdapter<TaskListBean, BaseViewHolder> mAdapter;
    private List<TaskListBean> mDatas = new ArrayList<>();
    private String mTime = "";//时间
    private String mstaus = ""; //处理状态
    private String taskType = "";//任务类型
    private String event = ""; //事件类型
    private String mType = "";

    /**
     * Year and month preselected in the picker; initViews replaces them with the current ones, and
     * each pick overwrites them so the picker reopens on the last choice.
     */
    private int nowYear = 2018;
    private int nowMouth = 10;

    /**
     * Next page number to request; reset to 1 before a reload and advanced by setData after every
     * successful response.
     */
    private int mPage = 1;
    private int PAGE_SIZE = 10;
    private int TOTAL_SIZE = 1;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_task_management;
    }

    @Override
    protected String getTitleText() {
        return "任务管理";
    }



    @Override
    protected void initData() {
        initViews();
        initAdaoter();

    }

    /**
     * Runs on every return to this screen, so the counts and the list are fetched again each time,
     * not just once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvdp.setTextColor(Color.parseColor("#555555"));
        tvyp.setTextColor(Color.parseColor("#555555"));
        tvsb.setTextColor(Color.parseColor("#555555"));
        tvrw.setTextColor(Color.parseColor("#555555"));
        // No tab is marked, so no task type filters the list; the status chosen stays.
        taskType = "";
        mPage = 1;
        // The two requests run independently, and either response may arrive first.
        getTaskTypes();
        getData(true);
    }

    @OnClick({R.id.advice_filter_both, R.id.advice_filter_none, R.id.advice_filter_time, R.id.tv_dp, R.id.tv_yp, R.id.tv_sb, R.id.tv_rw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.advice_filter_both: //事件类型
                // The event labels come from resources, with "全部" put at index 0 as the no-filter
                // choice, so the popup offers one more entry than the array holds.
                List<String> list = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.event_type)));
                list.add(0, "全部");
                LogUtils.e(list.toString());
                LogUtils.e(ComUtils.getEventStr2(event) + "----" + event);
                // The stored event code is turned back into its label with getEventStr2 so the
                // popup can preselect the current choice.
                new BottomPopupElectronAnBao(this, ComUtils.getEventStr2(event), list.toArray(new String[list.size()]), new BottomPopupElectronAnBao.OnPopListener() {
                    @Override
                    public void setType(String s) {
                        // The chosen label is turned into the code sent to the server; an empty
                        // choice leaves the button reading "全部".
                        event = ComUtils.getEventStr(s);
                        if (EmptyUtils.isNotEmpty(s)) {
                            mFilterBoth.setText(s);
                        } else {
                            mFilterBoth.setText("全部");
                        }
                        mPage = 1;
                        getData(true);
                    }

                }).showPopupWindow();
                break;
            case R.id.advice_filter_none: //处理状态
                // Status uses the same label-to-code round trip as the event filter, here with
                // getStatusType2 to show the current value and getStatusStr2 to store the chosen
                // one.
                new BottomPopupElectronAnBao(this, ComUtils.getStatusType2(mstaus), ConstUtils.CenterStrArrTask, new BottomPopupElectronAnBao.OnPopListener() {
                    @Override
                    public void setType(String s) {
                        mstaus = ComUtils.getStatusStr2(s);
                        if (EmptyUtils.isNotEmpty(s)) {
                            mFilterNone.setText(s);
                        } else {
                            mFilterNone.setText("全部");
                        }
                        mPage = 1;
                        getData(true);
                    }

                }).showPopupWindow();
                break;
            case R.id.advice_filter_time: //选择时间
                // ComUtils.getNowData gives a dash-separated string whose first two parts are
                // parsed as year and month, so the picker cannot go past the current month.
                String[] nowData = ComUtils.getNowData().split("-");
                DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
                picker.setGravity(Gravity.BOTTOM);
                picker.setWidth(picker.getScreenWidthPixels());
                picker.setRangeStart(2016, 10, 14);
                picker.setRangeEnd(Integer.parseInt(nowData[0]), Integer.parseInt(nowData[1]), 11);
                picker.setSelectedItem(nowYear, nowMouth);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        nowYear = Integer.parseInt(year);
                        nowMouth = Integer.parseInt(month);
                        // mTime keeps the year-dash-month form that initViews also builds, and is
                        // sent as the time filter.
                        mTime = year + "-" + month;
                        mFilterTime.setText(mTime);
                        mPage = 1;
                        getData(true);
                    }
                });
                picker.show();
                break;
            case R.id.tv_dp:
                //待派
                taskType = "8";
                mPage = 1;
                getData(true);
                tvdp.setTextColor(getResources().getColor(com.dravevel.netutildemo.R.color.main));
                tvyp.setTextColor(Color.parseColor("#555555"));
                tvsb.setTextColor(Color.parseColor("#555555"));
                tvrw.setTextColor(Color.parseColor("#555555"));
                break;
            case R.id.tv_yp:
                //已派
                taskType = "4";
                mPage = 1;
                getData(true);
                tvdp.setTextColor(Color.parseColor("#555555"));
                tvyp.setTextColor(getResources().getColor(com.dravevel.netutildemo.R.color.main));
                tvsb.setTextColor(Color.parseColor("#555555"));
                tvrw.setTextColor(Color.parseColor("#555555"));
                break;
            case R.id.tv_sb:
                //上报
                taskType = "2";
                mPage = 1;
                getData(true);
                tvdp.setTextColor(Color.parseColor("#555555"));
                tvyp.setTextColor(Color.parseColor("#555555"));
                tvsb.setTextColor(getResources().getColor(com.dravevel.netutildemo.R.color.main));
                tvrw.setTextColor(Color.parseColor("#555555"));
                break;
            case R.id.tv_rw:
                //任务
                taskType = "1";
                mPage = 1;
                getData(true);
                tvdp.setTextColor(Color.parseColor("#555555"));
                tvyp.setTextColor(Color.parseColor("#555555"));
                tvsb.setTextColor(Color.parseColor("#555555"));
                tvrw.setTextColor(getResources().getColor(com.dravevel.netutildemo.R.color.main));
                break;
        }
    }


    /**
     * Sets the initial filter values and pull-to-refresh; it runs before initAdaoter, but the
     * refresh listener only reads mAdapter when the user swipes.
     */
    private void initViews() {
        // Only for this app id and for users whose type differs from Consts.GuidType does the
        // status filter start preset to "0", labelled "未处理"; otherwise status stays empty and
        // applies no filter.
        if (Config.VERSIONAPPID.equals("71181")) {
            if (!SmartApplication.getInstance().getCurrentUser().getAppUserType().equals(Consts.GuidType)) {
                mstaus = "0";
                mFilterNone.setText("未处理");
            }
        }
        //获取当前的年月
        mTime = ComUtils.getNowData();
        String[] s = mTime.split("-");
        nowYear = Integer.parseInt(s[0]);
        nowMouth = Integer.parseInt(s[1]);
        mFilterTime.setText(mTime);

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The spinner is shown at once because onResume will start the first load; getData turns
        // it off when that load succeeds or fails.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off during a manual reload so a page request cannot run
                // while the list is being replaced; getData turns it on again once the reload
                // ends.
                mPage = 1;
                mAdapter.setEnableLoadMore(false);
                getData(true);
            }
        });
    }

    private void initAdaoter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<TaskListBean, BaseViewHolder>(R.layout.item_task_list, mDatas) {
            @Override
            protected void convert(BaseViewHolder holder, TaskListBean item) {

                holder.setText(R.id.ele_tv_content, item.getEventContent());
                holder.setText(R.id.ele_eventLocation, item.getEventLocation());
                holder.setText(R.id.ele_time, item.getEventTime());
                holder.setText(R.id.ele_coname, item.getReportPerson());
                holder.setImageResource(R.id.iv_event, ComUtils.getStatusImage(item.getWarningType()));
                holder.setText(R.id.btn_weiwei, ComUtils.getStatusType2(item.getStatus()));
                holder.setBackgroundRes(R.id.btn_weiwei, ComUtils.getStatusBtnBg(item.getStatus()));


                // eventPic holds comma-separated image addresses; when it is empty the list stays
                // empty and the grid shows nothing.
                String[] pic = item.getEventPic().split(",");
                List<String> picList = new ArrayList<>();
                if (EmptyUtils.isNotEmpty(item.getEventPic())) {
                    for (int i = 0; i < pic.length; i++) {
                        picList.add(pic[i]);
                    }
                }

                RecyclerView picGrid = holder.getView(R.id.recycle_yyy);
                // Each row builds its own four-column grid and adapter over that row's pictures.
                picGrid.setLayoutManager(new GridLayoutManager(TaskManagementActivity.this, 4));
                BaseQuickAdapter<String, BaseViewHolder> picAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ele_img, picList) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        ImgUtils.showImageView(TaskManagementActivity.this, R.drawable.mis_default_error, item, ((ImageView) helper.getView(R.id.item_ele_img)));
                    }
                };
                picGrid.setAdapter(picAdapter);
                // A touch that lifts inside the picture grid opens the same detail screen, with
                // the same two extras, as a click on the row; returning false leaves the event to
                // the grid's own handling.
                picGrid.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            Bundle bundle = new Bundle();
                            bundle.putInt(Consts.TaskId, item.getEventId());
                            bundle.putString(Consts.TaskType, item.getWarningType());
                            ComUtils.hrefActivity(TaskManagementActivity.this, new TaskManageListActivity(), bundle);
                        }
                        return false;
                    }

                });
            }
        };
        // Fires when the list is scrolled to its end while load-more is on, and requests the page
        // held in mPage without clearing the list.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        }, recyclerView);


        // Reads the item from the adapter's current data, so the position matches what is on
        // screen after refreshes and appends.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e("你点击是-->" + position);
                Bundle bundle = new Bundle();
                bundle.putInt(Consts.TaskId, mAdapter.getData().get(position).getEventId());
                bundle.putString(Consts.TaskType, mAdapter.getData().get(position).getWarningType());
                ComUtils.hrefActivity(TaskManagementActivity.this, new TaskManageListActivity(), bundle);
            }
        });

        mHeadView = getLayoutInflater().inflate(R.layout.include_header_elemanagelist, null, false);
        mTopTv = mHeadView.findViewById(R.id.ac_electron_list_tvnmu);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 获取任务类型
     */
    private void getTaskTypes() {
        Api.getInstance(2)
                .getTaskTypes(SmartApplication.getInstance().getCurrentUser().getVcode(), SmartApplication.getInstance().getCurrentUser().getPersonId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TaskTypeListBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<TaskTypeListBean> myBaseResponse) {
                        // A response is used only when code is 0 and it holds at least one entry;
                        // entries whose names match none of the four tabs are skipped.
                        if (myBaseResponse.getCode() == 0 && myBaseResponse.getDatas() != null && myBaseResponse.getDatas().size() > 0) {
                            for (TaskTypeListBean bean : myBaseResponse.getDatas()) {
                                // Each match makes its tab visible with its count; the "已派", "上报"
                                // and "任务" tabs also show the separator line before them.
                                if ("待派".equals(bean.getName())) {
                                    lldp.setVisibility(View.VISIBLE);
                                    tvdpNum.setText(String.valueOf(bean.getValue()));
                                }
                                if ("已派".equals(bean.getName())) {
                                    llyp.setVisibility(View.VISIBLE);
                                    line1.setVisibility(View.VISIBLE);
                                    tvypNum.setText(String.valueOf(bean.getValue()));
                                }
                                if ("上报".equals(bean.getName())) {
                                    llsb.setVisibility(View.VISIBLE);
                                    line2.setVisibility(View.VISIBLE);
                                    tvsbNum.setText(String.valueOf(bean.getValue()));
                                }
                                if ("任务".equals(bean.getName())) {
                                    llrw.setVisibility(View.VISIBLE);
                                    line3.setVisibility(View.VISIBLE);
                                    tvrwNum.setText(String.valueOf(bean.getValue()));
                                }
                            }
                            llTaskType.setVisibility(View.VISIBLE);
                        } else {
                            // Without types the bar is hidden and the type falls back to "1"; the
                            // list request started by onResume has already gone out, so the
                            // fallback only affects later requests.
                            llTaskType.setVisibility(View.GONE);
                            taskType = "1";
                        }


                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                });
    }

    /**
     * Requests one page with the current filters, page number and page size, all sent as strings;
     * isRefresh tells whether the result replaces the list or is appended to it.
     */
    private void getData(final boolean isRefresh) {
        Api.getInstance(2)
                .getTaskList(SmartApplication.getInstance().getCurrentUser().getVcode(), SmartApplication.getInstance().getCurrentUser().getPersonId(), mstaus, mTime, event, taskType, mPage + "", PAGE_SIZE + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<TaskListBean>>() {
                    @Override
                    public void accept(BaseResponse<TaskListBean> listBaseResponse) throws Exception {
                        // 获取数据总数，如果空，显示空布局
                        if (listBaseResponse.getDatas().size() > 0) {
                            mVa.setDisplayedChild(0);
                        } else {
                            mVa.setDisplayedChild(1);
                        }

                        // 有分页信息时更新总数
                        if (listBaseResponse.getPage() != null
                                && listBaseResponse.getPage().getTotal() != null) {
                            // The total arrives as a string and is parsed; when the page info or
                            // its total is missing, the last known TOTAL_SIZE is kept.
                            TOTAL_SIZE = Integer.parseInt(listBaseResponse.getPage().getTotal());
                        }

                        // 刷新
                        if (isRefresh) {
                            setData(true, listBaseResponse.getDatas());
                            // After a reload, load-more is turned on again, undoing the swipe
                            // listener; setData then decides at once whether paging has already
                            // ended.
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            setData(false, listBaseResponse.getDatas());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure, even on a load-more, switches to child 1, the same view
                        // used for an empty result.
                        mVa.setDisplayedChild(1);
                        // 显示错误提示信息
                        ToastUtils.showShortToast(ExceptionHelper.handleException(throwable));
                        // A failed reload stops the spinner and re-enables load-more; a failed
                        // load-more sets the adapter's failed state so the footer can be tapped to
                        // retry the same page, since mPage was not advanced.
                        if (isRefresh) {
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Applies one page of results and advances mPage, so the next load-more asks for the following
     * page; after the first page loads, mPage is 2.
     */
    private void setData(boolean isRefresh, List data) {
        // The page number advances even for an empty page, so a later load-more asks for the page
        // after it.
        mPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A reload replaces the adapter's data outright, while a load-more appends only when
            // the page is non-empty.
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        LogUtils.e("数据-->" + mAdapter.getItemCount());
        // Paging ends once the adapter's data holds at least TOTAL_SIZE items (its item count also
        // holds the load-more row). For example, with a total of 23 and a page size of 10, the
        // counts go 10, then 20, then 23, and the third page ends paging. If the server never
        // sends a total, TOTAL_SIZE stays at 1, so any non-empty first page ends paging at once.
        if (mAdapter.getData().size() >= TOTAL_SIZE) {
            // Passing isRefresh hides the end-of-list footer when everything fit in the reloaded
            // list, and shows it when the end is reached through load-more.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }



}
