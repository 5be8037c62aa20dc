/*
 * Parallel label and value arrays for the processing-state filter; entries at the same index
 * belong together.
 */
package com.dravevel.util;

/**
 * 处理状态的筛选项，与 CenterValArrTask 一一对应。
 */
public class ConstUtils {
    public static final String[] CenterStrArrTask = {"全部", "未处理", "已处理"};
    public static final String[] CenterValArrTask = {"", "0", "1"};
}
