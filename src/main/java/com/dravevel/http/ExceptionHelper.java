/*
 * Turns a request exception into a message for the user: an HTTP error shows its status code, an
 * I/O error asks the user to check the network, and any other throwable is reported as a parse
 * failure.
 */
package com.dravevel.http;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 把请求异常转成给用户看的提示。
 */
public class ExceptionHelper {

    public static String handleException(Throwable e) {
        if (e instanceof HttpException) {
            return "服务器异常（" + ((HttpException) e).code() + "）";
        }
        if (e instanceof IOException) {
            return "网络连接失败，请检查网络";
        }
        return "数据解析失败";
    }
}
