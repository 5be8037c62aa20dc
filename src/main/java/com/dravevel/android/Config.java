/*
 * Resolves the server base URL at call time, using the system property first and the string
 * resource when the property is absent or empty.
 */
package com.dravevel.android;

import com.dravevel.activity.SmartApplication;
import com.dravevel.scenic.ylxs.R;

/**
 * 应用配置。服务器地址取系统属性 server.url，没有时取字符串资源 server_url。
 */
public class Config {
    public static String VERSIONAPPID = "71181";

    public static String getBaseUrl() {
        String url = System.getProperty("server.url");
        if (url == null || url.isEmpty()) {
            url = SmartApplication.getInstance().getString(R.string.server_url);
        }
        // The result always ends in "/", so a value without one gets it appended.
        return url.endsWith("/") ? url : url + "/";
    }
}
