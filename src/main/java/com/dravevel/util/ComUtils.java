/*
 * Static helpers for starting activities, hiding the keyboard, and converting filter labels to and
 * from the values sent to the server. Event types come from a string-array resource, where
 * position i stands for value i+1. Processing states come from the parallel arrays in ConstUtils,
 * and index 0 is the fallback.
 */
package com.dravevel.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dravevel.activity.SmartApplication;
import com.dravevel.scenic.ylxs.R;

import java.util.Arrays;
import java.util.Date;

/**
 * 页面跳转与各类取值、文字的互相转换。
 */
public class ComUtils {

    /**
     * 以 activity 的类打开页面，带上 bundle。
     */
    public static void hrefActivity(Activity from, Activity activity, Bundle bundle) {
        // Only the class of activity is used; the instance passed in is neither started nor
        // touched.
        Intent intent = new Intent(from, activity.getClass());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        from.startActivity(intent);
    }

    public static void hideWindow(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 当前年月，yyyy-MM。
     */
    public static String getNowData() {
        return DateUtil.formatDate(new Date(), "yyyy-MM");
    }

    private static String[] eventTypes() {
        return SmartApplication.getInstance().getResources().getStringArray(R.array.event_type);
    }

    /**
     * 事件类型文字转取值：第 i 项为 i+1，“全部”或空为空串。
     */
    public static String getEventStr(String label) {
        int index = Arrays.asList(eventTypes()).indexOf(label);
        // A label missing from the array gives -1 and so an empty string; for example, the second
        // entry gives "2".
        return index < 0 ? "" : String.valueOf(index + 1);
    }

    /**
     * 事件类型取值转文字，空或未知为“全部”。
     */
    public static String getEventStr2(String value) {
        String[] types = eventTypes();
        try {
            // The value "2" reads entry 1. Null or non-numeric text throws NumberFormatException,
            // and "0" or too large a number throws an index exception; both are caught as
            // RuntimeException.
            return types[Integer.parseInt(value) - 1];
        } catch (RuntimeException e) {
            return "全部";
        }
    }

    /**
     * 处理状态取值转文字。
     */
    public static String getStatusType2(String value) {
        int index = Arrays.asList(ConstUtils.CenterValArrTask).indexOf(value == null ? "" : value);
        // An unknown value gives -1, which Math.max raises to 0, so it maps to the first label.
        return ConstUtils.CenterStrArrTask[Math.max(index, 0)];
    }

    /**
     * 处理状态文字转取值。
     */
    public static String getStatusStr2(String label) {
        int index = Arrays.asList(ConstUtils.CenterStrArrTask).indexOf(label);
        return ConstUtils.CenterValArrTask[Math.max(index, 0)];
    }

    /**
     * 任务类型的图标：8 待派、4 已派、2 上报，其余为任务。
     */
    public static int getStatusImage(String taskType) {
        if ("8".equals(taskType)) {
            return R.mipmap.icon_task_dp;
        } else if ("4".equals(taskType)) {
            return R.mipmap.icon_task_yp;
        } else if ("2".equals(taskType)) {
            return R.mipmap.icon_task_sb;
        }
        return R.mipmap.icon_task_rw;
    }

    public static int getStatusBtnBg(String status) {
        // Only "1" selects the done background; null and every other value use the to-do one.
        return "1".equals(status) ? R.drawable.btn_status_done : R.drawable.btn_status_todo;
    }
}
