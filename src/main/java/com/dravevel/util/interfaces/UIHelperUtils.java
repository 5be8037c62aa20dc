/*
 * Hides the soft keyboard for a view, and opens a time picker only after hiding the keyboard.
 */
package com.dravevel.util.interfaces;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.view.TimePickerView;

/**
 * 界面辅助方法
 */
public class UIHelperUtils {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 先收起键盘再弹出时间选择
     */
    public static void show(Activity activity, TimePickerView pickerView) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no keyboard to close, so the picker opens directly.
        if (focus != null) {
            hideKeyboard(focus);
        }
        pickerView.show();
    }
}
