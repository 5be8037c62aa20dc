/*
 * Immutable result handed to a typed NetCallback: the reply's code and message, plus datas parsed
 * to the callback's class, or null when the reply has no datas array.
 */
package com.dravevel.net_module;

import java.util.List;

/**
 * 应答中按回调类型解析出的 datas 列表。
 */
public class HttpResultBean {
    private int code;
    private String message;
    private List<?> datas;

    public HttpResultBean(int code, String message, List<?> datas) {
        this.code = code;
        this.message = message;
        this.datas = datas;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<?> getDatas() {
        return datas;
    }
}
