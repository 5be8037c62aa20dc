/*
 * A name paired with a string value. Both can be set, and neither is checked.
 */
package com.dravevel.entity;

/**
 * 部门或职位：名称与取值。
 */
public class Department {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
