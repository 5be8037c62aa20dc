/*
 * Lets the user edit a task's name and detail, pick one responsible person, and then either save
 * the task as a draft or submit it; on success, either server call shows a toast and closes the
 * screen. initView reads taskId and type from the launching Intent. It also wires text watchers
 * that copy the two EditTexts into taskName and taskDetail, and when type is 0 it fetches the
 * existing task to prefill the form. The responsible person comes from that fetch or from the
 * member picker handled in onActivityResult, and is held in patrolPersonId. saveDraft and appoint
 * send the same five values and differ only in the Api method they call.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.entity.PersonListBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 草稿
 */
public class DetailDraftActivity extends BaseActivity {
    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.tv_save_draft)
    TextView tvSaveDraft;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.tv_responsible)
    TextView tvResponsible;
    /**
     * Copies of the two EditTexts, updated on every text change by the watchers in initView; each
     * stays null until its field is typed into or filled by setText, which also fires the
     * watchers.
     */
    private String taskName;
    private String taskDetail;
    /**
     * Boxed so it can be sent as null; the Intent default of -1 stands for a new task and is
     * turned into null just before saving or submitting.
     */
    private Integer taskId;
    /**
     * Responsible person's id, set from environmentDetail's response or from the picker result,
     * and null if neither has happened before a save or submit.
     */
    private Integer patrolPersonId;
    // 0 时加载已有任务详情
    private int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_mission;
    }

    @Override
    protected void initUIandEvent() {

    }

    @Override
    public void initView() {
        // Without a taskId extra the -1 default is kept, and saveDraft or appoint later map it to
        // null.
        taskId = getIntent().getIntExtra("taskId", -1);
        type = getIntent().getIntExtra("type", 0);
        etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the field's whole current text, so copying here gives the same final string
                // as copying in afterTextChanged would.
                taskDetail = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                taskName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        headerTitleTV.setText("详情信息");
        // The watchers are registered above before this fetch, so the setText calls in its success
        // path also fill taskName and taskDetail; any type other than 0 leaves the form empty.
        if(type==0){
            environmentDetail();
        }
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    //保存草稿
    private void saveDraft() {

        // -1 marks a new task and is sent as null so the request carries no id; the field then
        // stays null, so pressing again also sends null.
        if (taskId != null && taskId == -1) {
            taskId = null;
        }
        // Sends the current name and detail copies, the responsible person and the signed-in
        // personId from SPUtil; addDisposable registers the subscription with the activity as soon
        // as it starts.
        Api.getInstance(2).saveDraft(taskId, patrolPersonId, taskName, taskDetail, SPUtil.getString("personId"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                // 在指定线程执行下面的操作-- 请求网络
                .subscribeOn(Schedulers.io())
                // 回到主线程执行下面的操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> baseResponse) {
                        // The response's data string is used directly as the toast text, and the
                        // screen then closes; any other outcome is left to BaseObserver.
                        ToastUtils.showShortToast(baseResponse.getData());
                        finish();
                    }
                });
    }

    //提交任务
    private void appoint() {
        if (taskId != null && taskId == -1) {
            taskId = null;
        }
        // Same request shape and threading as saveDraft, but through Api.appoint, so the task is
        // submitted rather than kept as a draft.
        Api.getInstance(2).appoint(taskId, patrolPersonId, taskName, taskDetail, SPUtil.getString("personId"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                // 在指定线程执行下面的操作-- 请求网络
                .subscribeOn(Schedulers.io())
                // 回到主线程执行下面的操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> baseResponse) {
                        ToastUtils.showShortToast(baseResponse.getData());
                        finish();
                    }
                });
    }


    @Override
    protected void deInitUIandEvent() {

    }

    @OnClick({R.id.headerBackIV, R.id.tv_save_draft, R.id.tv_determine, R.id.tv_responsible})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_save_draft:
                saveDraft();
                break;
            case R.id.tv_determine:
                appoint();
                break;
            case R.id.tv_responsible:
                // Request code 0 is what onActivityResult checks, together with result code 1, to
                // accept the picked member.
                startActivityForResult(new Intent(this, EnvironmentMemberNewActivity.class), 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is accepted; the first entry of signMembers becomes the responsible
        // person and its name is shown, and further entries are ignored, so one person is assigned
        // at most.
        if (requestCode == 0 && resultCode == 1) {
            ArrayList<PersonListBean> signList = data.getParcelableArrayListExtra("signMembers");
            patrolPersonId = signList.get(0).getPersonId();
            tvResponsible.setText(signList.get(0).getUserName());
        }
    }
    /**
     * Loads the task by taskId for the signed-in person, whose personId is read from SPUtil as a
     * string and parsed to int; the loading dialog opened here is closed in onComplete.
     */
    private void environmentDetail() {
        LoadingDialog.showDialogForLoading(this);
        Api.getInstance(2).environmentDetail(Integer.parseInt(SPUtil.getString("personId")), taskId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                // 在指定线程执行下面的操作-- 请求网络
                .subscribeOn(Schedulers.io())
                // 回到主线程执行下面的操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EnvironmentDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<EnvironmentDetailBean> baseResponse) {
                        // Each setText fires the matching watcher, so taskName and taskDetail are
                        // filled without separate assignments; patrolPersonId is copied so a later
                        // save or submit keeps the assigned person.
                        etName.setText(baseResponse.getData().getTask().getTaskName());
                        tvResponsible.setText(baseResponse.getData().getTask().getUserName());
                        patrolPersonId = baseResponse.getData().getTask().getPatrolPersonId();
                        etDetail.setText(baseResponse.getData().getTask().getTaskDetail());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.cancelDialogForLoading();
                    }

                });
    }
}
