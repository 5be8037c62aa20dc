/*
 * Returns an unbuilt dialog builder that shows the message with a spinner and cannot be cancelled;
 * the caller creates and shows the dialog.
 */
package com.dravevel.net_module;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 请求中的提示框
 */
public class ShowDialog {

    public static AlertDialog.Builder getDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setView(new ProgressBar(context));
        builder.setCancelable(false);
        return builder;
    }
}
