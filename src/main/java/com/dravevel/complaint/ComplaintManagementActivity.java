/*
 * Lists complaints of one status at a time. Each tab selection sets status from the tab index and
 * loads the list again; the loaded items replace the contents of the list the adapter reads from.
 * Tapping an item opens the detail screen for a result. Any started screen that returns RESULT_OK
 * triggers a reload of the current tab.
 */
package com.dravevel.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.entity.Complaint;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.ylxs.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 投诉管理：待处理 / 已处理两个标签，各列出该状态的投诉，点一条进入详情处理
 */
public class ComplaintManagementActivity extends BaseFragmentActivity {

    /**
     * Request code for the detail screen; the phone complaint screen uses 1, and onActivityResult
     * treats both alike.
     */
    private static final int REQUEST_DETAIL = 2;

    TextView headerTitleTV;
    CommonTabLayout mTab;
    FrameLayout mFlContent;
    TextView phoneComplaint;

    /**
     * 当前标签对应的投诉状态："0" 待处理，"1" 已处理
     */
    private String status = "0";
    /**
     * The adapter reads this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<Complaint> complaints = new ArrayList<>();
    private BaseQuickAdapter<Complaint, BaseViewHolder> adapter;
    private TextView mEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // creation code runs.
        setContentView(R.layout.activity_complaint_management);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        headerTitleTV.setText("投诉管理");
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Tab order matters: index 0 is pending and 1 is handled, matching the status codes.
        for (final String title : new String[]{"待处理", "已处理"}) {
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }
            });
        }
        mTab.setTabData(tabs);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab index doubles as the status code: tab 0 gives "0" and tab 1 gives "1".
                status = String.valueOf(position);
                getList();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mEmpty = findViewById(R.id.tv_complaint_empty);
        RecyclerView rv = findViewById(R.id.rv_complaint);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Complaint, BaseViewHolder>(R.layout.item_complaint, complaints) {
            @Override
            protected void convert(BaseViewHolder helper, Complaint item) {
                helper.setText(R.id.item_complaint_title, item.getComplaintTitle());
                // This reuses the detail screen's mapping, so codes 1 to 3 show a name and other
                // values show as sent.
                helper.setText(R.id.item_complaint_type, ComplaintOperatorDetailsActivity.typeName(item.getComplaintType()));
                helper.setText(R.id.item_complaint_user, item.getComplaintUserName());
                helper.setText(R.id.item_complaint_time, item.getComplaintTime());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ComplaintManagementActivity.this, ComplaintOperatorDetailsActivity.class);
                // The id is read from complaints at tap time, so it matches the list last loaded.
                intent.putExtra("complaintId", complaints.get(position).getComplaintId());
                startActivityForResult(intent, REQUEST_DETAIL);
            }
        });
        rv.setAdapter(adapter);
        getList();
    }

    private void getList() {
        // Requests the list for the current status and hands the subscription to the base class
        // through addDisposable.
        Api.getInstance(2).complaintList(status)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Complaint>() {
                    @Override
                    protected void onSuccess(BaseResponse<Complaint> baseResponse) {
                        // This runs on the main thread. Errors and non-zero codes are toasted by
                        // BaseObserver and leave the old list on screen.
                        complaints.clear();
                        complaints.addAll(baseResponse.getDatas());
                        adapter.notifyDataSetChanged();
                        // The empty text shows only when the loaded status has no complaints.
                        mEmpty.setVisibility(complaints.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    public void clickPhoneComplaint() {
        // If this screen returns RESULT_OK, onActivityResult reloads the list.
        startActivityForResult(new Intent(this, ComplaintPhoneActivity.class), 1);
    }

    public void back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //登记了电话投诉或处理了投诉：重新读取列表
        if (resultCode == RESULT_OK) {
            getList();
        }
    }
}
