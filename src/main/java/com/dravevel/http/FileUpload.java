/*
 * Uploads local files in one multipart POST to the configured server's "upload" path on a new
 * thread, then reports back on the activity's UI thread. A content URI is opened through the
 * ContentResolver, a file: URI by its URI path, and anything else as a plain file path. Each file
 * is read fully into memory and added as a part named file. A reply with code 0 yields its data
 * string; any other code or any exception yields "-1".
 */
package com.dravevel.http;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.android.Config;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Okio;

/**
 * 上传本地文件（路径或 content: 地址），在主线程回调服务器保存的地址，逗号分隔；失败回调 "-1"。
 */
public class FileUpload {

    public interface UploadFileBack {
        void result(String paths);

        void resultList(List<String> resultList);
    }

    /**
     * Returns at once; back is called later on the UI thread, result first and then resultList.
     */
    public static void uploadFile(final Activity activity, final List<String> files, final UploadFileBack back) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String paths = "-1";
                try {
                    MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    for (String file : files) {
                        Uri uri = Uri.parse(file);
                        InputStream in = "content".equals(uri.getScheme())
                                ? activity.getContentResolver().openInputStream(uri)
                                : new java.io.FileInputStream(new File(file.startsWith("file:") ? uri.getPath() : file));
                        byte[] bytes = Okio.buffer(Okio.source(in)).readByteArray();
                        in.close();
                        String name = uri.getLastPathSegment() == null ? "file" : uri.getLastPathSegment();
                        body.addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), bytes));
                    }
                    Request request = new Request.Builder().url(Config.getBaseUrl() + "upload").post(body.build()).build();
                    Response response = new OkHttpClient().newCall(request).execute();
                    JSONObject json = JSONObject.parseObject(response.body().string());
                    if (json.getIntValue("code") == 0) {
                        paths = json.getString("data");
                    }
                } catch (Exception e) {
                    paths = "-1";
                }
                final String result = paths;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        back.result(result);
                        // A result of "x.jpg,y.jpg" gives the list [x.jpg, y.jpg]; the "-1"
                        // failure value gives null instead of a list.
                        back.resultList("-1".equals(result) ? null : Arrays.asList(result.split(",")));
                    }
                });
            }
        }).start();
    }
}
