/*
 * Connects a MeFragment to the views of its layout and routes taps on eight of those views to its
 * navigation methods. The constructor looks up each view in source by resource id, assigns it to a
 * field on the target, and attaches a DebouncingOnClickListener that calls one target method. Each
 * clickable view is also kept in a field here so that unbind can later detach its listener. unbind
 * releases the target's view fields and the listeners, and it may run only once per instance.
 */
package com.dravevel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings are already
     * released.
     */
    private MeFragment target;

    /**
     * These eight fields each keep one view that got a click listener, so unbind can remove it.
     * Some of these views, such as signinLL, have no field on the target.
     */
    private View view2131296988;
    private View view2131296942;
    private View view2131297327;
    private View view2131296587;
    private View view2131296862;
    private View view2131296858;
    private View view2131297725;
    private View view2131297306;

    /**
     * Every lookup is required, so a layout without any of these ids fails here; the quoted
     * description names the field or method for that error.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // Reused for each clickable view; each result is copied into its own field before the next
        // lookup overwrites it.
        View view;
        target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
        target.departmentTV = Utils.findRequiredViewAsType(source, R.id.departmentTV, "field 'departmentTV'", TextView.class);
        target.typeTV = Utils.findRequiredViewAsType(source, R.id.typeTV, "field 'typeTV'", TextView.class);
        target.headerBackIV = Utils.findRequiredViewAsType(source, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
        target.headIV = Utils.findRequiredViewAsType(source, R.id.headIV, "field 'headIV'", ImageView.class);
        target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
        target.mTvTask = Utils.findRequiredViewAsType(source, R.id.me_tv_task, "field 'mTvTask'", TextView.class);
        target.mImgTask = Utils.findRequiredViewAsType(source, R.id.me_img_task, "field 'mImgTask'", ImageView.class);
        // Found as a plain View first, so the same object fills mLL_task through castView and
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.ll_task, "field 'mLL_task' and method 'jumpToTask'");
        target.mLL_task = Utils.castView(view, R.id.ll_task, "field 'mLL_task'", LinearLayout.class);
        view2131296988 = view;
        // The debouncing listener ignores quick repeat taps, so one tap calls jumpToTask once
        // rather than opening the task screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToTask();
            }
        });
        target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
        target.tvOnDuty = Utils.findRequiredViewAsType(source, R.id.tv_on_duty, "field 'tvOnDuty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_locus, "field 'll_locus' and method 'jumpToLocus'");
        target.ll_locus = Utils.castView(view, R.id.ll_locus, "field 'll_locus'", LinearLayout.class);
        view2131296942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToLocus();
            }
        });
        // Kept as a plain View with no cast, because the target field is typed View.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // Only the listener is needed here; the view is kept solely so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.signinLL, "method 'jumpToSignin'");
        view2131297327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToSignin();
            }
        });
        view = Utils.findRequiredView(source, R.id.dutyLL, "method 'jumpToDuty'");
        view2131296587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToDuty();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_report, "method 'jumpToReport'");
        view2131296862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToReport();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_query, "method 'jumpToReportCha'");
        view2131296858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToReportCha();
            }
        });
        view = Utils.findRequiredView(source, R.id.userInfoLL, "method 'jumpToUserInfo'");
        view2131297725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToUserInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.settingLL, "method 'jumpToSetting'");
        view2131297306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToSetting();
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before the field is cleared, so the target's fields can still be
        // nulled below; a second call finds null and throws.
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references so it does not hold views from a released layout.
        target.headerTitleTV = null;
        target.departmentTV = null;
        target.typeTV = null;
        target.headerBackIV = null;
        target.headIV = null;
        target.nameTV = null;
        target.mTvTask = null;
        target.mImgTask = null;
        target.mLL_task = null;
        target.ll_report = null;
        target.tvOnDuty = null;
        target.ll_locus = null;
        target.line = null;

        // Every stored view was set in the constructor, so none is null here. Clearing the
        // listener removes the anonymous class that still points at the target.
        view2131296988.setOnClickListener(null);
        view2131296988 = null;
        view2131296942.setOnClickListener(null);
        view2131296942 = null;
        view2131297327.setOnClickListener(null);
        view2131297327 = null;
        view2131296587.setOnClickListener(null);
        view2131296587 = null;
        view2131296862.setOnClickListener(null);
        view2131296862 = null;
        view2131296858.setOnClickListener(null);
        view2131296858 = null;
        view2131297725.setOnClickListener(null);
        view2131297725 = null;
        view2131297306.setOnClickListener(null);
        view2131297306 = null;
    }
}
