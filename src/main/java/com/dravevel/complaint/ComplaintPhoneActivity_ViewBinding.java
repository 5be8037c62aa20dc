/*
 * Finds the phone complaint form's views in the given tree, stores eight of them on the activity
 * and gives five a debounced click listener. Every listener calls onViewClick with the clicked
 * view, so the activity's switch on the id decides whether to pick the type, the time or the
 * handler, to post, or to close. unbind may run once; it nulls the eight fields and removes the
 * five listeners.
 */
package com.dravevel.complaint;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;

public class ComplaintPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind. A null value marks the binding as released and makes a second unbind
     * throw.
     */
    private ComplaintPhoneActivity target;
    /**
     * These five fields exist only so unbind can find the clickable views again; the submit and
     * back views have no field on the activity.
     */
    private View view2131297622;
    private View view2131297621;
    private View view2131296682;
    private View view2131296874;
    private View view2131296711;

    public ComplaintPhoneActivity_ViewBinding(ComplaintPhoneActivity target) {
        // Binds against the window decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ComplaintPhoneActivity_ViewBinding(final ComplaintPhoneActivity target, View source) {
        this.target = target;

        View view;
        // The field is headerTitle although the id is headerTitleTV. The description string names
        // the field, so a missing view is reported under that name.
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitle'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", EditText.class);
        // The type view is both stored and clickable: the activity reads its text when posting and
        // opens the type picker when it is tapped.
        view = Utils.findRequiredView(source, R.id.tv_phone_type, "field 'complaintTypeView' and method 'onViewClick'");
        target.complaintTypeView = Utils.castView(view, R.id.tv_phone_type, "field 'complaintTypeView'", TextView.class);
        view2131297622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_time, "field 'timeView' and method 'onViewClick'");
        target.timeView = Utils.castView(view, R.id.tv_phone_time, "field 'timeView'", TextView.class);
        view2131297621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", EditText.class);
        target.complainPersonView = Utils.findRequiredViewAsType(source, R.id.complain_person_view, "field 'complainPersonView'", EditText.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.handler_view, "field 'handlerView' and method 'onViewClick'");
        target.handlerView = Utils.castView(view, R.id.handler_view, "field 'handlerView'", TextView.class);
        view2131296682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.launched_view, "method 'onViewClick'");
        view2131296874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The back icon routes to onViewClick too. Its id has no case in the switch, so the
        // default branch finishes the activity.
        view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClick'");
        view2131296711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }


    @Override
    public void unbind() {
        ComplaintPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitle = null;
        target.contentView = null;
        target.complaintTypeView = null;
        target.timeView = null;
        target.phoneView = null;
        target.complainPersonView = null;
        target.titleView = null;
        target.handlerView = null;

        // Listeners are cleared after the fields because the binding keeps its own references to
        // these views.
        view2131297622.setOnClickListener(null);
        view2131297622 = null;
        view2131297621.setOnClickListener(null);
        view2131297621 = null;
        view2131296682.setOnClickListener(null);
        view2131296682 = null;
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
        view2131296711.setOnClickListener(null);
        view2131296711 = null;
    }
}
