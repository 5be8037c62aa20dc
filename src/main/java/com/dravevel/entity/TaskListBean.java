/*
 * One event row in the task list returned by getTaskList, holding its id, content, place, time,
 * reporter, warning type, status and a picture link. Apart from eventId, every field is text and
 * is filled through its setter by the JSON converter.
 */
package com.dravevel.entity;

/**
 * 任务管理列表的一条事件。
 */
public class TaskListBean {
    /**
     * A primitive int, so an event without an id reads as 0.
     */
    private int eventId;
    private String eventContent;
    private String eventLocation;
    /**
     * eventTime is stored as text and is not parsed here.
     */
    private String eventTime;
    private String reportPerson;
    private String warningType;
    /**
     * status is a string here, matching the string status filter that getTaskList takes.
     */
    private String status;
    /**
     * Starts as an empty string, so it is not null unless the JSON or a caller sets null
     * explicitly. This is the only field in the class with an initializer.
     */
    private String eventPic = "";

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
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

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getReportPerson() {
        return reportPerson;
    }

    public void setReportPerson(String reportPerson) {
        this.reportPerson = reportPerson;
    }

    public String getWarningType() {
        return warningType;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEventPic() {
        return eventPic;
    }

    public void setEventPic(String eventPic) {
        this.eventPic = eventPic;
    }
}
