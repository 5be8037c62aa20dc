/*
 * Holds one complaint as the complaint list and detail calls return it. It covers who filed it and
 * how to reach them, its code, time and source, the person assigned to handle it, its status, and
 * the handling result as feedback, text, image links and time. The JSON converter fills it through
 * the setters, so each field name is also the JSON key it reads, and renaming one silently stops
 * that key from being filled.
 */
package com.dravevel.entity;

import java.util.List;

/**
 * 一条投诉及其处理。
 */
public class Complaint {
    /**
     * The id is text, so ids compare as strings: "007" and "7" are different ids.
     */
    private String complaintId;
    private String complaintType;
    private String complaintTitle;
    private String content;
    private String complaintUserName;
    private String complaintUserPhone;
    private String complaintCode;
    /**
     * Times are kept exactly as the server's text. Nothing in this class parses them or checks
     * their format.
     */
    private String complaintTime;
    private String complaintSource;
    /**
     * The assigned handler is stored as an identifier plus a display name and phone, in three
     * separate strings. Setting one does not update the other two.
     */
    private String processingUser;
    private String processingUserName;
    private String processingUserPhone;
    /**
     * Status is a plain string, and this class enforces no set of allowed values.
     */
    private String status;
    private String feedback;
    private String handleContent;
    /**
     * There is no initializer, so this stays null when the JSON has no image list. Callers need a
     * null check before iterating over it.
     */
    private List<String> handleImgs;
    private String handleTime;

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public void setComplaintTitle(String complaintTitle) {
        this.complaintTitle = complaintTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComplaintUserName() {
        return complaintUserName;
    }

    public void setComplaintUserName(String complaintUserName) {
        this.complaintUserName = complaintUserName;
    }

    public String getComplaintUserPhone() {
        return complaintUserPhone;
    }

    public void setComplaintUserPhone(String complaintUserPhone) {
        this.complaintUserPhone = complaintUserPhone;
    }

    public String getComplaintCode() {
        return complaintCode;
    }

    public void setComplaintCode(String complaintCode) {
        this.complaintCode = complaintCode;
    }

    public String getComplaintTime() {
        return complaintTime;
    }

    public void setComplaintTime(String complaintTime) {
        this.complaintTime = complaintTime;
    }

    public String getComplaintSource() {
        return complaintSource;
    }

    public void setComplaintSource(String complaintSource) {
        this.complaintSource = complaintSource;
    }

    public String getProcessingUser() {
        return processingUser;
    }

    public void setProcessingUser(String processingUser) {
        this.processingUser = processingUser;
    }

    public String getProcessingUserName() {
        return processingUserName;
    }

    public void setProcessingUserName(String processingUserName) {
        this.processingUserName = processingUserName;
    }

    public String getProcessingUserPhone() {
        return processingUserPhone;
    }

    public void setProcessingUserPhone(String processingUserPhone) {
        this.processingUserPhone = processingUserPhone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getHandleContent() {
        return handleContent;
    }

    public void setHandleContent(String handleContent) {
        this.handleContent = handleContent;
    }

    public List<String> getHandleImgs() {
        return handleImgs;
    }

    public void setHandleImgs(List<String> handleImgs) {
        this.handleImgs = handleImgs;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }
}
