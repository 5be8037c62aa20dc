/*
 * A task type name paired with an int value, as returned by getTaskTypes. value reads 0 when the
 * JSON omits it.
 */
package com.dravevel.entity;

/**
 * 任务类型及其数量。
 */
public class TaskTypeListBean {
    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
