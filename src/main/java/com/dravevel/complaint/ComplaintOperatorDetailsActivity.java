/*
 * Shows one complaint, chosen by the "complaintId" extra, and lets the user record how it was
 * handled. The detail request fills the text views, the handling pictures and a one-entry handling
 * record, and the bottom area is hidden once the status is "1". Picking a feedback option stores
 * the choice and switches the bottom area to its second child. Submitting checks the handling
 * text, uploads any chosen pictures first, then sends the handling request with the uploaded
 * addresses. On success the screen sets RESULT_OK and reloads the detail.
 */
package com.dravevel.complaint;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.Complaint;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.http.FileUpload;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.Utils;
import com.dravevel.view.LoadingDialog;
import com.dravevel.view.imgselect.ImageSelectionView;
import com.dravevel.view.stateload.MultipleStatusView;
import com.zhihu.matisse.Matisse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 投诉详情与处理
 */
public class ComplaintOperatorDetailsActivity extends BaseFragmentActivity {

    TextView headerTitleTV;
    RecyclerView mImgRv;
    MultipleStatusView mStateView;
    TextView mTopType;
    TextView mTitle;
    TextView mContent;
    TextView mComplantUser;
    TextView mComplantUserPhone;
    TextView mComplaintcode;
    TextView mComplainttime;
    TextView mCome;
    LinearLayout ll_phone;
    LinearLayout ll_person_head;
    TextView mTvProcessUser;
    TextView tv_clz_type;
    ImageView mImgProcessHead;
    ViewAnimator mVaBottomType;
    TextView tv_bei_people;
    TextView tv_phone_call;
    ImageSelectionView remaksImgselectedview;
    RecyclerView mOperatorRv;
    LinearLayout ll_clz_num;
    TextView tv_clz_num;

