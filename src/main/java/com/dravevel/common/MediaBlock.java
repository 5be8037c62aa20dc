/*
 * Drives the video and voice part of a form through views passed in by the host screen. A video is
 * picked with Matisse, so the host forwards its clicks and activity results here. A voice note is
 * recorded while the record button is held, into an AMR file in the app cache. The chosen video
 * path and the recording's path and length stay in this object until uploadAll sends pictures,
 * video and voice one after another through FileUpload. release stops any unfinished recording and
 * any playback.
 */
package com.dravevel.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravevel.http.FileUpload;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * 视频/语音采集块（include_media）：选视频、播放、删除；按住录音、播放、删除
 */
public class MediaBlock {

    /**
     * Public so the host can route the picker's result; onActivityResult here ignores any other
     * code.
     */
    public static final int REQUEST_VIDEO = 24;
    /**
     * Request code sent with the microphone permission prompt.
     */
    private static final int REQUEST_AUDIO_PERMISSION = 25;

    /**
     * Told after a new recording is kept or a video is chosen; seconds is always at least 1.
     */
    public interface OnMediaListener {
        void onVoice(String path, int seconds);

        void onVideo(String path);
    }

    /**
     * Gets the uploaded address for each kind, or "" for a kind that had nothing to send.
     */
    public interface OnUploaded {
        void done(String pictureUrls, String videoUrl, String voiceUrl);
    }

    private Activity activity;
    private ImageView imgAddVideo;
    private ImageView imgShowVideo;
    private ImageView imgVideoPlay;
    private ImageView mImgVideoDel;
    private RelativeLayout audioLayout;
    private TextView info;
    private ImageView micIcon;
    private Chronometer chronometer;
    private ImageView mImgAudioTag;
    private ImageView mImgAudioPlay;
    private ImageView mImgAudioDel;

    private OnMediaListener listener;
    /**
     * Non-null only while a recording is in progress; startRecord and stopRecord both key off it.
     */
    private MediaRecorder recorder;
    /**
     * The file the current recording writes to; it becomes voice only if stopRecord succeeds.
     */
    private File recordingFile;
    /**
     * At most one player exists, because releasePlayer runs before each new one is made.
     */
    private MediaPlayer player;
    /**
     * Path of the picked video, or null when none is chosen.
     */
    private String video;
    /**
     * Path of the kept recording in the cache, or null; voiceSeconds is 0 whenever it is cleared.
     */
    private String voice;
    private int voiceSeconds;

