/*
 * Describes one request for NetModel: a URL whose path is used, an HTTP method, a callback, and
 * parameters. Subclasses put parameters into values. getRequestValues returns that same object, so
 * NetModel sends whatever entries it holds when the background thread reads it.
 */
package com.dravevel.net;

import android.content.ContentValues;
import android.content.Context;

import com.dravevel.net_module.NetCallback;

/**
 * 一次网络请求：地址、方法、回调；子类在 getRequestValues 中向 values 放入参数。
 */
public class SuiNingAsynRequest {
    protected ContentValues values = new ContentValues();
    private final String url;
    private final String method;
    private final NetCallback callback;
    private final Context context;

    public SuiNingAsynRequest(String url, String method, NetCallback callback, Context context) {
        this.url = url;
        this.method = method;
        this.callback = callback;
        this.context = context;
    }

    public ContentValues getRequestValues() {
        return values;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public NetCallback getCallback() {
        return callback;
    }
}
