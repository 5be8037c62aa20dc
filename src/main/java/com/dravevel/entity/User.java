/*
 * The signed-in user as returned by login: vcode, personId, account, names, department, user type,
 * avatar link and phone, all stored as strings. MeFragment displays userName, deptName,
 * userTypeName and headPortrait.
 */
package com.dravevel.entity;

/**
 * 登录用户。
 */
public class User {
    /**
     * changePwd, getTaskTypes and getTaskList each take a vcode string and a personId string,
     * which have the same types as these two fields.
     */
    private String vcode;
    /**
     * personId is a string here, but PersonListBean and environmentDetail's query both use an int.
     */
    private String personId;
    private String account;
    private String userName;
    private String deptName;
    private String appUserType;
    private String userTypeName;
    /**
     * MeFragment loads this link with Glide. If the load fails, a fallback image is shown there.
     */
    private String headPortrait;
    private String phone;

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getAppUserType() {
        return appUserType;
    }

    public void setAppUserType(String appUserType) {
        this.appUserType = appUserType;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
