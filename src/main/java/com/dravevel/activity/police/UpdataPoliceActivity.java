/*
 * Handles one incident. It loads the incident's title, time, location, state and voice/video
 * records from the server into a record list. The user picks start or end, types the handling
 * text, and records at most one voice clip and chooses at most one video through MediaBlock. Each
 * local clip appears as its own row, kept in voiceRow or videoRow. On submit, the media are
 * uploaded first, and only then are the text, state and returned media URLs posted. chatList is
 * shared with the adapter, so every change to it is followed by notifyDataSetChanged.
 */
package com.dravevel.activity.police;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.police.adapter.MultipleItemChatAdapter;
import com.dravevel.activity.police.bean.ChatEntity;
import com.dravevel.common.MediaBlock;
import com.dravevel.entity.EleManagerXq;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.Consts;
import com.dravevel.util.DateUtil;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 警情处置：查看警情及其语音/视频记录，选择开始/结束，填写处置内容并附语音、视频提交
 */
public class UpdataPoliceActivity extends BaseFragmentActivity {

    TextView headerTitleTV;
    LinearLayout mTvShowContent;
    ImageView imgStart;
    ImageView imgStop;
    TextView mTvTitle;
    TextView mTvTime;
    TextView mTvAdress;
    EditText mEtContent;

    ImageView imgAddVideo;
    ImageView imgShowVideo;
    ImageView imgVideoPlay;
    ImageView mImgVideoDel;
    RelativeLayout audioLayout;
    TextView info;
    ImageView micIcon;
    Chronometer chronometer;
    ImageView mImgAudio;
    ImageView mImgAudioTag;
    ImageView mImgAudioPlay;
    ImageView mImgAudioDel;

