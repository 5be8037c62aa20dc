/*
 * Stores strings in one private preferences file reached through the application instance. A
 * missing key reads as an empty string, and writes and removals use apply, which saves in the
 * background.
 */
package com.dravevel.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravevel.activity.SmartApplication;

/**
 * 应用的 SharedPreferences：保存登录账号 acc 和 personId。
 */
public class SPUtil {

    private static SharedPreferences sp() {
        return SmartApplication.getInstance().getSharedPreferences("ylxs", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
