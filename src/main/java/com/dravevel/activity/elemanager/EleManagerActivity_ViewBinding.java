/*
 * Connects an EleManagerActivity to the views in its layout and sends taps on fifteen of them to
 * the activity's single onViewClicked(View) method. The one-argument constructor uses the window's
 * decor view as the search root and hands off to the two-argument constructor. That constructor
 * looks up each id, checks its type, and writes it into a field of the activity. For each
 * clickable view it also attaches a debounced listener and keeps the view in a field of this
 * class. unbind() later uses those fields to remove the listeners, and clears the activity's
 * fields. It may be called only once.
 */
package com.dravevel.activity.elemanager;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;
import com.dravevel.view.map.MapContainer;
import com.dravevel.view.web.ProgressWebView;

/**
 * Implements Unbinder so whoever holds this object can later drop every view reference and
 * listener it set up, through one call to unbind().
 */
public class EleManagerActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind() sets it to null, and that null is how a second unbind() call is
     * detected.
     */
    private EleManagerActivity target;

    /**
     * Each View field below holds one clickable view only so that unbind() can clear its listener.
     * The field names are used as they stand.
     */
    private View view2131297513;

    private View view2131297514;

    private View view2131297515;

    private View view2131296348;

    private View view2131296346;

    private View view2131296344;

    private View view2131296347;

    private View view2131296343;

    private View view2131296711;

    private View view2131296313;

    private View view2131296944;
    private View view2131296898;
    private View view2131296899;
    private View view2131297471;
    private View view2131297662;

    /**
     * Searches the whole window content, so the activity's layout must already be inflated into
     * the window; otherwise the first required lookup throws.
     */
    public EleManagerActivity_ViewBinding(EleManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order written. A missing id or wrong view type throws
     * IllegalStateException naming the field or method in the quoted description, and fields
     * assigned before that point stay set on the activity. The activity's fields are assigned
     * directly, so they cannot be private.
     */
    public EleManagerActivity_ViewBinding(final EleManagerActivity target, View source) {
        this.target = target;

        // Reused for every view that needs a listener, whether or not the activity also keeps it
        // in a field.
        View view;
        // Views kept only as fields use findRequiredViewAsType, which finds and casts in one step;
        // headerTitleTV must be a TextView in the layout.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTitle'", TextView.class);
        target.mPeople = Utils.findRequiredViewAsType(source, R.id.ac_Electron_tv_people, "field 'mPeople'", TextView.class);
        target.mLuxian = Utils.findRequiredViewAsType(source, R.id.ac_Electron_tv_luxian, "field 'mLuxian'", TextView.class);
        target.mWei = Utils.findRequiredViewAsType(source, R.id.ac_Electron_tv_wei, "field 'mWei'", TextView.class);
        target.mCollect = Utils.findRequiredViewAsType(source, R.id.ac_Electron_tv_collect, "field 'mCollect'", TextView.class);
        // MapContainer and ProgressWebView are this app's own view classes; the cast fails if the
        // layout declares a different class for these ids.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.mapcontainer2, "field 'mContainer'", MapContainer.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_ele, "field 'scrollView'", NestedScrollView.class);
        target.eventWebView = Utils.findRequiredViewAsType(source, R.id.webView_ele_event, "field 'eventWebView'", ProgressWebView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast, so the field and the listener refer to the same instance.
        view = Utils.findRequiredView(source, R.id.tv_ele_event_time, "field 'eventTime' and method 'onViewClicked'");
        target.eventTime = Utils.castView(view, R.id.tv_ele_event_time, "field 'eventTime'", TextView.class);
        // Stored so unbind() can remove this listener later.
        view2131297513 = view;
        // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the
        // main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls this same handler with the tapped view,
                // which is what lets the handler tell the views apart.
                target.onViewClicked(p0);
            }
        });
        // The top time label shares the handler with the event and task time labels, each bound
        // the same way.
        view = Utils.findRequiredView(source, R.id.tv_ele_event_toptime, "field 'eventTopTime' and method 'onViewClicked'");
        target.eventTopTime = Utils.castView(view, R.id.tv_ele_event_toptime, "field 'eventTopTime'", TextView.class);
        view2131297514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.taskWebView = Utils.findRequiredViewAsType(source, R.id.webView_ele_task, "field 'taskWebView'", ProgressWebView.class);
        view = Utils.findRequiredView(source, R.id.tv_ele_task_time, "field 'taskTime' and method 'onViewClicked'");
        target.taskTime = Utils.castView(view, R.id.tv_ele_task_time, "field 'taskTime'", TextView.class);
        view2131297515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // The big-map image is cast to ImageView; changing it to another widget type in the layout
        // breaks this cast.
        view = Utils.findRequiredView(source, R.id.activity_electron_manage_imgbtn_JoinBigMap, "field 'mImgBtnJoinBigMap' and method 'onViewClicked'");
        target.mImgBtnJoinBigMap = Utils.castView(view, R.id.activity_electron_manage_imgbtn_JoinBigMap, "field 'mImgBtnJoinBigMap'", ImageView.class);
        view2131296348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // SwipeRefreshLayout is only stored here. Refresh callbacks are not attached by this
        // class.
        target.mSwp = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'mSwp'", SwipeRefreshLayout.class);
        target.tv_line_clean = Utils.findRequiredViewAsType(source, R.id.tv_line_clean, "field 'tv_line_clean'", TextView.class);
        target.tv_line_an = Utils.findRequiredViewAsType(source, R.id.tv_line_an, "field 'tv_line_an'", TextView.class);
        target.tv_line_manage = Utils.findRequiredViewAsType(source, R.id.tv_line_manage, "field 'tv_line_manage'", TextView.class);
        target.tv_line_total = Utils.findRequiredViewAsType(source, R.id.tv_line_total, "field 'tv_line_total'", TextView.class);
        target.ll_map_type = Utils.findRequiredViewAsType(source, R.id.ll_map_type, "field 'll_map_type'", LinearLayout.class);
        target.ll_jrzl = Utils.findRequiredViewAsType(source, R.id.ll_jrzl, "field 'll_jrzl'", LinearLayout.class);
        // ll_sjsb is cast to RelativeLayout, unlike the other ll_ fields, which are LinearLayout.
        // Changing its tag in the layout to LinearLayout would fail this cast.
        target.ll_sjsb = Utils.findRequiredViewAsType(source, R.id.ll_sjsb, "field 'll_sjsb'", RelativeLayout.class);
        target.tv_badge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tv_badge'", TextView.class);
        // From here on views only get listeners. The activity keeps no field for them, so the
        // description names only the method.
        view = Utils.findRequiredView(source, R.id.activity_electron_ll_people, "method 'onViewClicked'");
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_electron_ll_luxian, "method 'onViewClicked'");
        view2131296344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_electron_ll_wei, "method 'onViewClicked'");
        view2131296347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_electron_ll_collect, "method 'onViewClicked'");
        view2131296343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The header back view also goes through onViewClicked, so what the back tap does is
        // decided in the activity, not here.
        view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
        view2131296711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_electron_stv, "method 'onViewClicked'");
        view2131296313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The manager, security and cleaning rows, and the two list links below, follow the same
        // listener-only pattern.
        view = Utils.findRequiredView(source, R.id.ll_manager, "method 'onViewClicked'");
        view2131296944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_baoan, "method 'onViewClicked'");
        view2131296898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_baojie, "method 'onViewClicked'");
        view2131296899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect_list, "method 'onViewClicked'");
        view2131297471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shijian_list, "method 'onViewClicked'");
        view2131297662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local first, so the fields can still be cleared after
        // this.target is set to null.
        EleManagerActivity target = this.target;
        // A second unbind() throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every activity field the constructor assigned, in the same order. Activity code
        // that reads them after this point gets null.
        target.mTitle = null;
        target.mPeople = null;
        target.mLuxian = null;
        target.mWei = null;
        target.mCollect = null;
        target.mContainer = null;
        target.scrollView = null;
        target.eventWebView = null;
        target.eventTime = null;
        target.eventTopTime = null;
        target.taskWebView = null;
        target.taskTime = null;
        target.llTop = null;
        target.llBottom = null;
        target.mImgBtnJoinBigMap = null;
        target.mSwp = null;
        target.tv_line_clean = null;
        target.tv_line_an = null;
        target.tv_line_manage = null;
        target.tv_line_total = null;
        target.ll_map_type = null;
        target.ll_jrzl = null;
        target.ll_sjsb = null;
        target.tv_badge = null;

        // Each listener is removed before its view field is dropped. The anonymous listener holds
        // the final target, so leaving it on the view would keep the activity reachable through
        // that view.
        view2131297513.setOnClickListener(null);
        view2131297513 = null;
        view2131297514.setOnClickListener(null);
        view2131297514 = null;
        view2131297515.setOnClickListener(null);
        view2131297515 = null;
        view2131296348.setOnClickListener(null);
        view2131296348 = null;
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
        view2131296344.setOnClickListener(null);
        view2131296344 = null;
        view2131296347.setOnClickListener(null);
        view2131296347 = null;
        view2131296343.setOnClickListener(null);
        view2131296343 = null;
        view2131296711.setOnClickListener(null);
        view2131296711 = null;
        view2131296313.setOnClickListener(null);
        view2131296313 = null;
        view2131296944.setOnClickListener(null);
        view2131296944 = null;
        view2131296898.setOnClickListener(null);
        view2131296898 = null;
        view2131296899.setOnClickListener(null);
        view2131296899 = null;
        view2131297471.setOnClickListener(null);
        view2131297471 = null;
        view2131297662.setOnClickListener(null);
        view2131297662 = null;
    }
}
