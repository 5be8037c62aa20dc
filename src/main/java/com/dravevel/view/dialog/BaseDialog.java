/*
 * Plain Dialog subclass that adds no behavior beyond the superclass constructor.
 */
package com.dravevel.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 对话框基类
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