    private MediaBlock mediaBlock;
    /**
     * Incident id taken from the starting intent under Consts.EleId; it is used both to load the
     * incident and as the "id" of the submission.
     */
    private String id;
    /**
     * 警情状态："1" 开始，"0" 结束
     */
    private String state = "";
    private List<ChatEntity> chatList = new ArrayList<>();
    private MultipleItemChatAdapter chatAdapter;
    /**
     * 本页录的语音、选的视频对应的行（提交时随之发送）
     */
    private ChatEntity voiceRow;
    /**
     * Each row is null until media exists; it is set back to null on delete so a later reload does
     * not add it back.
     */
    private ChatEntity videoRow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_updata_police);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        headerTitleTV.setText("警情处置");
        id = getIntent().getStringExtra(Consts.EleId);
        RecyclerView rvChat = (RecyclerView) findViewById(R.id.rv_chat);
        rvChat.setLayoutManager(new LinearLayoutManager(this));
        rvChat.setNestedScrollingEnabled(false);
        chatAdapter = new MultipleItemChatAdapter(chatList);
        //语音行（1 对方、2 我的）点一下播放；视频行由适配器自己打开播放器
        chatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatEntity item = chatList.get(position);
                // Only voice rows (types 1 and 2) are handled here; tapping other rows does
                // nothing in this listener.
                if (item.getItemType() == 1 || item.getItemType() == 2) {
                    mediaBlock.playVoice(item.getVoice());
                }
            }
        });
        rvChat.setAdapter(chatAdapter);
        // MediaBlock receives every media view of the page and drives recording, video picking,
        // playback and upload. Its listener below mirrors each new clip into the record list.
        mediaBlock = new MediaBlock(this, imgAddVideo, imgShowVideo, imgVideoPlay, mImgVideoDel, audioLayout, info,
                micIcon, chronometer, mImgAudio, mImgAudioTag, mImgAudioPlay, mImgAudioDel);
        mediaBlock.setOnMediaListener(new MediaBlock.OnMediaListener() {
            @Override
            public void onVoice(String path, int seconds) {
                // Removing the previous row first means a new recording replaces the old one
                // instead of adding a second voice row.
                chatList.remove(voiceRow);
                voiceRow = new ChatEntity();
                voiceRow.setItemType(2);
                // The time is stamped locally to the minute; voicelong stores the recorded length
                // in seconds as text.
                voiceRow.setTime(DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm"));
                voiceRow.setVoicelong(String.valueOf(seconds));
                voiceRow.setVoice(path);
                chatList.add(voiceRow);
                chatAdapter.notifyDataSetChanged();
            }

            @Override
            public void onVideo(String path) {
                chatList.remove(videoRow);
                videoRow = new ChatEntity();
                videoRow.setItemType(3);
                videoRow.setTime(DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm"));
                // The same local path is stored as both image path and video path.
                videoRow.setImgPath(path);
                videoRow.setVideo(path);
                chatList.add(videoRow);
                chatAdapter.notifyDataSetChanged();
            }
        });
        // Called before the data arrives so both radios start in the off state while state is
        // still "".
        markState();
        getData();
    }

    private void getData() {
        RequestData.getEventListXQ(id, "", new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e(data);
                try {
                    EleManagerXq xq = JSONObject.parseObject(data, EleManagerXq.class);
                    EleManagerXq.DataBean bean = xq.getData();
                    // With no data object, the server's message is shown and the screen is left
                    // unchanged.
                    if (bean == null) {
                        ToastUtils.showShortToast(xq.getMessage());
                        return;
                    }
                    mTvTitle.setText(bean.getEventTitle());
                    mTvTime.setText(bean.getEventTime());
                    mTvAdress.setText(bean.getEventLocation());
                    state = bean.getState() == null ? "" : bean.getState();
                    markState();
                    // Server records replace the list, and any local voice/video rows are appended
                    // at the end, so an unsent recording survives a reload.
                    chatList.clear();
                    if (bean.getRecords() != null) {
                        chatList.addAll(bean.getRecords());
                    }
                    if (voiceRow != null) {
                        chatList.add(voiceRow);
                    }
                    if (videoRow != null) {
                        chatList.add(videoRow);
                    }
                    chatAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
            }

            @Override
            public void onFail() {
                ToastUtils.showShortToast("获取警情失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void markState() {
        // "1" lights start and "0" lights stop; any other value leaves both off.
        imgStart.setImageResource("1".equals(state) ? R.mipmap.icon_radio_on : R.mipmap.icon_radio_off);
        imgStop.setImageResource("0".equals(state) ? R.mipmap.icon_radio_on : R.mipmap.icon_radio_off);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.ll_map_open:
                // Opens a map app with a geo query on the shown address, URL-encoded so spaces and
                // non-ASCII text survive. If no app can handle it, a toast is shown.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("geo:0,0?q=" + Uri.encode(mTvAdress.getText().toString())));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShortToast("未安装地图应用");
                }
                break;
            case R.id.ll_start:
                state = "1";
                markState();
                break;
            case R.id.ll_stop:
                state = "0";
                markState();
                break;
            case R.id.fiv_show:
            case R.id.fiv_play:
            case R.id.audio_play:
                mediaBlock.onClick(v);
                break;
            case R.id.img_video_del:
                // MediaBlock clears its own video first, then the matching row is dropped from the
                // list and forgotten.
                mediaBlock.onClick(v);
                chatList.remove(videoRow);
                videoRow = null;
                chatAdapter.notifyDataSetChanged();
                break;
            case R.id.img_audio_del:
                mediaBlock.onClick(v);
                chatList.remove(voiceRow);
                voiceRow = null;
                chatAdapter.notifyDataSetChanged();
                break;
            case R.id.ac_electron_tv_queding:
                submit();
                break;
        }
    }

    private void submit() {
        // Blank or whitespace-only handling text blocks submission before any upload starts.
        if (mEtContent.getText().toString().trim().length() == 0) {
            ToastUtils.showShortToast("请输入处置内容");
            return;
        }
        LoadingDialog.showDialogForLoading(this);
        // No pictures are sent on this page, so an empty list is passed and the returned picture
        // URLs are ignored; handleEvent runs only from the upload callback.
        mediaBlock.uploadAll(Collections.<String>emptyList(), new MediaBlock.OnUploaded() {
            @Override
            public void done(String pictureUrls, String videoUrl, String voiceUrl) {
                handleEvent(videoUrl, voiceUrl);
            }
        });
    }

    private void handleEvent(String videoUrl, String voiceUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("action", "police");
        params.put("personId", SPUtil.getString("personId"));
        params.put("content", mEtContent.getText().toString().trim());
        params.put("state", state);
        params.put("voice", voiceUrl);
        // The voice length is sent only when a voice URL came back, e.g. an empty voice URL gives
        // an empty voiceLong. The video URL is also sent as imgPath.
        params.put("voiceLong", voiceUrl.length() == 0 ? "" : String.valueOf(mediaBlock.getVoiceSeconds()));
        params.put("video", videoUrl);
        params.put("imgPath", videoUrl);
        RequestData.handleEvent(params, new RequestData.ResultBack("提交失败") {
            @Override
            protected void onOk(JSONObject json) {
                ToastUtils.showShortToast("提交成功");
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that results from pickers MediaBlock started, such as a chosen video, reach
        // it.
        mediaBlock.onActivityResult(requestCode, resultCode, data);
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