    public MediaBlock(Activity activity, ImageView imgAddVideo, ImageView imgShowVideo, ImageView imgVideoPlay,
                      ImageView mImgVideoDel, RelativeLayout audioLayout, TextView info, ImageView micIcon,
                      Chronometer chronometer, ImageView mImgAudio, ImageView mImgAudioTag,
                      ImageView mImgAudioPlay, ImageView mImgAudioDel) {
        this.activity = activity;
        this.imgAddVideo = imgAddVideo;
        this.imgShowVideo = imgShowVideo;
        this.imgVideoPlay = imgVideoPlay;
        this.mImgVideoDel = mImgVideoDel;
        this.audioLayout = audioLayout;
        this.info = info;
        this.micIcon = micIcon;
        this.chronometer = chronometer;
        this.mImgAudioTag = mImgAudioTag;
        this.mImgAudioPlay = mImgAudioPlay;
        this.mImgAudioDel = mImgAudioDel;
        // Recording follows the press: down starts it, and up or cancel stops it.
        mImgAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecord();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        stopRecord();
                        break;
                }
                // Returning true consumes the down event, which this view needs in order to
                // receive the matching up or cancel.
                return true;
            }
        });
    }

    public void setOnMediaListener(OnMediaListener listener) {
        this.listener = listener;
    }

    public String getVideo() {
        return video;
    }

    public String getVoice() {
        return voice;
    }

    public int getVoiceSeconds() {
        return voiceSeconds;
    }

    /**
     * 依次上传图片、视频、语音，没有的跳过（地址为 ""）；有一步失败则关掉加载框、提示并停止
     */
    public void uploadAll(List<String> pictures, OnUploaded back) {
        // Slots 0, 1 and 2 hold the picture, video and voice addresses. Each starts as "", so a
        // skipped kind reports "".
        upload(pictures, new String[]{"", "", ""}, 0, back);
    }

    private void upload(final List<String> pictures, final String[] urls, final int step, final OnUploaded back) {
        // Step 3 means all three kinds are done, and the callback gets the collected addresses.
        if (step == 3) {
            back.done(urls[0], urls[1], urls[2]);
            return;
        }
        // Step 0 uses the picture list, step 1 the video and step 2 the voice, each as a one-item
        // list or empty when null. Example: no pictures, no video and a voice file. Steps 0 and 1
        // skip, step 2 uploads, and done receives ("", "", address).
        String one = step == 1 ? video : voice;
        List<String> paths = step == 0 ? pictures : one == null ? Collections.<String>emptyList() : Collections.singletonList(one);
        if (paths.isEmpty()) {
            upload(pictures, urls, step + 1, back);
            return;
        }
        // The next step starts only from this callback, so uploads run one at a time in picture,
        // video, voice order.
        FileUpload.uploadFile(activity, paths, new FileUpload.UploadFileBack() {
            @Override
            public void result(String s) {
                // "-1" marks a failed upload. The chain stops here and back is never called, so
                // the loading dialog is closed at this point.
                if ("-1".equals(s)) {
                    LoadingDialog.cancelDialogForLoading();
                    ToastUtils.showLongToast(activity.getString(R.string.complain_operator_noimg));
                } else {
                    // The whole result string is stored as the address for this kind.
                    urls[step] = s;
                    upload(pictures, urls, step + 1, back);
                }
            }

            @Override
            public void resultList(List<String> resultList) {

            }
        });
    }

    /**
     * 处理媒体块里的点击，处理了返回 true
     */
    public boolean onClick(View v) {
        // Returns false for ids it does not own, so the host can handle them itself.
        switch (v.getId()) {
            case R.id.fiv_show://添加视频
                // The user picks one video; the result comes back through onActivityResult with
                // REQUEST_VIDEO.
                Matisse.from(activity)
                        .choose(MimeType.ofVideo())
                        .maxSelectable(1)
                        .forResult(REQUEST_VIDEO);
                return true;
            case R.id.fiv_play://播放视频
                if (video != null) {
                    CommonUtils.goToVideoPlayer(activity, video, false, "视频播放");
                }
                return true;
            case R.id.img_video_del://删除视频
                // Only the path is forgotten; the picked file is left on the device, unlike the
                // recording below.
                video = null;
                imgShowVideo.setVisibility(View.GONE);
                imgVideoPlay.setVisibility(View.GONE);
                mImgVideoDel.setVisibility(View.GONE);
                imgAddVideo.setVisibility(View.VISIBLE);
                return true;
            case R.id.audio_play://播放录音
                playVoice(voice);
                return true;
            case R.id.img_audio_del://删除录音
                // Playback stops before the cache file is deleted, so a playing recording is not
                // removed mid-play.
                releasePlayer();
                if (voice != null) {
                    new File(voice).delete();
                }
                voice = null;
                voiceSeconds = 0;
                mImgAudioTag.setVisibility(View.GONE);
                mImgAudioPlay.setVisibility(View.GONE);
                mImgAudioDel.setVisibility(View.GONE);
                return true;
        }
        return false;
    }

    /**
     * 选视频的结果，处理了返回 true
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code belongs to the host.
        if (requestCode != REQUEST_VIDEO) {
            return false;
        }
        // A cancelled pick changes nothing but still returns true, since the code belongs to this
        // block.
        if (resultCode == Activity.RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (!paths.isEmpty()) {
                // Only the first path is used, matching maxSelectable(1).
                video = paths.get(0);
                imgShowVideo.setVisibility(View.VISIBLE);
                Glide.with(activity).load(video).error(R.drawable.mis_default_error).into(imgShowVideo);
                imgVideoPlay.setVisibility(View.VISIBLE);
                mImgVideoDel.setVisibility(View.VISIBLE);
                imgAddVideo.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onVideo(video);
                }
            }
        }
        return true;
    }

    public void release() {
        // Stops a recording still in progress and deletes its unfinished file; a finished
        // recording held in voice is kept.
        chronometer.stop();
        if (recorder != null) {
            try {
                // stop can throw if nothing usable was recorded; the error is logged and the
                // recorder is released anyway.
                recorder.stop();
            } catch (RuntimeException e) {
                LogUtils.e(e.toString());
            }
            recorder.release();
            recorder = null;
            recordingFile.delete();
        }
        releasePlayer();
    }

    private void startRecord() {
        // A second down while recording is ignored, so only one recorder exists at a time.
        if (recorder != null) {
            return;
        }
        // Without the microphone permission this press only asks for it. Recording starts on a
        // later press once the permission is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_AUDIO_PERMISSION);
            return;
        }
        // The timestamped name in the cache means a new recording never overwrites the kept one
        // before it succeeds.
        recordingFile = new File(activity.getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(recordingFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtils.e(e.toString());
            recorder.release();
            recorder = null;
            recordingFile.delete();
            ToastUtils.showShortToast("录音失败");
            return;
        }
        // The chronometer base also serves as the start time for the length that stopRecord
        // computes.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        audioLayout.setVisibility(View.VISIBLE);
        info.setText("正在录音...");
        info.setVisibility(View.VISIBLE);
        micIcon.setVisibility(View.VISIBLE);
    }

    private void stopRecord() {
        if (recorder == null) {
            return;
        }
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            //录得太短等情况，丢弃这段录音
            LogUtils.e(e.toString());
            ok = false;
        }
        // The recorder is released whether or not stop succeeded, and nulling it lets the next
        // press start again.
        recorder.release();
        recorder = null;
        chronometer.stop();
        audioLayout.setVisibility(View.GONE);
        if (!ok) {
            recordingFile.delete();
            return;
        }
        // The length comes from the base set at start, which stopping the chronometer does not
        // change. Example: a release after 2.7 s gives 2700 / 1000 = 2, and anything under a
        // second is raised to 1.
        int seconds = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
        if (seconds < 1) {
            seconds = 1;
        }
        // The new recording replaces the old one: playback stops and the old file is deleted
        // before voice points at the new file.
        releasePlayer();
        if (voice != null) {
            new File(voice).delete();
        }
        voice = recordingFile.getAbsolutePath();
        voiceSeconds = seconds;
        mImgAudioTag.setVisibility(View.VISIBLE);
        mImgAudioPlay.setVisibility(View.VISIBLE);
        mImgAudioDel.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onVoice(voice, seconds);
        }
    }

    /**
     * 播放一段语音（本地路径或地址），先停掉正在播放的
     */
    public void playVoice(String path) {
        // A null path, such as when nothing is recorded yet, does nothing.
        if (path == null) {
            return;
        }
        releasePlayer();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            // The player frees itself at the end, so player is null again once playback finishes.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releasePlayer();
                }
            });
            player.start();
        } catch (Exception e) {
            // On failure the half-prepared player is released and the user is told.
            LogUtils.e(e.toString());
            releasePlayer();
            ToastUtils.showShortToast("播放失败");
        }
    }

    /**
     * Does nothing when no player exists, so callers may call it at any time.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
