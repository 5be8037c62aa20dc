/*
 * Binds TaskManageListActivity's views using ButterKnife's generated-binding pattern. The
 * constructor finds each view by resource id under a root view, casts it, and stores it in a field
 * of the activity. Many of those views also get a debounced click listener, and every listener
 * forwards to the activity's single onViewClicked method. Each view that has a listener is also
 * kept in a private field of this binding. unbind() later nulls the activity's fields and detaches
 * those listeners, and it can succeed only once per binding.
 */
package com.dravevel.activity.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;
import com.dravevel.view.stateload.MultipleStatusView;

/**
 * Holds the activity from construction until unbind(). Implementing Unbinder lets the activity
 * keep this object and release every binding with one call, typically when it is destroyed.
 */
public class TaskManageListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind() runs. That null value is the only marker that the bindings were
     * already cleared.
     */
    private TaskManageListActivity target;

    /**
     * Uses the window's decor view as the lookup root. The constructor resolves every id right
     * away, so the activity's content view must already be set or the required lookups fail.
     */
    public TaskManageListActivity_ViewBinding(TaskManageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because each anonymous listener below captures it. That
     * capture means every listener holds a reference to the activity until unbind() detaches it.
     */
    public TaskManageListActivity_ViewBinding(final TaskManageListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one step. If the id is absent
        // under source, or the view is not of the given class, ButterKnife throws
        // IllegalStateException. The quoted description is used only in that exception's message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTvTitle'", TextView.class);
        // One local variable is reused for every view that needs both a field and a listener. Each
        // such view follows the same three steps: find the raw view, cast it into the activity
        // field, then keep the raw reference here for unbind().
        View view;
        // The lookup uses findRequiredView rather than the typed variant. The same raw View is
        // needed both for the cast into the field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tv8, "field 'mTvPersion' and method 'onViewClicked'");
        target.mTvPersion = Utils.castView(view, R.id.ac_ele_total_collect_xq_tv8, "field 'mTvPersion'", TextView.class);
        // Keeping the raw view in a binding field lets unbind() clear its listener even after the
        // activity's field has been nulled.
        mPersionView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its reset
        // has been posted and run on the main thread. So a fast double tap reaches doClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view routes to this same method with the clicked view. The
                // activity has to tell the views apart itself, for example by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        // From here, views that are display-only are assigned directly with no listener. Only
        // listener views get a private View field and a matching cleanup line in unbind().
        target.mTvPerPhone = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv9, "field 'mTvPerPhone'", TextView.class);
        target.mImgTop = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_img, "field 'mImgTop'", ImageView.class);
        target.mTop = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv1, "field 'mTop'", TextView.class);
        target.mTopName = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv2, "field 'mTopName'", TextView.class);
        // Assigned here as a plain RecyclerView. Its adapter and layout manager are not set by
        // this binding.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'mRv'", RecyclerView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv3, "field 'mTvLocation'", TextView.class);
        target.mTvColectPeople = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv4, "field 'mTvColectPeople'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv5, "field 'mTvType'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv6, "field 'mTvPhone'", TextView.class);
        target.mTvRoute = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv7, "field 'mTvRoute'", TextView.class);
        // The two time views follow the same find, cast, store and listen pattern as mTvPersion.
        // Both report clicks to the same onViewClicked method.
        view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tv10, "field 'mTvTimeLeft' and method 'onViewClicked'");
        target.mTvTimeLeft = Utils.castView(view, R.id.ac_ele_total_collect_xq_tv10, "field 'mTvTimeLeft'", TextView.class);
        mTimeLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tv11, "field 'mTvTimeRight' and method 'onViewClicked'");
        target.mTvTimeRight = Utils.castView(view, R.id.ac_ele_total_collect_xq_tv11, "field 'mTvTimeRight'", TextView.class);
        mTimeRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The EditText is bound without a listener. Any reading of its text is left to the
        // activity.
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_et, "field 'mEtContent'", EditText.class);
        target.mLlNoBianji = Utils.findRequiredViewAsType(source, R.id.ele_ll_nobianji, "field 'mLlNoBianji'", LinearLayout.class);
        target.mLlCanSected = Utils.findRequiredViewAsType(source, R.id.activity_electron_total_collect_xq_fenpei, "field 'mLlCanSected'", LinearLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.ele_tv_chuliname, "field 'mTvName'", TextView.class);
        target.mLlYichuli = Utils.findRequiredViewAsType(source, R.id.ele_ll_nobianji_jieguo, "field 'mLlYichuli'", LinearLayout.class);
        target.mLlEditext = Utils.findRequiredViewAsType(source, R.id.ll_etest, "field 'mLlEditext'", LinearLayout.class);
        target.mTvDelayName = Utils.findRequiredViewAsType(source, R.id.ac_ele_chuliname, "field 'mTvDelayName'", TextView.class);
        target.mTvqi = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_dataline, "field 'mTvqi'", TextView.class);
        target.mTvtaskContent = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_content, "field 'mTvtaskContent'", TextView.class);
        target.mTvdettime = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_datatime, "field 'mTvdettime'", TextView.class);
        target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.ac_ele_chulitime, "field 'mTvFinish'", TextView.class);
        // The field gets whatever type the cast names, here TextView, whatever the field name
        // suggests. If the layout element with this id is not a TextView, castView throws
        // IllegalStateException.
        view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tvqueding, "field 'mLlBottom' and method 'onViewClicked'");
        target.mLlBottom = Utils.castView(view, R.id.ac_ele_total_collect_xq_tvqueding, "field 'mLlBottom'", TextView.class);
        mBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The GridView is only located here. Its adapter and item handling are not set up by this
        // binding.
        target.uploadGridView = Utils.findRequiredViewAsType(source, R.id.grid_upload_pictures, "field 'uploadGridView'", GridView.class);
        view = Utils.findRequiredView(source, R.id.fiv_play, "field 'imgVideoPlay' and method 'onViewClicked'");
        target.imgVideoPlay = Utils.castView(view, R.id.fiv_play, "field 'imgVideoPlay'", ImageView.class);
        mImgVideoPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // imgShowVideo has no listener here. Only the nearby play, delete and add images route
        // clicks to onViewClicked.
        target.imgShowVideo = Utils.findRequiredViewAsType(source, R.id.fiv_show2, "field 'imgShowVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_video_del, "field 'mImgVideoDel' and method 'onViewClicked'");
        target.mImgVideoDel = Utils.castView(view, R.id.img_video_del, "field 'mImgVideoDel'", ImageView.class);
        mImgVideoDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fiv_show, "field 'imgAddVideo' and method 'onViewClicked'");
        target.imgAddVideo = Utils.castView(view, R.id.fiv_show, "field 'imgAddVideo'", ImageView.class);
        mImgAddVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // mShowRv is a second RecyclerView, separate from mRv, with its own id.
        target.mShowRv = Utils.findRequiredViewAsType(source, R.id.rv_showimg, "field 'mShowRv'", RecyclerView.class);
        target.mll_img = Utils.findRequiredViewAsType(source, R.id.ll_imgup, "field 'mll_img'", LinearLayout.class);
        // MultipleStatusView comes from the app's own view package. As with every other view here,
        // it must exist in the layout.
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mStateView'", MultipleStatusView.class);
        // The Chronometer is only bound here. Starting, stopping or resetting it is left to the
        // activity.
        target.chronometer = Utils.findRequiredViewAsType(source, R.id.time_display, "field 'chronometer'", Chronometer.class);
        // The audio-related images from here to mImgAudioDel get no listeners in this binding. Any
        // click handling on them must be attached by the activity itself.
        target.mImgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'mImgAudio'", ImageView.class);
        target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'audioLayout'", RelativeLayout.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
        target.micIcon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIcon'", ImageView.class);
        target.mImgAudioTag = Utils.findRequiredViewAsType(source, R.id.img_audio_tag, "field 'mImgAudioTag'", ImageView.class);
        target.mImgAudioPlay = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'mImgAudioPlay'", ImageView.class);
        target.mImgAudioDel = Utils.findRequiredViewAsType(source, R.id.img_audio_del, "field 'mImgAudioDel'", ImageView.class);
        // tvZP, tvBl and tvSb each get both a field and the shared click handler, using the same
        // pattern as above.
        view = Utils.findRequiredView(source, R.id.tv_zp, "field 'tvZP' and method 'onViewClicked'");
        target.tvZP = Utils.castView(view, R.id.tv_zp, "field 'tvZP'", TextView.class);
        mTvZpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bl, "field 'tvBl' and method 'onViewClicked'");
        target.tvBl = Utils.castView(view, R.id.tv_bl, "field 'tvBl'", TextView.class);
        mTvBlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sb, "field 'tvSb' and method 'onViewClicked'");
        target.tvSb = Utils.castView(view, R.id.tv_sb, "field 'tvSb'", TextView.class);
        mTvSbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These three LinearLayouts are bound as plain fields without click handling.
        target.llButton3 = Utils.findRequiredViewAsType(source, R.id.ll_button_3, "field 'llButton3'", LinearLayout.class);
        target.llsb = Utils.findRequiredViewAsType(source, R.id.ll_sb, "field 'llsb'", LinearLayout.class);
        target.llth = Utils.findRequiredViewAsType(source, R.id.ll_th, "field 'llth'", LinearLayout.class);
        // llsbr is cast to TextView, not LinearLayout. The cast class, not the field name, decides
        // what the layout element must be.
        view = Utils.findRequiredView(source, R.id.ll_sbr, "field 'llsbr' and method 'onViewClicked'");
        target.llsbr = Utils.castView(view, R.id.ll_sbr, "field 'llsbr'", TextView.class);
        mLlSbrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llsbphone = Utils.findRequiredViewAsType(source, R.id.ll_sb_phone, "field 'llsbphone'", TextView.class);
        target.etsb = Utils.findRequiredViewAsType(source, R.id.et_sb, "field 'etsb'", EditText.class);
        target.llbuttondqr = Utils.findRequiredViewAsType(source, R.id.ll_button_dqr, "field 'llbuttondqr'", LinearLayout.class);
        // The back header view gets a listener but no activity field. The description string names
        // only the method, so the raw view is kept only so unbind() can detach its listener.
        view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
        mHeaderBackIVView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This view and the next several are listener-only bindings, like the back view. Each
        // keeps only a private reference and shares the one onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.tv_zp_tj, "method 'onViewClicked'");
        mTvZpTjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bl_bl, "method 'onViewClicked'");
        mTvBlBlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bl_tj, "method 'onViewClicked'");
        mTvBlTjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sb_tj, "method 'onViewClicked'");
        mTvSbTjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qer_bl, "method 'onViewClicked'");
        mTvQerBlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qer_cb, "method 'onViewClicked'");
        mTvQerCbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This is the last listener-only binding. All 19 listener views end up in the private
        // fields declared at the bottom of the class.
        view = Utils.findRequiredView(source, R.id.ll_th_tj, "method 'onViewClicked'");
        mLlThTjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local first, so the activity's fields can still be cleared after
        // this.target is set to null.
        TaskManageListActivity target = this.target;
        // A second call finds target already null and throws. This makes calling unbind() twice an
        // error, not a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference before any field work. If a later line throws, the binding still
        // counts as unbound.
        this.target = null;

        // Nulls every view field assigned in the constructor, so the activity no longer holds
        // views from the old hierarchy. Code in the activity that touches these fields after
        // unbind() will get null.
        target.mTvTitle = null;
        target.mTvPersion = null;
        target.mTvPerPhone = null;
        target.mImgTop = null;
        target.mTop = null;
        target.mTopName = null;
        target.mRv = null;
        target.mTvLocation = null;
        target.mTvColectPeople = null;
        target.mTvType = null;
        target.mTvPhone = null;
        target.mTvRoute = null;
        target.mTvTimeLeft = null;
        target.mTvTimeRight = null;
        target.mEtContent = null;
        target.mLlNoBianji = null;
        target.mLlCanSected = null;
        target.mTvName = null;
        target.mLlYichuli = null;
        target.mLlEditext = null;
        target.mTvDelayName = null;
        target.mTvqi = null;
        target.mTvtaskContent = null;
        target.mTvdettime = null;
        target.mTvFinish = null;
        target.mLlBottom = null;
        target.uploadGridView = null;
        target.imgVideoPlay = null;
        target.imgShowVideo = null;
        target.mImgVideoDel = null;
        target.imgAddVideo = null;
        target.mShowRv = null;
        target.mll_img = null;
        target.mStateView = null;
        target.chronometer = null;
        target.mImgAudio = null;
        target.audioLayout = null;
        target.info = null;
        target.micIcon = null;
        target.mImgAudioTag = null;
        target.mImgAudioPlay = null;
        target.mImgAudioDel = null;
        target.tvZP = null;
        target.tvBl = null;
        target.tvSb = null;
        target.llButton3 = null;
        target.llsb = null;
        target.llth = null;
        target.llsbr = null;
        target.llsbphone = null;
        target.etsb = null;
        target.llbuttondqr = null;

        // Detaching each listener removes the view's reference to the anonymous listener, which
        // captures the activity. Without this, the views would keep the activity reachable. The
        // views are then dropped from this binding as well.
        mPersionView.setOnClickListener(null);
        mPersionView = null;
        mTimeLeftView.setOnClickListener(null);
        mTimeLeftView = null;
        mTimeRightView.setOnClickListener(null);
        mTimeRightView = null;
        mBottomView.setOnClickListener(null);
        mBottomView = null;
        mImgVideoPlayView.setOnClickListener(null);
        mImgVideoPlayView = null;
        mImgVideoDelView.setOnClickListener(null);
        mImgVideoDelView = null;
        mImgAddVideoView.setOnClickListener(null);
        mImgAddVideoView = null;
        mTvZpView.setOnClickListener(null);
        mTvZpView = null;
        mTvBlView.setOnClickListener(null);
        mTvBlView = null;
        mTvSbView.setOnClickListener(null);
        mTvSbView = null;
        mLlSbrView.setOnClickListener(null);
        mLlSbrView = null;
        // The listener-only views, starting with the back header, are cleared the same way. They
        // have no activity field, so this is their only cleanup.
        mHeaderBackIVView.setOnClickListener(null);
        mHeaderBackIVView = null;
        mTvZpTjView.setOnClickListener(null);
        mTvZpTjView = null;
        mTvBlBlView.setOnClickListener(null);
        mTvBlBlView = null;
        mTvBlTjView.setOnClickListener(null);
        mTvBlTjView = null;
        mTvSbTjView.setOnClickListener(null);
        mTvSbTjView = null;
        mTvQerBlView.setOnClickListener(null);
        mTvQerBlView = null;
        mTvQerCbView.setOnClickListener(null);
        mTvQerCbView = null;
        mLlThTjView.setOnClickListener(null);
        mLlThTjView = null;
    }

    /**
     * These private fields hold exactly the views that received click listeners in the
     * constructor. They are written once there and cleared in unbind().
     */
    private View mPersionView;
    private View mTimeLeftView;
    private View mTimeRightView;
    private View mBottomView;
    private View mImgVideoPlayView;
    private View mImgVideoDelView;
    private View mImgAddVideoView;
    private View mTvZpView;
    private View mTvBlView;
    private View mTvSbView;
    private View mLlSbrView;
    private View mHeaderBackIVView;
    private View mTvZpTjView;
    private View mTvBlBlView;
    private View mTvBlTjView;
    private View mTvSbTjView;
    private View mTvQerBlView;
    private View mTvQerCbView;
    private View mLlThTjView;
}
