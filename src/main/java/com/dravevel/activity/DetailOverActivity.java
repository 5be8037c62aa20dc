/*
 * Shows a read-only detail page for one finished task: its title and content, the handler's name,
 * post, phone and avatar, the processing and approval results, the times, and a horizontal strip
 * of photos. initView reads taskId, sets up the photo adapter over the imgs list, and then calls
 * environmentDetail. The success callback of that call fills every view, appends the image URLs to
 * imgs and refreshes the adapter. Tapping the phone number calls it, and tapping a photo opens the
 * large-image page for all photos at that position. The recording link, shown only when the task
 * has redo logs, opens RedoListActivity for the same taskId.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.SPUtil;
import com.dravevel.util.Utils;
import com.dravevel.util.img.GlideCircleTransform;
import com.dravevel.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 详情信息——完成
 */
public class DetailOverActivity extends BaseActivity {
    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_handle_becacse)
    TextView tvHandleBecacse;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_photo_result)
    TextView tvPhotoResult;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_processing_time)
    TextView tvProcessingTime;
    @BindView(R.id.tv_processing_result)
    TextView tvProcessingResult;
    @BindView(R.id.tv_approval_results)
    TextView tvApprovalResults;
    @BindView(R.id.tv_result_time)
    TextView tvResultTime;
    @BindView(R.id.tv_recording)
    TextView tvRecording;
    /**
     * A primitive int, so a missing extra leaves -1, and that value is passed on to the request
     * and to RedoListActivity unchanged.
     */
    private int taskId;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * List the adapter is built over and the large-image page receives; appending to it and
     * calling notifyDataSetChanged updates the strip.
     */
    private ArrayList<String> imgs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_review_determine;
    }

    @Override
    protected void initUIandEvent() {

    }

    @Override
    public void initView() {
        taskId = getIntent().getIntExtra("taskId", -1);
        headerTitleTV.setText("详情信息");
        // The adapter must exist before environmentDetail runs, because the success callback calls
        // adapter.notifyDataSetChanged.
        setAdapter();
        environmentDetail();
    }

    private void setAdapter() {
        rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each item is an image URL that Glide loads into detail_img.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_complaint_detail_img, imgs) {
            @Override
            protected void convert(final BaseViewHolder helper, String item) {
                Glide.with(DetailOverActivity.this).load(item).into((ImageView) helper.getView(R.id.detail_img));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time rather than captured at bind
                        // time, so the index matches the item tapped; the whole imgs list is
                        // passed so the viewer can page through every photo.
                        CommonUtils.gotoBigimgPage(DetailOverActivity.this, helper.getAdapterPosition(), imgs);
                    }
                });
            }
        };
        rvPhoto.setAdapter(adapter);
    }
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void deInitUIandEvent() {

    }

    @OnClick({R.id.headerBackIV, R.id.tv_phone,R.id.tv_recording})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_phone:
                // Dials the text the phone view currently shows, which is the phone value set from
                // the response.
                Utils.justCall(tvPhone.getText().toString());
                break;
            case R.id.tv_recording:
                Intent intent = new Intent(this, RedoListActivity.class);
                // Passes the same taskId so the redo list is loaded for this task.
                intent.putExtra("taskId", taskId);
                startActivity(intent);
                break;
        }
    }

    private void environmentDetail() {
        LoadingDialog.showDialogForLoading(this);
        // personId from SPUtil is parsed to int and sent with taskId; the loading dialog opened
        // above is closed in onComplete.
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
                        tvTitle.setText(baseResponse.getData().getTask().getTaskName());
                        tvContent.setText(baseResponse.getData().getTask().getTaskDetail());
                        tvName.setText(baseResponse.getData().getTask().getUserName());
                        tvPost.setText(baseResponse.getData().getTask().getDutyName());
                        tvPhone.setText(baseResponse.getData().getTask().getPhone());
                        tvResult.setText(baseResponse.getData().getTask().getDealResult());
                        tvTime.setText(baseResponse.getData().getTask().getTime());
                        tvProcessingTime.setText(baseResponse.getData().getTask().getAuditTime());
                        tvProcessingResult.setText(baseResponse.getData().getTask().getApprovalStatus());
                        tvApprovalResults.setText(baseResponse.getData().getTask().getApprovalDetail());
                        tvHandleBecacse.setText(baseResponse.getData().getTask().getReportedDetail());
                        tvResultTime.setText(baseResponse.getData().getTask().getDoTime());
                        // The recording entry shows only when the task reports redo logs; GONE
                        // also removes its space from the layout.
                        if (baseResponse.getData().getTask().isHasRedoLog()){
                            tvRecording.setVisibility(View.VISIBLE);
                        }else {
                            tvRecording.setVisibility(View.GONE);
                        }
                        // URLs are appended, not replaced; environmentDetail is called only from
                        // initView and imgs starts empty, so each URL appears once.
                        imgs.addAll(baseResponse.getData().getTask().getImages());
                        adapter.notifyDataSetChanged();
                        // gld_head_top is shown while loading and on error, and
                        // GlideCircleTransform crops the avatar to a circle.
                        Glide.with(DetailOverActivity.this)
                                .load(baseResponse.getData().getTask().getHeadPortrait())
                                .error(R.mipmap.gld_head_top)
                                .placeholder(R.mipmap.gld_head_top)
                                .transform(new GlideCircleTransform(DetailOverActivity.this))
                                .into(ivAvatar);
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }
}
