/*
 * Callback for NetModel. Both onResponse methods do nothing by default, so a subclass overrides
 * the one that matches its constructor: HttpResultBean when a class is given, raw JSON otherwise.
 */
package com.dravevel.net_module;

import com.alibaba.fastjson.JSONObject;

/**
 * 请求回调（可能在后台线程）。给了类型时，应答的 datas 按该类型解析后交给 onResponse(HttpResultBean)，
 * 否则整个应答交给 onResponse(JSONObject)。
 */
public class NetCallback {
    private Class<?> clazz;

    public NetCallback() {
    }

    public NetCallback(Class<?> clazz) {
        this.clazz = clazz;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public void onResponse(HttpResultBean result) {
    }

    public void onResponse(JSONObject result) {
    }
}
