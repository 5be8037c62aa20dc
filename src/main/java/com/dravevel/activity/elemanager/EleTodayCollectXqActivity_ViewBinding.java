/*
 * Connects an EleTodayCollectXqActivity to the views of its layout and routes taps on eight of
 * them to the activity's onViewClicked(View). The one-argument constructor searches the window's
 * decor view. The two-argument constructor finds each id, casts it to the expected widget class,
 * and assigns it to an activity field. For the clickable views it also adds a debounced listener
 * and keeps the view in a field of this class. unbind(), allowed only once, nulls all those
 * activity fields and takes the listeners off the stored views.
 */
package com.dravevel.activity.elemanager;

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
 * Works as an Unbinder: the constructor creates all bindings, and unbind() is the only way they
 * are released.
 */
public class EleTodayCollectXqActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(), which nulls it and uses that null to reject a second call.
     */
    private EleTodayCollectXqActivity target;

    /**
     * Each View field here keeps one clickable view for the sole purpose of clearing its listener
     * in unbind(); names are kept as they stand.
     */
    private View view2131296299;

    private View view2131296289;

    private View view2131296292;

    private View view2131296305;

    private View view2131296651;

    private View view2131296768;

    private View view2131296652;

    private View view2131296711;

    /**
     * Uses the decor view as the root, so every id below must be present in the inflated window
     * content by the time this runs.
     */
    public EleTodayCollectXqActivity_ViewBinding(EleTodayCollectXqActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or wrong widget type throws IllegalStateException carrying the quoted
     * description. Fields assigned before the failure are not rolled back.
     */
    public EleTodayCollectXqActivity_ViewBinding(final EleTodayCollectXqActivity target, View source) {
        this.target = target;

        View view;
        // Fields with no click handling use findRequiredViewAsType, which looks up and casts
        // together.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTvTitle'", TextView.class);
        // This view is both an activity field and a click target, so it is fetched once as a View,
        // then cast, and that same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tv8, "field 'mTvPersion' and method 'onViewClicked'");
        target.mTvPersion = Utils.castView(view, R.id.ac_ele_total_collect_xq_tv8, "field 'mTvPersion'", TextView.class);
        // Saved so unbind() can detach this listener.
        view2131296299 = view;
        // The debounced listener ignores a repeat click that comes before it re-enables itself on
        // the main thread, so a double tap triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call this one handler, passing the tapped view so it can act
                // per view.
                target.onViewClicked(p0);
            }
        });
        target.mTvPerPhone = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv9, "field 'mTvPerPhone'", TextView.class);
        target.mImgTop = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_img, "field 'mImgTop'", ImageView.class);
        target.mTop = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv1, "field 'mTop'", TextView.class);
        target.mTopName = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv2, "field 'mTopName'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'mRv'", RecyclerView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv3, "field 'mTvLocation'", TextView.class);
        target.mTvColectPeople = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv4, "field 'mTvColectPeople'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv5, "field 'mTvType'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv6, "field 'mTvPhone'", TextView.class);
        target.mTvRoute = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv7, "field 'mTvRoute'", TextView.class);
        // The left and right time labels are both clickable and handled by the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tv10, "field 'mTvTimeLeft' and method 'onViewClicked'");
        target.mTvTimeLeft = Utils.castView(view, R.id.ac_ele_total_collect_xq_tv10, "field 'mTvTimeLeft'", TextView.class);
        view2131296289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tv11, "field 'mTvTimeRight' and method 'onViewClicked'");
        target.mTvTimeRight = Utils.castView(view, R.id.ac_ele_total_collect_xq_tv11, "field 'mTvTimeRight'", TextView.class);
        view2131296292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as EditText, so the layout must use an EditText (or subclass) for this id.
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
        // mLlBottom is cast to TextView even though its name suggests a layout. The view with this
        // id must be a TextView, or the cast throws.
        view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tvqueding, "field 'mLlBottom' and method 'onViewClicked'");
        target.mLlBottom = Utils.castView(view, R.id.ac_ele_total_collect_xq_tvqueding, "field 'mLlBottom'", TextView.class);
        view2131296305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The upload grid is only stored here. Adapters and item clicks are not set by this class.
        target.uploadGridView = Utils.findRequiredViewAsType(source, R.id.grid_upload_pictures, "field 'uploadGridView'", GridView.class);
        // The video play, video delete and add-video images each get a field and the shared click
        // handler.
        view = Utils.findRequiredView(source, R.id.fiv_play, "field 'imgVideoPlay' and method 'onViewClicked'");
        target.imgVideoPlay = Utils.castView(view, R.id.fiv_play, "field 'imgVideoPlay'", ImageView.class);
        view2131296651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgShowVideo = Utils.findRequiredViewAsType(source, R.id.fiv_show2, "field 'imgShowVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_video_del, "field 'mImgVideoDel' and method 'onViewClicked'");
        target.mImgVideoDel = Utils.castView(view, R.id.img_video_del, "field 'mImgVideoDel'", ImageView.class);
        view2131296768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fiv_show, "field 'imgAddVideo' and method 'onViewClicked'");
        target.imgAddVideo = Utils.castView(view, R.id.fiv_show, "field 'imgAddVideo'", ImageView.class);
        view2131296652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The RecyclerViews and the status view are plain fields. Their adapters and state are not
        // configured here.
        target.mShowRv = Utils.findRequiredViewAsType(source, R.id.rv_showimg, "field 'mShowRv'", RecyclerView.class);
        target.mll_img = Utils.findRequiredViewAsType(source, R.id.ll_imgup, "field 'mll_img'", LinearLayout.class);
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mStateView'", MultipleStatusView.class);
        // The Chronometer is bound as a field only. Starting or stopping it is not done by this
        // class.
        target.chronometer = Utils.findRequiredViewAsType(source, R.id.time_display, "field 'chronometer'", Chronometer.class);
        target.mImgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'mImgAudio'", ImageView.class);
        target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'audioLayout'", RelativeLayout.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
        target.micIcon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIcon'", ImageView.class);
        target.mImgAudioTag = Utils.findRequiredViewAsType(source, R.id.img_audio_tag, "field 'mImgAudioTag'", ImageView.class);
        // mImgAudioPlay and mImgAudioDel are bound only as fields, so this class attaches no click
        // handling to them, unlike the video play and delete images.
        target.mImgAudioPlay = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'mImgAudioPlay'", ImageView.class);
        target.mImgAudioDel = Utils.findRequiredViewAsType(source, R.id.img_audio_del, "field 'mImgAudioDel'", ImageView.class);
        // The header back view has no activity field, only the shared listener, so the description
        // names just the method.
        view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
        view2131296711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local so the fields can be cleared after this.target has been
        // set to null.
        EleTodayCollectXqActivity target = this.target;
        // Calling unbind() twice fails with this exception rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each activity field set by the constructor, in the same order. Activity code that
        // runs after this sees null for every bound view.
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

        // Removes each listener before dropping the view. Each anonymous listener holds the final
        // target, so a view that kept its listener would keep the activity reachable.
        view2131296299.setOnClickListener(null);
        view2131296299 = null;
        view2131296289.setOnClickListener(null);
        view2131296289 = null;
        view2131296292.setOnClickListener(null);
        view2131296292 = null;
        view2131296305.setOnClickListener(null);
        view2131296305 = null;
        view2131296651.setOnClickListener(null);
        view2131296651 = null;
        view2131296768.setOnClickListener(null);
        view2131296768 = null;
        view2131296652.setOnClickListener(null);
        view2131296652 = null;
        view2131296711.setOnClickListener(null);
        view2131296711 = null;
    }
}
