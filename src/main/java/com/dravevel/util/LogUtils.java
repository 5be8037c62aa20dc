/*
 * Logging under one fixed tag. String.valueOf makes a null message log as "null", and t logs at
 * info level before showing a short toast.
 */
package com.dravevel.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * 日志；t 同时以 Toast 显示。
 */
public class LogUtils {
    private static final String TAG = "ylxs";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void t(Context context, String msg) {
        i(msg);
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
