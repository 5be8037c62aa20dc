/*
 * One person on duty: name, phone, position, department and duty time, all stored as strings with
 * plain getters and setters.
 */
package com.dravevel.entity;

/**
 * 值班人员。
 */
public class Member {
    private String userName;
    private String phone;
    private String positionName;
    private String deptName;
    /**
     * dutyTime is kept as the server's text. This class does no parsing or format check, so any
     * time logic belongs to the caller.
     */
    private String dutyTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDutyTime() {
        return dutyTime;
    }

    public void setDutyTime(String dutyTime) {
        this.dutyTime = dutyTime;
    }
}
