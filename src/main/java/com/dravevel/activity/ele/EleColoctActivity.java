/*
 * Event report form with an event type chosen from a popup, a title, content, location, pictures
 * held by PictureGridAdapter, and video and voice held by MediaBlock. submit checks the type and
 * content, then has MediaBlock upload every attachment. Once the URLs come back, addEvent sends
 * them with the text fields and the saved personId, and the screen closes on success. In
 * onActivityResult MediaBlock may handle a result first, and only then is the picture picker's
 * result taken.
 */
package com.dravevel.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.common.MediaBlock;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.LoadingDialog;
import com.dravevel.view.imgselect.PictureGridAdapter;
import com.dravevel.view.popwindow.BottomPopupElectronAnBao;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 事件采集：类型、地点、名称、内容、图片、视频、语音，上报后关闭
 */
public class EleColoctActivity extends BaseFragmentActivity {

    ImageView headerBackIV;
    TextView mTitle;
    GridView uploadGridView;
    TextView mEtLocation;
    EditText mEtContent;
    EditText mEtTopName;
    Button mTypeBtn;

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
     * 选中的事件类型（文字）
     */
    private String typeLabel = "";
    /**
     * The same list instance is given to the picture adapter and to uploadAll, so pictures added
     * through the grid are the ones uploaded.
     */
    private List<String> pictures = new ArrayList<>();
    private PictureGridAdapter pictureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ele_coloct);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mTitle.setText("事件采集");
        // MediaBlock receives every video and audio view and keeps their recording, playback and
        // delete state.
        mediaBlock = new MediaBlock(this, imgAddVideo, imgShowVideo, imgVideoPlay, mImgVideoDel, audioLayout, info,
                micIcon, chronometer, mImgAudio, mImgAudioTag, mImgAudioPlay, mImgAudioDel);
        pictureAdapter = new PictureGridAdapter(this, uploadGridView, pictures);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.btn_typeshijian:
                // The popup gets the current label so it can mark it; its callback stores the
                // chosen text and shows it on the button.
                new BottomPopupElectronAnBao(this, typeLabel, getResources().getStringArray(R.array.event_type),
                        new BottomPopupElectronAnBao.OnPopListener() {
                            @Override
                            public void setType(String s) {
                                typeLabel = s;
                                mTypeBtn.setText(s);
                            }
                        }).showPopupWindow();
                break;
            case R.id.fiv_show:
            case R.id.fiv_play:
            case R.id.img_video_del:
            case R.id.audio_play:
            case R.id.img_audio_del:
                // Video and audio clicks are handed to MediaBlock, which tells them apart by view
                // id.
                mediaBlock.onClick(v);
                break;
            case R.id.ac_electron_tv_queding:
                submit();
                break;
        }
    }

    private void submit() {
        // An empty label means no type has been chosen; type is checked before content.
        if (typeLabel.length() == 0) {
            ToastUtils.showShortToast("请选择事件类型");
            return;
        }
        if (mEtContent.getText().toString().trim().length() == 0) {
            ToastUtils.showShortToast("请输入事件内容");
            return;
        }
        LoadingDialog.showDialogForLoading(this);
        mediaBlock.uploadAll(pictures, new MediaBlock.OnUploaded() {
            @Override
            public void done(String pictureUrls, String videoUrl, String voiceUrl) {
                // Called with the uploaded URLs; an empty string stands for an attachment that was
                // not added, as the voiceLong check relies on.
                addEvent(pictureUrls, videoUrl, voiceUrl);
            }
        });
    }

    private void addEvent(String pictureUrls, String videoUrl, String voiceUrl) {
        Map<String, String> params = new HashMap<>();
        // The readable label is turned into the value the server expects by ComUtils.getEventStr.
        params.put("eventType", ComUtils.getEventStr(typeLabel));
        params.put("eventTitle", mEtTopName.getText().toString().trim());
        params.put("eventContent", mEtContent.getText().toString().trim());
        params.put("eventLocation", mEtLocation.getText().toString().trim());
        params.put("eventAccessory", pictureUrls);
        params.put("video", videoUrl);
        params.put("voice", voiceUrl);
        // The duration is sent only with a voice URL; for example, with voiceUrl "" both voice and
        // voiceLong are empty.
        params.put("voiceLong", voiceUrl.length() == 0 ? "" : String.valueOf(mediaBlock.getVoiceSeconds()));
        // personId was saved by LoginActivity on sign-in.
        params.put("personId", SPUtil.getString("personId"));
        // The string given to ResultBack is its failure text; onOk runs only for a successful
        // reply.
        RequestData.addEvent(params, new RequestData.ResultBack("上报失败") {
            @Override
            protected void onOk(JSONObject json) {
                ToastUtils.showShortToast("上报成功");
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MediaBlock returns true when the result belonged to it, and then the picture check is
        // skipped.
        if (mediaBlock.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == PictureGridAdapter.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Paths chosen in Matisse are appended to the grid and so to pictures.
            pictureAdapter.add(Matisse.obtainPathResult(data));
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
