/*
 * Shows one task's details, fetched from the server by the taskId intent extra. The screen also
 * lets the user dial the listed phone, send an urge message through a complaint dialog, or open
 * the redo list. initView reads taskId, sets the header, starts the detail request and builds the
 * dialog. Both requests run on an IO thread, update views on the main thread, and hand their
 * Disposable to the base activity. The binding class assigns the view fields and routes the back,
 * phone, urge and rework clicks to click.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.Utils;
import com.dravevel.util.img.GlideCircleTransform;
import com.dravevel.view.LoadingDialog;
import com.dravevel.view.dialog.BaseDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DetailProcessing2Activity extends BaseActivity {

    /**
     * Assigned by DetailProcessing2Activity_ViewBinding and set back to null by its unbind.
     */
    ImageView headerBackIV;
    TextView headerTitleTV;
    TextView headerRightTV;
    TextView tvTitle;
    TextView tvContent;
    ImageView ivAvatar;
    TextView tvName;
    TextView tvPost;
    TextView tvPhone;
    TextView tvResult;
    TextView tvTime;
    TextView tvUrgent;
    TextView tvRework;
    /**
     * Built once in initView and reused; text confirmed in it reaches urge through the listener.
     */
    private BaseDialog complaintDialog;

    /**
     * Falls back to -1 when the launching intent has no taskId, and that value is still sent to
     * both requests and to RedoListActivity.
     */
    private int taskId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_processing_2;
    }


    @Override
    protected void initUIandEvent() {

    }

    @Override
    protected void deInitUIandEvent() {

    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        taskId = getIntent().getIntExtra("taskId", -1);
        headerTitleTV.setText("详情信息");
        environmentDetail();
        initDialog();
    }

    private void environmentDetail() {
        // The loading dialog opened here is dismissed in onComplete below.
        LoadingDialog.showDialogForLoading(this);
        // personId is stored as a string and parsed to int for this call, while urge sends the
        // same stored string unparsed.
        Api.getInstance(2)
                .environmentDetail(Integer.parseInt(SPUtil.getString("personId")), taskId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Hands the subscription to the base activity as soon as it starts.
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EnvironmentDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<EnvironmentDetailBean> response) {
                        tvTitle.setText(response.getData().getTask().getTaskName());
                        tvContent.setText(response.getData().getTask().getTaskDetail());
                        // The rework link shows only when the task has a redo log; clicking it
                        // opens RedoListActivity for this taskId.
                        if (response.getData().getTask().isHasRedoLog()) {
                            tvRework.setVisibility(View.VISIBLE);
                        } else {
                            tvRework.setVisibility(View.GONE);
                        }
                        tvName.setText(response.getData().getTask().getUserName());
                        tvPost.setText(response.getData().getTask().getDutyName());
                        tvPhone.setText(response.getData().getTask().getPhone());
                        tvResult.setText(response.getData().getTask().getDealResult());
                        tvTime.setText(response.getData().getTask().getWaitDoTime());

                        // Loads the head portrait cropped to a circle; a failed load shows
                        // gld_head_top instead.
                        Glide.with(DetailProcessing2Activity.this)
                                .load(response.getData().getTask().getHeadPortrait())
                                .error(R.mipmap.gld_head_top)
                                .transform(new GlideCircleTransform(DetailProcessing2Activity.this))
                                .into(ivAvatar);

                    }

                    @Override
                    public void onComplete() {
                        // Calls the base observer's completion handling before closing the loading
                        // dialog.
                        super.onComplete();
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }


    private void initDialog() {
        // query receives the text entered in the dialog and passes it straight to urge.
        complaintDialog = CommonUtils.getComplaintDialog(this, 3, null, new CommonUtils.OnComplaintQueryListener() {
            @Override
            public void query(String complaint) {
                urge(complaint);
            }
        });

    }

    /**
     * Posts the urge text for taskId with the stored personId; no loading dialog is shown for this
     * request.
     */
    private void urge(String content) {
        Api.getInstance(2).urge(content, taskId, SPUtil.getString("personId"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        ToastUtils.showShortToast(response.getData());
                    }
                });
    }

    /**
     * Single handler for all clickable views wired by the binding class, dispatched by view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_phone:
                // Dials whatever tvPhone currently shows, which is the phone from the loaded
                // detail once onSuccess has run.
                Utils.justCall(tvPhone.getText().toString());
                break;
            case R.id.tv_urgent:
                // Reuses the dialog built in initView, so repeated taps show the same instance.
                complaintDialog.show();
                break;
            case R.id.tv_rework:
                Intent intent = new Intent(this, RedoListActivity.class);
                intent.putExtra("taskId", taskId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
