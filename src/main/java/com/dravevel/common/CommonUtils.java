/*
 * Static helpers shared by screens. One builds a text-entry dialog whose OK button passes the
 * trimmed text to a listener. One opens the full-size image viewer at a position. One hands a
 * video URL to whatever installed app can play it.
 */
package com.dravevel.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.dialog.BaseDialog;

import java.util.ArrayList;

/**
 * 公共跳转与对话框
 */
public class CommonUtils {

    public interface OnComplaintQueryListener {
        void query(String content);
    }

    /**
     * 输入内容的对话框：type 3 为催办，其它为投诉
     */
    public static BaseDialog getComplaintDialog(Activity activity, int type, Object unused, final OnComplaintQueryListener listener) {
        final BaseDialog dialog = new BaseDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_complaint);
        TextView titleTv = (TextView) dialog.findViewById(R.id.dialog_complaint_title);
        // Only type 3 changes anything, and only the title; the unused argument is ignored.
        titleTv.setText(type == 3 ? "催办内容" : "投诉内容");
        final EditText contentEt = (EditText) dialog.findViewById(R.id.dialog_complaint_et);
        dialog.findViewById(R.id.dialog_complaint_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEt.getText().toString().trim();
                // Whitespace-only input counts as empty: the toast shows and the dialog stays
                // open.
                if (content.length() == 0) {
                    ToastUtils.showShortToast("请输入内容");
                    return;
                }
                if (listener != null) {
                    listener.query(content);
                }
                // Clearing before dismiss means the same dialog, if shown again, opens with an
                // empty field.
                contentEt.setText("");
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_complaint_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 查看大图
     */
    public static void gotoBigimgPage(Activity activity, int position, ArrayList<String> urls) {
        Intent intent = new Intent(activity, BigImgActivity.class);
        // The list and the start index travel under these two extra keys, which the receiving
        // screen has to read.
        intent.putStringArrayListExtra("ImgList", urls);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    /**
     * 交给系统的播放器播放视频
     */
    public static void goToVideoPlayer(Activity activity, String url, boolean unusedFlag, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An implicit view intent with a video MIME type lets any installed player take the URL;
        // unusedFlag has no effect.
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra(Intent.EXTRA_TITLE, title);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast("没有可播放视频的应用");
        }
    }
}
