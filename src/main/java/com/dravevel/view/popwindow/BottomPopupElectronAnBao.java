/*
 * Bottom sheet that lists string choices in a popup window and highlights the entry equal to the
 * current label. It reports the tapped entry through OnPopListener, then closes. The constructor
 * only stores its inputs. showPopupWindow builds a new window and new rows on every call, so
 * nothing carries over between showings.
 */
package com.dravevel.view.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravevel.scenic.ylxs.R;

/**
 * 底部弹出的选择列表，当前项高亮，点选后回调并关闭
 */
public class BottomPopupElectronAnBao {

    public interface OnPopListener {
        /**
         * Receives the exact string of the tapped row.
         */
        void setType(String s);
    }

    private Activity activity;
    private String currentLabel;
    private String[] items;
    private OnPopListener listener;

    public BottomPopupElectronAnBao(Activity activity, String currentLabel, String[] items, OnPopListener listener) {
        this.activity = activity;
        this.currentLabel = currentLabel;
        this.items = items;
        this.listener = listener;
    }

    public void showPopupWindow() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_bottom_list, null);
        LinearLayout listLayout = (LinearLayout) contentView.findViewById(R.id.popup_bottom_list);
        // Focusable, so the popup takes key and touch input while open.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with outside touchability lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);

        float density = activity.getResources().getDisplayMetrics().density;
        int mainColor = activity.getResources().getColor(R.color.main);
        // items and each of its elements must be non-null. currentLabel may be null, in which case
        // no row is highlighted. Equal duplicate entries are all highlighted.
        for (final String item : items) {
            TextView tv = new TextView(activity);
            tv.setText(item);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(15);
            if (item.equals(currentLabel)) {
                tv.setTextColor(mainColor);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setTextColor(Color.parseColor("#333333"));
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed; the tap then only closes the popup.
                    if (listener != null) {
                        listener.setType(item);
                    }
                    popupWindow.dismiss();
                }
            });
            // Rows are 48 dp high, for example 144 px at density 3. Every row, including the last,
            // is followed by a 1 px divider.
            listLayout.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
            View line = new View(activity);
            line.setBackgroundColor(Color.parseColor("#EEEEEE"));
            listLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
