/*
 * Holds one row of the incident record list shown by the multi-type chat adapter. getItemType
 * comes from MultiItemEntity and decides which row layout is used; the other fields are plain
 * values set either from server records or locally when a clip is recorded or chosen.
 */
package com.dravevel.activity.police.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 警情处置记录：1 对方语音，2 我的语音，3 我的视频，4 对方视频
 */
public class ChatEntity implements MultiItemEntity {

    private int itemType;
    private String time;
    /**
     * Voice length in seconds, kept as text; local rows store String.valueOf of the recorded
     * seconds.
     */
    private String voicelong;
    private String voice;
    /**
     * For locally chosen videos this holds the same path as video.
     */
    private String imgPath;
    private String video;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVoicelong() {
        return voicelong;
    }

    public void setVoicelong(String voicelong) {
        this.voicelong = voicelong;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
