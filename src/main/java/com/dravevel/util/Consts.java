/*
 * String keys for passing IDs, status and task type between pages, plus the user-type value for
 * guides.
 */
package com.dravevel.util;

/**
 * 页面间传值的键和用户类型常量。
 */
public class Consts {
    public static final String EleId = "eleId";
    public static final String EleStuts = "eleStuts";
    public static final String TaskId = "taskId";
    public static final String TaskType = "taskType";
    /**
     * 导游用户的 appUserType。
     */
    public static final String GuidType = "3";
}