    /**
     * Picture picks that return with this code are added to the input view in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    private String complaintId;
    // "0" 未反馈 / "1" 已反馈, set by tv_dfk_no / tv_dfk_have before the form shows
    private String feedback;
    /**
     * Handling picture addresses, shared with the image adapter and passed whole to the big image
     * viewer.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    /**
     * Holds at most one text entry, built from the handling fields in showComplaint.
     */
    private List<String> records = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> imgAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> recordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_complaint_operator_details);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        headerTitleTV.setText("投诉详情");
        complaintId = getIntent().getStringExtra("complaintId");

        mImgRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_complaint_detail_img, imgs) {
            @Override
            protected void convert(final BaseViewHolder helper, String item) {
                Glide.with(ComplaintOperatorDetailsActivity.this).load(item).into((ImageView) helper.getView(R.id.detail_img));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, so the viewer opens on the picture's
                        // current index.
                        CommonUtils.gotoBigimgPage(ComplaintOperatorDetailsActivity.this, helper.getAdapterPosition(), imgs);
                    }
                });
            }
        };
        mImgRv.setAdapter(imgAdapter);

        mOperatorRv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the record list moves with the page instead of scrolling on
        // its own.
        mOperatorRv.setNestedScrollingEnabled(false);
        recordAdapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, records) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        mOperatorRv.setAdapter(recordAdapter);

        getDetail();
    }

    private void getDetail() {
        Api.getInstance(2).complaintDetail(complaintId)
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
                        // This runs on the main thread. Failures are toasted by BaseObserver and
                        // leave the previous contents on screen.
                        showComplaint(baseResponse.getData());
                    }
                });
    }

    private void showComplaint(Complaint complaint) {
        mTopType.setText(typeName(complaint.getComplaintType()));
        mTitle.setText(complaint.getComplaintTitle());
        mContent.setText(complaint.getContent());
        mComplantUser.setText(complaint.getComplaintUserName());
        mComplantUserPhone.setText(complaint.getComplaintUserPhone());
        mComplaintcode.setText(complaint.getComplaintCode());
        mComplainttime.setText(complaint.getComplaintTime());
        // Source "0" shows as a phone complaint; any other value shows as received.
        mCome.setText("0".equals(complaint.getComplaintSource()) ? "电话投诉" : complaint.getComplaintSource());
        mTvProcessUser.setText(complaint.getProcessingUserName());
        tv_bei_people.setText(complaint.getProcessingUserPhone());

        // Only status "1" counts as handled. Any other value, null included, shows as pending and
        // keeps the bottom area visible.
        boolean handled = "1".equals(complaint.getStatus());
        tv_clz_type.setText(handled ? "已处理" : "待处理");
        mVaBottomType.setVisibility(handled ? View.GONE : View.VISIBLE);

        imgs.clear();
        // A null picture list gives an empty strip, which is then hidden.
        if (complaint.getHandleImgs() != null) {
            imgs.addAll(complaint.getHandleImgs());
        }
        imgAdapter.notifyDataSetChanged();
        mImgRv.setVisibility(imgs.isEmpty() ? View.GONE : View.VISIBLE);

        records.clear();
        // A record is shown only when handling text exists. Feedback "1" reads as given, and any
        // other value reads as not given.
        if (!TextUtils.isEmpty(complaint.getHandleContent())) {
            records.add("处理意见：" + complaint.getHandleContent()
                    + "\n反馈情况：" + ("1".equals(complaint.getFeedback()) ? "已反馈" : "未反馈")
                    + "\n处理时间：" + complaint.getHandleTime());
        }
        recordAdapter.notifyDataSetChanged();
        mOperatorRv.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 投诉类型的名称：1 服务投诉，2 环境投诉，3 人员投诉，其它原样
     */
    static String typeName(String type) {
        if ("1".equals(type)) {
            return "服务投诉";
        } else if ("2".equals(type)) {
            return "环境投诉";
        } else if ("3".equals(type)) {
            return "人员投诉";
        }
        return type;
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.ll_phone:
                // Calls the number shown on screen, so it uses what the last detail load filled
                // in.
                Utils.justCall(mComplantUserPhone.getText().toString());
                break;
            case R.id.tv_phone_call:
                Utils.justCall(tv_bei_people.getText().toString());
                break;
            case R.id.tv_dfk_no:
                chooseFeedback("0");
                break;
            case R.id.tv_dfk_have:
                chooseFeedback("1");
                break;
            case R.id.tv_commit:
                commit();
                break;
            default:
                // compalint_detail_rv: the pictures handle their own taps
                break;
        }
    }

    /**
     * Stores the choice that handle sends later. The chosen button gets the main colour and the
     * other one the grey style.
     */
    private void chooseFeedback(String value) {
        feedback = value;
        markFeedback((TextView) findViewById(R.id.tv_dfk_no), "0".equals(value));
        markFeedback((TextView) findViewById(R.id.tv_dfk_have), "1".equals(value));
        // Switches the bottom area to its second child; a successful submit switches it back to
        // the first.
        mVaBottomType.setDisplayedChild(1);
    }

    private void markFeedback(TextView view, boolean chosen) {
        view.setBackgroundColor(chosen ? getResources().getColor(R.color.main) : Color.parseColor("#F5F5F5"));
        view.setTextColor(chosen ? Color.WHITE : Color.parseColor("#333333"));
    }

    private void commit() {
        final String content = remaksImgselectedview.getContent();
        // Pictures are optional, but the handling text is required.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast("请输入处理意见");
            return;
        }
        // Each failure path closes this dialog: a failed upload below, or the request's error or
        // completion.
        LoadingDialog.showDialogForLoading(this);
        List<String> imageList = remaksImgselectedview.getImageList();
        if (imageList.size() > 0) {
            FileUpload.uploadFile(this, imageList, new FileUpload.UploadFileBack() {
                @Override
                public void result(String paths) {
                    if (!"-1".equals(paths)) {
                        // The upload result is split on commas, so "a.jpg,b.jpg" becomes a
                        // two-item list.
                        handle(content, Arrays.asList(paths.split(",")));
                    } else {
                        LoadingDialog.cancelDialogForLoading();
                        ToastUtils.showLongToast(getResources().getString(R.string.complain_operator_noimg));
                    }
                }

                @Override
                public void resultList(List<String> resultList) {

                }
            });
        } else {
            // With no pictures the upload is skipped and an empty list is sent.
            handle(content, new ArrayList<String>());
        }
    }

    private void handle(String content, List<String> handleImgs) {
        // Sends the stored feedback choice and the handler id read from preferences under
        // "personId".
        Api.getInstance(2).complaintHandle(complaintId, SPUtil.getString("personId"), feedback, content, handleImgs)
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
                    protected void onSuccess(BaseResponse<String> baseResponse) {
                        ToastUtils.showShortToast("处理成功");
                        // RESULT_OK tells the list screen to reload once this screen closes.
                        setResult(RESULT_OK);
                        mVaBottomType.setDisplayedChild(0);
                        // Reloading hides the bottom area if the complaint now reports status "1".
                        getDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver only shows a toast, so the dialog is closed here. A
                        // non-zero code still completes, and onComplete closes it too.
                        super.onError(e);
                        LoadingDialog.cancelDialogForLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked picture paths go to the input view; other request codes and cancelled picks are
        // ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            remaksImgselectedview.addImglist(Matisse.obtainPathResult(data));
        }
    }
}
