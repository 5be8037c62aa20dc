// Stand-in for AndroidPicker's DatePicker (no registry serves it), written from the app's calls.
// A dialog with year and month NumberPickers kept to the range; "确定" reports e.g. "2024", "03".
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class DatePicker {

    public static final int YEAR_MONTH = 1;

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    private final Activity activity;
    private int gravity = -1;
    private int width = -1;
    private int startYear = 2010, startMonth = 1;
    private int endYear = 2030, endMonth = 12;
    private int selectedYear = -1, selectedMonth = -1;
    private OnYearMonthPickListener listener;

    /**
     * The mode is not kept: this stub always shows only year and month columns, while
     * AndroidPicker's DatePicker also has modes with a day column.
     */
    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker yearPicker = new NumberPicker(activity);
        final NumberPicker monthPicker = new NumberPicker(activity);
        yearPicker.setMinValue(startYear);
        yearPicker.setMaxValue(endYear);
        yearPicker.setValue(Math.max(startYear, Math.min(endYear, selectedYear)));
        limitMonths(monthPicker, yearPicker.getValue());
        monthPicker.setValue(Math.max(monthPicker.getMinValue(), Math.min(monthPicker.getMaxValue(), selectedMonth)));
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                limitMonths(monthPicker, newVal);
            }
        });
        layout.addView(yearPicker);
        layout.addView(monthPicker);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        int month = monthPicker.getValue();
                        if (listener != null) {
                            listener.onDatePicked(String.valueOf(yearPicker.getValue()),
                                    month < 10 ? "0" + month : String.valueOf(month));
                        }
                    }
                })
                .show();
        if (gravity != -1) {
            dialog.getWindow().setGravity(gravity);
        }
        if (width != -1) {
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void limitMonths(NumberPicker monthPicker, int year) {
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setMinValue(year == startYear ? startMonth : 1);
        monthPicker.setMaxValue(year == endYear ? endMonth : 12);
    }
}
