/*
 * Shows one task's details and lets the assignee report a result. The user picks an outcome from a
 * two-entry picker, can add images and remark text in the image selection view, and then submits.
 * initView reads taskId, builds the picker and loads the details; the response fills the views and
 * chooses one of two caption pairs from dealStatus. On submit, any selected images are uploaded
 * first and the returned comma-separated paths go into imgs. reportQuest then posts personId,
 * resultCode, remark, taskId and imgs, and closes the screen on success. Images chosen in Matisse
 * arrive in onActivityResult and are passed to the image selection view.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.http.FileUpload;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.img.GlideCircleTransform;
import com.dravevel.view.LoadingDialog;
import com.dravevel.view.imgselect.ImageSelectionView;
import com.zhihu.matisse.Matisse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class DetailProcessingActivity extends BaseActivity {

    ImageView headerBackIV;
    TextView headerTitleTV;
    TextView headerRightTV;
    TextView tvTitle;
    TextView tvContent;
    ImageView ivAvatar;
    TextView tvName;
    TextView tvPost;
    TextView tvPhone;
    ImageSelectionView remaksImgselectedview;
    TextView tvAssignTime;
    TextView tvDealTime;
    TextView tvResult;
    TextView tvUpload;
    TextView tvRework;
    TextView tvTime1;
    TextView tvTime2;

    private int taskId;
    /**
     * Built once in initResultSelector; a selection writes both tvResult and resultCode.
     */
    private OptionsPickerView<String> resultSelector;
    /**
     * A selection's position in this array becomes resultCode, so picking the second entry sets
     * resultCode to 1, which is the value reported.
     */
    private String[] result = {"已处理", "不能解决"};
    // index of the chosen entry in result, null until the user picks one
    private Integer resultCode = null;
    /**
     * onActivityResult accepts picked images only when they come back with this request code.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Server paths of uploaded images, set by the upload callback and sent by reportQuest. A
     * submit without images sends null.
     */
    private List<String> imgs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_processing;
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
        // -1 when the intent has no taskId; the value is used unchecked in all requests.
        taskId = getIntent().getIntExtra("taskId", -1);
        headerTitleTV.setText("详情信息");
        initResultSelector();
        environmentDetail();
    }

    private void environmentDetail() {
        LoadingDialog.showDialogForLoading(this);
        // personId is stored as a string and parsed to int here, while environmentReport receives
        // the unparsed string.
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
                        tvName.setText(response.getData().getTask().getUserName());
                        tvPost.setText(response.getData().getTask().getDutyName());
                        tvPhone.setText(response.getData().getTask().getPhone());
                        // The assign time goes to tvAssignTime and waitDoTime to tvDealTime; the
                        // captions above them are set just below.
                        tvAssignTime.setText(response.getData().getTask().getTime());
                        tvDealTime.setText(response.getData().getTask().getWaitDoTime());

                        // dealStatus 2 shows the rework link and swaps both captions to the
                        // alternate pair; any other value hides the link and uses the default
                        // pair.
                        if (response.getData().getTask().getDealStatus() == 2) {
                            tvRework.setVisibility(View.VISIBLE);
                            tvTime1.setText("退回时间");
                            tvTime2.setText("待重处时长");
                        } else {
                            tvRework.setVisibility(View.GONE);
                            tvTime1.setText("指派时间");
                            tvTime2.setText("待处理时长");
                        }
                        // Loads the head portrait cropped to a circle, falling back to
                        // gld_head_top on error.
                        Glide.with(DetailProcessingActivity.this)
                                .load(response.getData().getTask().getHeadPortrait())
                                .error(R.mipmap.gld_head_top)
                                .transform(new GlideCircleTransform(DetailProcessingActivity.this))
                                .into(ivAvatar);

                    }

                    @Override
                    public void onComplete() {
                        // Closes the loading dialog opened at the start of environmentDetail once
                        // the detail stream completes.
                        LoadingDialog.cancelDialogForLoading();
                    }
                });

    }

    private void initResultSelector() {
        // The picker has a single column, so only options1, the position in result, is read.
        resultSelector = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvResult.setText(result[options1]);
                resultCode = options1;
            }
        }).build();
        // Fills the picker from result, so picker positions match array indices.
        resultSelector.setPicker(Arrays.asList(result));
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_result:
                // Until an entry is picked, resultCode stays null and submitting is refused.
                resultSelector.show();
                break;
            case R.id.tv_rework:
                Intent intent = new Intent(this, RedoListActivity.class);
                intent.putExtra("taskId", taskId);
                startActivity(intent);
                break;
            case R.id.tv_upload:
                // Submitting needs a picked result; without one a toast asks for it and nothing is
                // sent.
                if (resultCode != null) {
                    LoadingDialog.showDialogForLoading(this);
                    // The images are read at submit time from the view that onActivityResult
                    // filled.
                    List<String> imageList = remaksImgselectedview.getImageList();
                    // With images, the report waits for the upload callback; with none, it is sent
                    // at once.
                    if (imageList.size() > 0) {
                        FileUpload.uploadFile(this, imageList, new FileUpload.UploadFileBack() {
                            @Override
                            public void result(String paths) {
                                // The string "-1" is treated as a failed upload: the dialog
                                // closes, an error toast shows and no report is sent. Otherwise
                                // the paths are split on commas, so "a.jpg,b.jpg" gives imgs
                                // [a.jpg, b.jpg].
                                if (!"-1".equals(paths)) {
                                    String[] pathArray = paths.split(",");
                                    imgs = Arrays.asList(pathArray);
                                    reportQuest();
                                    LogUtils.e("请求得到的图片地址-->" + paths);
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
                        // No images now: paths from an earlier upload are not reported.
                        imgs = null;
                        reportQuest();
                    }
                } else {
                    ToastUtils.showLongToast("请选择处理结果");
                }
                break;
            default:
                break;
        }

    }


    /**
     * resultCode is non-null here because click checks it before calling. On success the server's
     * message is shown as a toast, the dialog closes and the screen finishes; on error the dialog
     * closes after the base observer's handling.
     */
    private void reportQuest() {
        // The dialog is shown again, so the no-image path, which skips the call in click, also
        // gets one.
        LoadingDialog.showDialogForLoading(this);
        // The remark text is read from the image selection view at submit time.
        Api.getInstance(2).environmentReport(SPUtil.getString("personId"), resultCode, remaksImgselectedview.getContent(), taskId, imgs)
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
                        LoadingDialog.cancelDialogForLoading();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            // Replaces the view's image list with the picked local paths, which click later reads
            // through getImageList.
            remaksImgselectedview.setImglist(mSelected);
        }
    }

}
