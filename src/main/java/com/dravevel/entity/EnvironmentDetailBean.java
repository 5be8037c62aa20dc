/*
 * Carries the detail of one environment task, nested one level under task, as the
 * environmentDetail call returns it. TaskBean holds the task's name and text, the assigned person
 * with duty, phone and avatar, several time stamps, approval and report text, a numeric deal
 * status, flags for redo history and draft, and a list of image links. All fields are filled
 * through setters by the JSON converter, so field names must match JSON keys.
 */
package com.dravevel.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 环境任务详情。
 */
public class EnvironmentDetailBean {
    /**
     * Null when the reply has no task object. Every read of a task field has to go through this
     * first.
     */
    private TaskBean task;

    public TaskBean getTask() {
        return task;
    }

    public void setTask(TaskBean task) {
        this.task = task;
    }

    public static class TaskBean {
        /**
         * Primitive int, so an absent taskId reads as 0.
         */
        private int taskId;
        private String taskName;
        private String taskDetail;
        private String userName;
        private String dutyName;
        private String phone;
        private String dealResult;
        /**
         * The time fields are kept as the server's text, and none is parsed or compared here.
         */
        private String time;
        private String waitDoTime;
        private String auditTime;
        private String approvalStatus;
        private String approvalDetail;
        private String reportedDetail;
        private String doTime;
        private String headPortrait;
        /**
         * An Integer, unlike taskId, so a task with no patrol person holds null instead of 0.
         * saveDraft and appoint also take an Integer for this value, and Retrofit leaves a null
         * field out of the form.
         */
        private Integer patrolPersonId;
        /**
         * dealStatus reads 0 when the JSON omits it.
         */
        private int dealStatus;
        /**
         * Its getter is isHasRedoLog, which bean mappers read as the property hasRedoLog.
         */
        private boolean hasRedoLog;
        /**
         * Starts as an empty list, so getImages returns an empty list rather than null unless the
         * JSON or a caller sets null explicitly.
         */
        private List<String> images = new ArrayList<>();
        /**
         * The getter isDraft maps to the property draft. The field is false when absent.
         */
        private boolean draft;

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskDetail() {
            return taskDetail;
        }

        public void setTaskDetail(String taskDetail) {
            this.taskDetail = taskDetail;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getDutyName() {
            return dutyName;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDealResult() {
            return dealResult;
        }

        public void setDealResult(String dealResult) {
            this.dealResult = dealResult;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWaitDoTime() {
            return waitDoTime;
        }

        public void setWaitDoTime(String waitDoTime) {
            this.waitDoTime = waitDoTime;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getApprovalDetail() {
            return approvalDetail;
        }

        public void setApprovalDetail(String approvalDetail) {
            this.approvalDetail = approvalDetail;
        }

        public String getReportedDetail() {
            return reportedDetail;
        }

        public void setReportedDetail(String reportedDetail) {
            this.reportedDetail = reportedDetail;
        }

        public String getDoTime() {
            return doTime;
        }

        public void setDoTime(String doTime) {
            this.doTime = doTime;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public Integer getPatrolPersonId() {
            return patrolPersonId;
        }

        public void setPatrolPersonId(Integer patrolPersonId) {
            this.patrolPersonId = patrolPersonId;
        }

        public int getDealStatus() {
            return dealStatus;
        }

        public void setDealStatus(int dealStatus) {
            this.dealStatus = dealStatus;
        }

        public boolean isHasRedoLog() {
            return hasRedoLog;
        }

        public void setHasRedoLog(boolean hasRedoLog) {
            this.hasRedoLog = hasRedoLog;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public boolean isDraft() {
            return draft;
        }

        public void setDraft(boolean draft) {
            this.draft = draft;
        }
    }
}
