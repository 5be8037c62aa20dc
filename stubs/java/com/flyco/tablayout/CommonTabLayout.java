// Stand-in for FlycoTabLayout (no registry serves it), written from the app's calls.
// Shows each tab's title as a plain text view in one row and marks the selected one; a tap selects
// the tab and tells the listener (onTabReselect when it was already selected).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {
    private final LinearLayout row;
    private OnTabSelectListener listener;
    private int current;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        // attrs reach FrameLayout only; the library's tab style attributes, such as text colors
        // and the indicator, are not read here.
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs) {
        row.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) (10 * density), 0, (int) (10 * density));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean again = position == current;
                    setCurrentTab(position);
                    if (listener != null) {
                        if (again) {
                            listener.onTabReselect(position);
                        } else {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            row.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCurrentTab(Math.min(current, Math.max(tabs.size() - 1, 0)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void setCurrentTab(int position) {
        current = position;
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView tab = (TextView) row.getChildAt(i);
            tab.setSelected(i == position);
            // Colors are fixed and no indicator is drawn, unlike the library, which takes both
            // from its attributes.
            tab.setTextColor(Color.parseColor(i == position ? "#222222" : "#888888"));
            tab.setBackgroundColor(Color.parseColor(i == position ? "#2FDFBD" : "#F5F5F5"));
        }
    }
}
