/*
 * Wraps a DatePicker that starts on today and reports each date the user changes to, as epoch
 * milliseconds, through the listener set by setOnSelectedChangeListener. No callback is made while
 * no listener is set.
 */
package com.dravevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import java.util.Calendar;

/**
 * 日期选择控件，每次选择回调所选日期的毫秒值
 */
public class PickTimeView extends FrameLayout {

    /**
     * Called on each date change and passed the view itself, so one listener can serve several
     * pickers.
     */
    public interface onSelectedChangeListener {
        void onSelected(PickTimeView view, long timeMillis);
    }

    DatePicker datePicker;
    private int viewType = 1; // 1 年月日
    private onSelectedChangeListener listener;

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        datePicker = new DatePicker(context);
        addView(datePicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar calendar = Calendar.getInstance();
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (listener != null) {
                            Calendar selected = Calendar.getInstance();
                            // The month is zero-based, as DatePicker gives it. Hour, minute and
                            // second keep the time of the change, so the milliseconds are not
                            // midnight.
                            selected.set(year, monthOfYear, dayOfMonth);
                            listener.onSelected(PickTimeView.this, selected.getTimeInMillis());
                        }
                    }
                });
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        this.listener = listener;
    }
}
