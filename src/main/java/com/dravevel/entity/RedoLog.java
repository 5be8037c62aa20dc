/*
 * One redo entry for a task: when it happened, what was written and by whom, all kept as strings.
 * The redoLog call's reply for a task id carries entries of this type.
 */
package com.dravevel.entity;

/**
 * 任务的重做记录。
 */
public class RedoLog {
    private String time;
    private String content;
    private String userName;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
