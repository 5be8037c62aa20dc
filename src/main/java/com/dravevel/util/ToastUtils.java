/*
 * Shows short or long toasts with the application context, so no activity is needed. One static
 * flag, on by default and set through init, suppresses every toast while it is false.
 */
package com.dravevel.util;

import android.widget.Toast;

import com.dravevel.activity.SmartApplication;

/**
 * 以应用上下文显示 Toast；init(false) 关闭显示。
 */
public class ToastUtils {
    private static boolean isShow = true;

    public static void init(boolean show) {
        isShow = show;
    }

    public static void showShortToast(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (isShow) {
            Toast.makeText(SmartApplication.getInstance(), text, duration).show();
        }
    }
}
