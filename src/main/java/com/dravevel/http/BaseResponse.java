/*
 * Generic envelope for a server reply: a status code, a message, one data item or a list, and
 * optional paging whose total is kept as text. Per its own comment, code 0 means success.
 */
package com.dravevel.http;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器的统一应答：code 为 0 表示成功。
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;
    /**
     * Starts as an empty list, and setDatas replaces a null argument with a new empty list, so a
     * list set through setDatas is never null.
     */
    private List<T> datas = new ArrayList<>();
    private Page page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public static class Page {
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
