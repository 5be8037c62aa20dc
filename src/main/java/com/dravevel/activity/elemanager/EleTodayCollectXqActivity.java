/*
 * Detail screen for one collected event, reached with an event id or a task id. initView sets up
 * media and pictures, reads the id and type extras, and calls getData. The reply is parsed and
 * shown, and showPanels chooses between the handled result and the edit form. deal checks the
 * content, uploads the media, builds params from the common ones and sends them. A person picked
 * in EnvironmentMemberNewActivity comes back through onActivityResult and is kept in
 * pickedPersonId for the request. The protected hooks params, send, showPanels, onActionDone and
 * onPersonPicked are the points a subclass builds on.
 */
package com.dravevel.activity.elemanager;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.EnvironmentMemberNewActivity;
import com.dravevel.common.CommonUtils;
import com.dravevel.common.MediaBlock;
import com.dravevel.entity.EleManagerXq;
import com.dravevel.entity.PersonListBean;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.DateUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.LoadingDialog;
import com.dravevel.view.imgselect.PictureGridAdapter;
import com.dravevel.view.stateload.MultipleStatusView;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 今日采集详情：显示事件（状态、信息、图片、处理结果）；未处理时填写处理内容、图片、视频、语音后提交处理。
 * TaskManageListActivity 继承本类（同一布局），另加指派/办理/上报/退回/催办。
 * 字段是 public：TaskManageListActivity_ViewBinding 在另一个包里给它们赋值。
 */
public class EleTodayCollectXqActivity extends BaseFragmentActivity {

    /**
     * Request code for the person picker, whose reply uses result code 1.
     */
    protected static final int REQUEST_PERSON = 0;

    public TextView mTvTitle;
    public TextView mTvPersion;
    public TextView mTvPerPhone;
    public ImageView mImgTop;
    public TextView mTop;
    public TextView mTopName;
    public RecyclerView mRv;
    public TextView mTvLocation;
    public TextView mTvColectPeople;
    public TextView mTvType;
    public TextView mTvPhone;
    public TextView mTvRoute;
    public TextView mTvTimeLeft;
    public TextView mTvTimeRight;
    public EditText mEtContent;
    public LinearLayout mLlNoBianji;
    public LinearLayout mLlCanSected;
    public TextView mTvName;
    public LinearLayout mLlYichuli;
    public LinearLayout mLlEditext;
    public TextView mTvDelayName;
    public TextView mTvqi;
    public TextView mTvtaskContent;
    public TextView mTvdettime;
    public TextView mTvFinish;
    public TextView mLlBottom;
    public GridView uploadGridView;
    public ImageView imgVideoPlay;
    public ImageView imgShowVideo;
    public ImageView mImgVideoDel;
    public ImageView imgAddVideo;
    public RecyclerView mShowRv;
    public LinearLayout mll_img;
    public MultipleStatusView mStateView;
    public Chronometer chronometer;
    public ImageView mImgAudio;
    public RelativeLayout audioLayout;
    public TextView info;
    public ImageView micIcon;
    public ImageView mImgAudioTag;
    public ImageView mImgAudioPlay;
    public ImageView mImgAudioDel;

