/*
 * Shows one app-wide loading dialog and closes it. The dialog is built in code as a dark panel
 * with a spinner and loading text. One static field links the two calls: showing first closes any
 * earlier dialog. Cancelling dismisses the dialog if it is showing, then clears the field, so a
 * second cancel does nothing.
 */
package com.dravevel.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框（同一时间只有一个；再次显示时先关掉前一个）
 */
public class LoadingDialog {
    private static Dialog mLoadingDialog;

    public static void showDialogForLoading(Activity activity) {
        cancelDialogForLoading();
        float density = activity.getResources().getDisplayMetrics().density;
        // Converts 20 dp to pixels; for example, 40 px at density 2.
        int padding = (int) (20 * density);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.parseColor("#CC000000"));
        layout.addView(new ProgressBar(activity));
        TextView tv = new TextView(activity);
        tv.setText("加载中...");
        tv.setTextColor(Color.WHITE);
        tv.setPadding(0, padding / 2, 0, 0);
        layout.addView(tv);

        mLoadingDialog = new Dialog(activity);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(layout);
        // Back can close the dialog, but touches outside it cannot.
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the panel's own dark color visible.
        if (mLoadingDialog.getWindow() != null) {
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mLoadingDialog.show();
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 所属页面已销毁，窗口已不在
            }
        }
        mLoadingDialog = null;
    }
}
