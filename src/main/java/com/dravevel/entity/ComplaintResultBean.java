/*
 * Holds the single complaintId field returned in the reply to postComplain.
 */
package com.dravevel.entity;

/**
 * 登记投诉的结果。
 */
public class ComplaintResultBean {
    private String complaintId;

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }
}
