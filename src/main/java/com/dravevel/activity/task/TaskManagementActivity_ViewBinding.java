/*
 * Binds a TaskManagementActivity's layout views to its fields and routes clicks on seven of them
 * to the activity, using ButterKnife's Utils lookups. The constructor finds each view by id in a
 * source view, casts it to the field's type and assigns it on the target. Each clickable view also
 * gets a DebouncingOnClickListener that calls target.onViewClicked, and is kept in a private field
 * so unbind can detach it later. Construct this only after the activity's content view exists, and
 * call unbind at most once per instance.
 */
package com.dravevel.activity.task;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;
import com.dravevel.view.CenterDrawableTextView;

public class TaskManagementActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; setting it to null marks the bindings as cleared, so
     * a second unbind throws.
     */
    private TaskManagementActivity target;

    /**
     * These seven fields keep only the views that received click listeners, so unbind can remove
     * exactly those listeners; views bound without a listener need no such reference.
     */
    private View view7f09006f;
    private View view7f09006e;
    private View view7f09006d;
    private View view7f0904e4;
    private View view7f0905aa;
    private View view7f090571;
    private View view7f09056d;

    /**
     * Searches the window's decor view, so the whole activity hierarchy is covered; if the content
     * view is not set yet, the required lookups throw.
     */
    public TaskManagementActivity_ViewBinding(TaskManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or wrong view type throws at once, and the quoted
     * description names the field and method in the error message.
     */
    public TaskManagementActivity_ViewBinding(final TaskManagementActivity target, View source) {
        this.target = target;

        // This local is reused for each clickable view, so each one is stored in its view field
        // before the next lookup overwrites it.
        View view;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipsh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mVa = Utils.findRequiredViewAsType(source, R.id.police_va, "field 'mVa'", ViewAnimator.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.police_list_rv, "field 'recyclerView'", RecyclerView.class);
        // The raw View is found first and then cast, because the same uncast instance is needed
        // both for the field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.advice_filter_time, "field 'mFilterTime' and method 'onViewClicked'");
        target.mFilterTime = Utils.castView(view, R.id.advice_filter_time, "field 'mFilterTime'", CenterDrawableTextView.class);
        view7f09006f = view;
        // The debouncing listener ignores a click that arrives before the previous click's reset
        // has run, so a fast double tap makes one call; all seven listeners call the same
        // onViewClicked, which must tell views apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.advice_filter_none, "field 'mFilterNone' and method 'onViewClicked'");
        target.mFilterNone = Utils.castView(view, R.id.advice_filter_none, "field 'mFilterNone'", CenterDrawableTextView.class);
        view7f09006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.advice_filter_both, "field 'mFilterBoth' and method 'onViewClicked'");
        target.mFilterBoth = Utils.castView(view, R.id.advice_filter_both, "field 'mFilterBoth'", CenterDrawableTextView.class);
        view7f09006d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These layouts, and the count TextViews below, are assigned without listeners, so only
        // the activity's own code reacts to them.
        target.llTaskType = Utils.findRequiredViewAsType(source, R.id.ll_task_type, "field 'llTaskType'", LinearLayout.class);
        target.lldp = Utils.findRequiredViewAsType(source, R.id.ll_dp, "field 'lldp'", LinearLayout.class);
        target.llyp = Utils.findRequiredViewAsType(source, R.id.ll_yp, "field 'llyp'", LinearLayout.class);
        target.llsb = Utils.findRequiredViewAsType(source, R.id.ll_sb, "field 'llsb'", LinearLayout.class);
        target.llrw = Utils.findRequiredViewAsType(source, R.id.ll_rw, "field 'llrw'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_dp, "field 'tvdp' and method 'onViewClicked'");
        target.tvdp = Utils.castView(view, R.id.tv_dp, "field 'tvdp'", TextView.class);
        view7f0904e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yp, "field 'tvyp' and method 'onViewClicked'");
        target.tvyp = Utils.castView(view, R.id.tv_yp, "field 'tvyp'", TextView.class);
        view7f0905aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sb, "field 'tvsb' and method 'onViewClicked'");
        target.tvsb = Utils.castView(view, R.id.tv_sb, "field 'tvsb'", TextView.class);
        view7f090571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rw, "field 'tvrw' and method 'onViewClicked'");
        target.tvrw = Utils.castView(view, R.id.tv_rw, "field 'tvrw'", TextView.class);
        view7f09056d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvdpNum = Utils.findRequiredViewAsType(source, R.id.tv_dp_num, "field 'tvdpNum'", TextView.class);
        target.tvypNum = Utils.findRequiredViewAsType(source, R.id.tv_yp_num, "field 'tvypNum'", TextView.class);
        target.tvsbNum = Utils.findRequiredViewAsType(source, R.id.tv_sb_num, "field 'tvsbNum'", TextView.class);
        target.tvrwNum = Utils.findRequiredViewAsType(source, R.id.tv_rw_num, "field 'tvrwNum'", TextView.class);
        // These are bound as plain View with no cast, so any view type under these ids is
        // accepted.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    }

    @Override
    public void unbind() {
        TaskManagementActivity target = this.target;
        // A second call fails fast here instead of nulling fields on an activity that may have
        // been bound again elsewhere.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the instance counts as spent even if a later
        // step throws.
        this.target = null;

        // Nulling the activity's fields drops its references to the layout; code that reads these
        // fields after unbind sees null.
        target.mSwipeRefreshLayout = null;
        target.mVa = null;
        target.recyclerView = null;
        target.mFilterTime = null;
        target.mFilterNone = null;
        target.mFilterBoth = null;
        target.llTaskType = null;
        target.lldp = null;
        target.llyp = null;
        target.llsb = null;
        target.llrw = null;
        target.tvdp = null;
        target.tvyp = null;
        target.tvsb = null;
        target.tvrw = null;
        target.tvdpNum = null;
        target.tvypNum = null;
        target.tvsbNum = null;
        target.tvrwNum = null;
        target.line1 = null;
        target.line2 = null;
        target.line3 = null;

        // Removing each listener means a click that arrives after unbind no longer calls
        // onViewClicked on an activity whose view fields are already null.
        view7f09006f.setOnClickListener(null);
        view7f09006f = null;
        view7f09006e.setOnClickListener(null);
        view7f09006e = null;
        view7f09006d.setOnClickListener(null);
        view7f09006d = null;
        view7f0904e4.setOnClickListener(null);
        view7f0904e4 = null;
        view7f0905aa.setOnClickListener(null);
        view7f0905aa = null;
        view7f090571.setOnClickListener(null);
        view7f090571 = null;
        view7f09056d.setOnClickListener(null);
        view7f09056d = null;
    }
}
