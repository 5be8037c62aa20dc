/*
 * Extends the collection-detail screen to handle a task. It reuses that screen's layout, data
 * loading and fields, and adds panels for appointing, handling, reporting, returning and urging.
 * showPanels stores the status it is given and switches which button row shows. Button clicks open
 * one panel at a time through showPanel. Submit buttons build the request with the parent's
 * params(action), add action-specific fields and call send. onActionDone clears both text boxes
 * and reloads through getData. Any click not handled here is passed to the parent.
 */
package com.dravevel.activity.task;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.activity.EnvironmentMemberNewActivity;
import com.dravevel.activity.elemanager.EleTodayCollectXqActivity;
import com.dravevel.entity.PersonListBean;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ToastUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 任务详情：显示与办理同今日采集详情（父类，同一布局）；未分配时可指派/办理/上报，
 * 已指派未处理时可办理（或退回）/催办。每次操作成功后重新读取事件。
 * ButterKnife 先找到 TaskManageListActivity_ViewBinding，它给父类和这里的字段一起赋值。
 */
public class TaskManageListActivity extends EleTodayCollectXqActivity {

    private static final int REQUEST_REPORTER = 1;

    TextView tvZP;
    TextView tvBl;
    TextView tvSb;
    LinearLayout llButton3;
    LinearLayout llsb;
    LinearLayout llth;
    TextView llsbr;
    TextView llsbphone;
    EditText etsb;
    LinearLayout llbuttondqr;

    /**
     * Last status given to showPanels; showPanel reads it to decide whether the return row
     * appears.
     */
    private int status;
    /**
     * 选中的上报人，未选为 null
     */
    private Integer reporterId;

    @Override
    public void initView() {
        super.initView();
        mTvTitle.setText("任务详情");
        // Reveals the appoint and handle submit buttons, which this screen needs in addition to
        // the parent's views.
        findViewById(R.id.tv_zp_tj).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_bl_tj).setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zp:
                showPanel(mLlCanSected);
                break;
            case R.id.tv_bl:
            case R.id.tv_qer_bl:
            case R.id.tv_bl_bl:
                showPanel(mLlEditext);
                break;
            case R.id.tv_sb:
                showPanel(llsb);
                break;
            case R.id.ll_sbr:
                startActivityForResult(new Intent(this, EnvironmentMemberNewActivity.class), REQUEST_REPORTER);
                break;
            case R.id.tv_zp_tj:
                // pickedPersonId belongs to the parent and stays null until a person has been
                // chosen in the appoint panel.
                if (pickedPersonId == null) {
                    ToastUtils.showShortToast("请选择指派人员");
                    return;
                }
                Map<String, String> appoint = params("appoint");
                appoint.put("dealPersonId", String.valueOf(pickedPersonId));
                send(appoint);
                break;
            case R.id.tv_bl_tj:
                deal();
                break;
            case R.id.tv_sb_tj:
                String report = etsb.getText().toString().trim();
                if (EmptyUtils.isEmpty(report)) {
                    ToastUtils.showShortToast("请输入上报内容");
                    return;
                }
                Map<String, String> reportParams = params("report");
                reportParams.put("content", report);
                // The reporter is optional; without one, the report is sent without reportUserId.
                if (reporterId != null) {
                    reportParams.put("reportUserId", String.valueOf(reporterId));
                }
                send(reportParams);
                break;
            case R.id.ll_th_tj:
                // The return reason is read from the same text box as the handling content, which
                // sits in the handling panel.
                String reason = mEtContent.getText().toString().trim();
                if (EmptyUtils.isEmpty(reason)) {
                    ToastUtils.showShortToast("请输入退回原因");
                    return;
                }
                Map<String, String> back = params("return");
                back.put("content", reason);
                send(back);
                break;
            case R.id.tv_qer_cb:
                Map<String, String> urge = params("urge");
                urge.put("content", "请尽快处理");
                send(urge);
                break;
            default:
                // Every other id is passed to the parent so its shared controls still work.
                super.onViewClicked(view);
                break;
        }
    }

    /**
     * 按状态显示按钮行：0 未分配（指派/办理/上报），-1 未处理（办理/催办），1 已处理无按钮
     */
    @Override
    protected void showPanels(int status) {
        this.status = status;
        // The parent's bottom bar is always hidden here; the no-edit area is hidden only for
        // unassigned tasks.
        mLlBottom.setVisibility(View.GONE);
        mLlNoBianji.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        mLlYichuli.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        llButton3.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        llbuttondqr.setVisibility(status == -1 ? View.VISIBLE : View.GONE);
        // Passing null closes every panel, so a reload never leaves a stale panel open.
        showPanel(null);
    }

    /**
     * 只显示选中的面板（指派 / 办理 / 上报）；已指派未处理时办理面板带退回
     */
    private void showPanel(View panel) {
        mLlCanSected.setVisibility(panel == mLlCanSected ? View.VISIBLE : View.GONE);
        mLlEditext.setVisibility(panel == mLlEditext ? View.VISIBLE : View.GONE);
        llsb.setVisibility(panel == llsb ? View.VISIBLE : View.GONE);
        // The return row appears only when the handling panel is open on an assigned but unhandled
        // task, e.g. status 0 with the handling panel shows no return row.
        llth.setVisibility(panel == mLlEditext && status == -1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActionDone(String message) {
        // A blank server message falls back to a generic success text.
        ToastUtils.showShortToast(EmptyUtils.isNotEmpty(message) ? message : "操作成功");
        mEtContent.setText("");
        etsb.setText("");
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the member picker is accepted, and only the first selected
        // member is used, e.g. picking three members keeps just the first one's id, name and
        // phone.
        if (requestCode == REQUEST_REPORTER && resultCode == 1) {
            ArrayList<PersonListBean> signList = data.getParcelableArrayListExtra("signMembers");
            reporterId = signList.get(0).getPersonId();
            llsbr.setText(signList.get(0).getUserName());
            llsbphone.setText(signList.get(0).getPhone());
        }
    }
}
