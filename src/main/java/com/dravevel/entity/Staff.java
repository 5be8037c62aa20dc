/*
 * One choosable handler. StaffListActivity shows name as the row text and returns account and name
 * as its result extras.
 */
package com.dravevel.entity;

/**
 * 可选的处理人。
 */
public class Staff {
    private String account;
    private String name;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
