/*
 * Sends event requests through one shared OkHttp client and delivers the results on the main
 * thread. The public methods build either a GET with query parameters or a form POST, and send
 * enqueues it. finish then posts the outcome through a main-looper handler: onSuccess with the
 * body text for a 2xx reply, onFail for a network error or any other status, and onFinish after
 * either one. ResultBack adapts these callbacks to the server's JSON code convention.
 */
package com.dravevel.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.android.Config;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.LoadingDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 事件、警情的请求。回调都在主线程：成功给出应答原文，失败 onFail，最后 onFinish。
 */
public class RequestData {
    /**
     * One client serves every request, so calls share its connection pool and dispatcher threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so runnables posted from OkHttp's callback threads run on the UI
     * thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnDataBack {
        void onSuccess(String data);

        void onFail();

        void onFinish();
    }

    /**
     * {"code","message"} 应答：code 0 交给 onOk，否则提示 message；失败提示 failText；最后关掉加载框
     */
    public abstract static class ResultBack implements OnDataBack {
        private final String failText;

        public ResultBack(String failText) {
            this.failText = failText;
        }

        /**
         * Called on the main thread, only when the reply parses and its code is 0.
         */
        protected abstract void onOk(JSONObject json);

        @Override
        public void onSuccess(String data) {
            LogUtils.e(data);
            // A body that fails to parse, or an exception thrown from onOk, is logged and shown as
            // failText.
            try {
                JSONObject json = JSONObject.parseObject(data);
                if (json.getIntValue("code") == 0) {
                    onOk(json);
                } else {
                    ToastUtils.showShortToast(json.getString("message"));
                }
            } catch (Exception e) {
                LogUtils.e(e.toString());
                ToastUtils.showShortToast(failText);
            }
        }

        @Override
        public void onFail() {
            ToastUtils.showShortToast(failText);
        }

        @Override
        public void onFinish() {
            // Runs after onSuccess or onFail, so the loading dialog closes whatever the outcome.
            LoadingDialog.cancelDialogForLoading();
        }
    }

    public static void getEventListXQ(String id, String status, OnDataBack back) {
        HttpUrl url = HttpUrl.get(Config.getBaseUrl() + "api/event/detail").newBuilder()
                .addQueryParameter("id", id)
                .addQueryParameter("status", status)
                .build();
        send(new Request.Builder().url(url).get().build(), back);
    }

    public static void addEvent(Map<String, String> params, OnDataBack back) {
        post("api/event/add", params, back);
    }

    public static void handleEvent(Map<String, String> params, OnDataBack back) {
        post("api/event/handle", params, back);
    }

    private static void post(String path, Map<String, String> params, OnDataBack back) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Entries with a null value are left out of the form rather than sent.
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        send(new Request.Builder().url(Config.getBaseUrl() + path).post(form.build()).build(), back);
    }

    private static void send(Request request, final OnDataBack back) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(null, back);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status passes null, which finish reports as onFail, the same as a
                // network error.
                finish(response.isSuccessful() ? response.body().string() : null, back);
            }
        });
    }

    private static void finish(final String data, final OnDataBack back) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    back.onSuccess(data);
                } else {
                    back.onFail();
                }
                back.onFinish();
            }
        });
    }
}
