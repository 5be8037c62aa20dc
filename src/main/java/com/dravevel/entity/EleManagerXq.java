/*
 * Wraps the reply for one event's detail: a numeric code, a message and a DataBean holding the
 * event itself. DataBean holds what was reported (type, title, content, place, reporter and phone,
 * time, attachment, video and voice), who is dealing with it and what they did, two separate
 * status fields, and a list of ChatEntity records. Every field is set through a setter by the JSON
 * converter, so each field name doubles as its JSON key. Renaming a field or setter changes which
 * key fills it.
 */
package com.dravevel.entity;

import com.dravevel.activity.police.bean.ChatEntity;
import java.util.List;

/**
 * 事件详情应答。
 */
public class EleManagerXq {
    /**
     * code is an int, so a reply without a code reads as 0.
     */
    private int code;
    private String message;
    /**
     * Null when the reply has no data object, so callers must check it before reading any event
     * field.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so the converter can create it without an enclosing EleManagerXq instance.
     */
    public static class DataBean {
        /**
         * eventId and status are primitive ints. If they are missing from the JSON they read as 0,
         * which cannot be told apart from a real 0.
         */
        private int eventId;
        private int status;
        /**
         * The remaining descriptive fields are plain strings, stored as the server sends them and
         * never parsed or checked.
         */
        private String eventType;
        private String eventTitle;
        private String eventContent;
        private String eventLocation;
        private String reportPerson;
        private String reportPhone;
        /**
         * eventTime is text. Any ordering or comparison of times has to parse it first.
         */
        private String eventTime;
        private String route;
        private String timeLeft;
        private String timeRight;
        /**
         * Attachment, video and voice are each one string, not a list, unlike records below.
         */
        private String eventAccessory;
        private String video;
        private String voice;
        private String voiceLong;
        /**
         * dealPersonId is a string while eventId is an int, so the two kinds of id use different
         * types.
         */
        private String dealPersonId;
        private String dealPerson;
        private String dealPhone;
        private String dealContent;
        /**
         * dealTime, like eventTime, is kept as text with no format check.
         */
        private String dealTime;
        private String dealAccessory;
        /**
         * state is a string and is kept separately from the int status above. Nothing in this
         * class keeps the two in step.
         */
        private String state;
        private String taskType;
        /**
         * Has no default list, so it stays null when the JSON omits it, and callers iterating over
         * it need a null check.
         */
        private List<ChatEntity> records;

        public int getEventId() {
            return eventId;
        }

        public void setEventId(int eventId) {
            this.eventId = eventId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public void setEventTitle(String eventTitle) {
            this.eventTitle = eventTitle;
        }

        public String getEventContent() {
            return eventContent;
        }

        public void setEventContent(String eventContent) {
            this.eventContent = eventContent;
        }

        public String getEventLocation() {
            return eventLocation;
        }

        public void setEventLocation(String eventLocation) {
            this.eventLocation = eventLocation;
        }

        public String getReportPerson() {
            return reportPerson;
        }

        public void setReportPerson(String reportPerson) {
            this.reportPerson = reportPerson;
        }

        public String getReportPhone() {
            return reportPhone;
        }

        public void setReportPhone(String reportPhone) {
            this.reportPhone = reportPhone;
        }

        public String getEventTime() {
            return eventTime;
        }

        public void setEventTime(String eventTime) {
            this.eventTime = eventTime;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public String getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(String timeLeft) {
            this.timeLeft = timeLeft;
        }

        public String getTimeRight() {
            return timeRight;
        }

        public void setTimeRight(String timeRight) {
            this.timeRight = timeRight;
        }

        public String getEventAccessory() {
            return eventAccessory;
        }

        public void setEventAccessory(String eventAccessory) {
            this.eventAccessory = eventAccessory;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getVoiceLong() {
            return voiceLong;
        }

        public void setVoiceLong(String voiceLong) {
            this.voiceLong = voiceLong;
        }

        public String getDealPersonId() {
            return dealPersonId;
        }

        public void setDealPersonId(String dealPersonId) {
            this.dealPersonId = dealPersonId;
        }

        public String getDealPerson() {
            return dealPerson;
        }

        public void setDealPerson(String dealPerson) {
            this.dealPerson = dealPerson;
        }

        public String getDealPhone() {
            return dealPhone;
        }

        public void setDealPhone(String dealPhone) {
            this.dealPhone = dealPhone;
        }

        public String getDealContent() {
            return dealContent;
        }

        public void setDealContent(String dealContent) {
            this.dealContent = dealContent;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getDealAccessory() {
            return dealAccessory;
        }

        public void setDealAccessory(String dealAccessory) {
            this.dealAccessory = dealAccessory;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public List<ChatEntity> getRecords() {
            return records;
        }

        public void setRecords(List<ChatEntity> records) {
            this.records = records;
        }
    }
}