    /**
     * Protected so a subclass can use the same media uploads and voice duration.
     */
    protected MediaBlock mediaBlock;
    /**
     * 选中的人员（指派用），未选为 null
     */
    protected Integer pickedPersonId;
    /**
     * Sent as "id" in every action request.
     */
    private String eventId;
    private String eventType;
    /**
     * Shared with the picture adapter and uploadAll, as in EleColoctActivity.
     */
    private List<String> pictures = new ArrayList<>();
    private PictureGridAdapter pictureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base can bind views and call initView.
        setContentView(R.layout.activity_task_manage_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mTvTitle.setText("今日采集详情");
        // Wires every video and audio view into MediaBlock, which keeps their recording and
        // playback state.
        mediaBlock = new MediaBlock(this, imgAddVideo, imgShowVideo, imgVideoPlay, mImgVideoDel, audioLayout, info,
                micIcon, chronometer, mImgAudio, mImgAudioTag, mImgAudioPlay, mImgAudioDel);
        //绑定类没给录音的播放/删除挂点击，这里交给媒体块
        View.OnClickListener audioClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaBlock.onClick(v);
            }
        };
        // One listener serves both views; MediaBlock tells them apart by view id.
        mImgAudioPlay.setOnClickListener(audioClick);
        mImgAudioDel.setOnClickListener(audioClick);
        pictureAdapter = new PictureGridAdapter(this, uploadGridView, pictures);

        eventId = getIntent().getStringExtra(Consts.EleId);
        // With no EleId string, the TaskId int is used as text; for example TaskId 7 gives "7",
        // and with neither extra the id is "-1".
        if (eventId == null) {
            eventId = String.valueOf(getIntent().getIntExtra(Consts.TaskId, -1));
        }
        // May be null when the extra is missing, and is passed on as is.
        eventType = getIntent().getStringExtra(Consts.TaskType);
        // Runs only after eventId and eventType are set, because the request uses both.
        getData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.ac_ele_total_collect_xq_tv8:
                // The chosen person arrives in onActivityResult under REQUEST_PERSON.
                startActivityForResult(new Intent(this, EnvironmentMemberNewActivity.class), REQUEST_PERSON);
                break;
            case R.id.ac_ele_total_collect_xq_tv10:
                // Opens a picker that only rewrites the label; nothing reloads.
                pickDate(mTvTimeLeft);
                break;
            case R.id.ac_ele_total_collect_xq_tv11:
                pickDate(mTvTimeRight);
                break;
            case R.id.ac_ele_total_collect_xq_tvqueding:
                deal();
                break;
            case R.id.fiv_show:
            case R.id.fiv_play:
            case R.id.img_video_del:
                // Only video clicks pass through here; the audio play and delete listeners are set
                // in initView.
                mediaBlock.onClick(view);
                break;
        }
    }

    /**
     * 读取事件并显示
     */
    protected void getData() {
        // Requests one event by id and type; the callback receives the raw reply text.
        RequestData.getEventListXQ(eventId, eventType, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e(data);
                // The reply can arrive after the screen has closed; then no view is touched.
                if (isDestroyed()) {
                    return;
                }
                try {
                    EleManagerXq xq = JSONObject.parseObject(data, EleManagerXq.class);
                    // Only code 0 with a data object is shown; any other reply shows the server's
                    // message.
                    if (xq.getCode() == 0 && xq.getData() != null) {
                        show(xq.getData());
                    } else {
                        ToastUtils.showShortToast(xq.getMessage());
                    }
                } catch (Exception e) {
                    // A parse failure is only logged, and the views keep their layout defaults.
                    LogUtils.e(e.toString());
                }
            }

            @Override
            public void onFail() {
                ToastUtils.showShortToast("加载失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Fills the status badge, event fields, deal fields and both image grids from one reply.
     */
    private void show(EleManagerXq.DataBean data) {
        //状态：1 已处理，-1 未处理，其它未分配
        if (data.getStatus() == 1) {
            mImgTop.setImageResource(R.mipmap.yichuli);
            mTop.setText("已处理");
        } else if (data.getStatus() == -1) {
            mImgTop.setImageResource(R.mipmap.icon_weichuli);
            mTop.setText("未处理");
        } else {
            mImgTop.setImageResource(R.mipmap.icon_weichuli);
            mTop.setText("未分配");
        }
        mTopName.setText(data.getEventTitle());
        mTvLocation.setText(data.getEventLocation());
        mTvColectPeople.setText(data.getReportPerson());
        mTvType.setText(ComUtils.getEventStr2(data.getEventType()));
        mTvPhone.setText(data.getReportPhone());
        mTvRoute.setText(data.getRoute());
        mTvTimeLeft.setText(data.getTimeLeft());
        mTvTimeRight.setText(data.getTimeRight());
        // The deal person appears in the picker row and in both result rows; onPersonPicked later
        // overwrites only the picker row.
        mTvPersion.setText(data.getDealPerson());
        mTvPerPhone.setText(data.getDealPhone());
        mTvName.setText(data.getDealPerson());
        mTvDelayName.setText(data.getDealPerson());
        mTvtaskContent.setText(data.getDealContent());
        mTvdettime.setText(data.getDealTime());
        // The deal time fills both the detail row and the finish row.
        mTvFinish.setText(data.getDealTime());
        mTvqi.setText(data.getEventTime());
        showImages(mRv, data.getEventAccessory());
        // The deal picture panel is hidden when there is no deal picture.
        mll_img.setVisibility(showImages(mShowRv, data.getDealAccessory()) ? View.VISIBLE : View.GONE);
        // Reset so that reloading the event drops a person picked earlier.
        pickedPersonId = null;
        // Called last so a subclass's version sees fully filled views.
        showPanels(data.getStatus());
    }

    /**
     * 已处理显示结果，否则显示处理人选择、处理内容和确定
     */
    protected void showPanels(int status) {
        // Only status 1 counts as handled; -1 and every other value show the edit panels and the
        // bottom button.
        boolean handled = status == 1;
        mLlNoBianji.setVisibility(handled ? View.VISIBLE : View.GONE);
        mLlYichuli.setVisibility(handled ? View.VISIBLE : View.GONE);
        mLlCanSected.setVisibility(handled ? View.GONE : View.VISIBLE);
        mLlEditext.setVisibility(handled ? View.GONE : View.VISIBLE);
        mLlBottom.setVisibility(handled ? View.GONE : View.VISIBLE);
    }

    /**
     * 逗号分隔的图片地址显示成 4 列网格，点开看大图；有图返回 true
     */
    private boolean showImages(RecyclerView rv, String accessory) {
        // Final because the click listener below opens this same list, so positions match.
        final ArrayList<String> list = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(accessory)) {
            // Splits on commas and drops empty pieces; for example "a,,b," gives [a, b].
            for (String s : accessory.split(",")) {
                if (s.length() > 0) {
                    list.add(s);
                }
            }
        }
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ele_img, list) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                // Each cell loads its address and falls back to the error drawable on failure.
                ImgUtils.showImageView(EleTodayCollectXqActivity.this, R.drawable.mis_default_error, item, (ImageView) holder.getView(R.id.item_ele_img));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommonUtils.gotoBigimgPage(EleTodayCollectXqActivity.this, position, list);
            }
        });
        rv.setAdapter(adapter);
        // True when at least one address remained.
        return !list.isEmpty();
    }

    private void pickDate(final TextView tv) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                tv.setText(DateUtil.formatDate(picked.getTime(), "yyyy-MM-dd"));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 办理：检查处理内容，上传图片、视频、语音后发送 deal（带时间段和选中的处理人）
     */
    protected void deal() {
        // Final so the upload callback sends the text that was checked.
        final String content = mEtContent.getText().toString().trim();
        if (content.length() == 0) {
            ToastUtils.showShortToast("请输入处理内容");
            return;
        }
        LoadingDialog.showDialogForLoading(this);
        mediaBlock.uploadAll(pictures, new MediaBlock.OnUploaded() {
            @Override
            public void done(String pictureUrls, String videoUrl, String voiceUrl) {
                // Uploads may finish after the screen has closed; then nothing is sent.
                if (isDestroyed()) {
                    return;
                }
                // Starts from the common id, action and personId fields.
                Map<String, String> params = params("deal");
                params.put("content", content);
                params.put("dealAccessory", pictureUrls);
                params.put("video", videoUrl);
                params.put("voice", voiceUrl);
                // Same rule as in EleColoctActivity: the duration is sent only with a voice URL.
                params.put("voiceLong", voiceUrl.length() == 0 ? "" : String.valueOf(mediaBlock.getVoiceSeconds()));
                // The time range is sent as shown, either from the server or from the picker.
                params.put("timeLeft", mTvTimeLeft.getText().toString());
                params.put("timeRight", mTvTimeRight.getText().toString());
                // Left out when no person was picked since the last show.
                if (pickedPersonId != null) {
                    params.put("dealPersonId", String.valueOf(pickedPersonId));
                }
                send(params);
            }
        });
    }

    /**
     * 事件操作的公共参数
     */
    protected Map<String, String> params(String action) {
        // Every action carries the event id, the action name and the personId saved at login.
        Map<String, String> params = new HashMap<>();
        params.put("id", eventId);
        params.put("action", action);
        params.put("personId", SPUtil.getString("personId"));
        return params;
    }

    /**
     * 发送事件操作，成功后交给 onActionDone
     */
    protected void send(Map<String, String> params) {
        LoadingDialog.showDialogForLoading(this);
        RequestData.handleEvent(params, new RequestData.ResultBack("操作失败") {
            @Override
            public void onSuccess(String data) {
                // Skipping super when destroyed keeps onOk from running on a closed screen.
                if (!isDestroyed()) {
                    super.onSuccess(data);
                }
            }

            @Override
            protected void onOk(JSONObject json) {
                // Passes the server message on; this class ignores it and shows a fixed toast,
                // while an override can use it.
                onActionDone(json.getString("message"));
            }
        });
    }

    protected void onActionDone(String message) {
        ToastUtils.showShortToast("处理成功");
        finish();
    }

    /**
     * 选中的人员：记下 id，显示姓名和电话
     */
    protected void onPersonPicked(PersonListBean person) {
        // Stored for deal's dealPersonId; the name and phone replace the shown deal person.
        pickedPersonId = person.getPersonId();
        mTvPersion.setText(person.getUserName());
        mTvPerPhone.setText(person.getPhone());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MediaBlock may handle the result first; when it returns true the checks below are
        // skipped.
        if (mediaBlock.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == PictureGridAdapter.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            pictureAdapter.add(Matisse.obtainPathResult(data));
        } else if (requestCode == REQUEST_PERSON && resultCode == 1) {
            ArrayList<PersonListBean> signList = data.getParcelableArrayListExtra("signMembers");
            // The picker always returns a one-item list, so index 0 is the chosen person.
            onPersonPicked(signList.get(0));
        }
    }

    @Override
    protected void onDestroy() {
        //先停计时器、释放录音/播放，再解绑
        if (mediaBlock != null) {
            mediaBlock.release();
        }
        super.onDestroy();
    }
}
