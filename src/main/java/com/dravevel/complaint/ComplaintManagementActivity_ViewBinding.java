/*
 * Looks up the header title, the tab layout and the content frame in the given view tree and
 * stores them on the activity, then wires two clicks: the phone-complaint text calls
 * clickPhoneComplaint and the header back icon calls back. Every lookup is required, so a layout
 * that lacks one of these ids fails in the constructor rather than later. unbind reverses this
 * work exactly once: it nulls the activity's fields and detaches both listeners.
 */
package com.dravevel.complaint;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;
import com.flyco.tablayout.CommonTabLayout;

public class ComplaintManagementActivity_ViewBinding implements Unbinder {
    private ComplaintManagementActivity target;
    /**
     * Kept only so unbind can reach this clicked view again and remove its listener; the next
     * field does the same for the back icon.
     */
    private View view2131297474;
    private View view2131296711;

    /**
     * Binds against the activity's window decor view, so the layout must already be set when this
     * runs.
     */
    public ComplaintManagementActivity_ViewBinding(ComplaintManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ComplaintManagementActivity_ViewBinding(final ComplaintManagementActivity target, View source) {
        this.target = target;

        View view;
        target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.comtab, "field 'mTab'", CommonTabLayout.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_complaint_add_phone, "field 'phoneComplaint' and method 'clickPhoneComplaint'");
        target.phoneComplaint = Utils.castView(view, R.id.tv_complaint_add_phone, "field 'phoneComplaint'", TextView.class);
        view2131297474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPhoneComplaint();
            }
        });
        view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'back'");
        view2131296711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }


    @Override
    public void unbind() {
        ComplaintManagementActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitleTV = null;
        target.mTab = null;
        target.mFlContent = null;
        target.phoneComplaint = null;

        view2131297474.setOnClickListener(null);
        view2131297474 = null;
        view2131296711.setOnClickListener(null);
        view2131296711 = null;
    }
}
