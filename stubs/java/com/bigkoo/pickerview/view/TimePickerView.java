// Stand-in for Android-PickerView 4.x (no registry serves it), written from the app's calls.
// A dialog with a DatePicker whose days are kept to the range and a TimePicker (shown for
// hour/minute types); "确定" calls the listener with the chosen time (seconds 0).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private final boolean[] type;
    private AlertDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date,
                          Calendar start, Calendar end, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.date = date != null ? date : Calendar.getInstance();
        this.start = start;
        this.end = end;
        this.type = type;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        if (start != null) {
            datePicker.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            datePicker.setMaxDate(end.getTimeInMillis());
        }
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Year, month and day show or hide together as one DatePicker, while the library can show
        // or hide each column by its own flag.
        datePicker.setVisibility(type[0] || type[1] || type[2] ? View.VISIBLE : View.GONE);
        layout.addView(datePicker);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(date.get(Calendar.MINUTE));
        timePicker.setVisibility(type[3] || type[4] ? View.VISIBLE : View.GONE);
        layout.addView(timePicker);
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar chosen = (Calendar) date.clone();
                        // Seconds are always 0 and type[5] is never read, whereas the library adds
                        // a seconds wheel when type[5] is true.
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getHour(), timePicker.getMinute(), 0);
                        chosen.set(Calendar.MILLISECOND, 0);
                        listener.onTimeSelect(chosen.getTime(), null);
                    }
                })
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
