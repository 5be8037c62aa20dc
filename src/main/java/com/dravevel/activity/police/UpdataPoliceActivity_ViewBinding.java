/*
 * Binds the views of an UpdataPoliceActivity layout to the activity's fields, sends clicks on ten
 * of them to the activity's single onViewClicked method, and undoes all of it in unbind. The
 * two-argument constructor looks up every view under the given root, and the one-argument form
 * uses the activity window's decor view as that root. Each view that gets a click listener is also
 * stored in one of the view7f… fields, so unbind can later detach the listener. unbind can succeed
 * only once, because it nulls target and a second call throws.
 */
package com.dravevel.activity.police;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;

public class UpdataPoliceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private UpdataPoliceActivity target;

  /**
   * This field and the nine below it exist only so unbind can reach each clickable view again and
   * remove its listener; nothing else reads them.
   */
  private View view7f080345;

  private View view7f080260;

  private View view7f08025f;

  private View view7f080367;

  private View view7f08036a;

  private View view7f0802ce;

  private View view7f080467;

  private View view7f080387;

  private View view7f0803a3;

  private View view7f080323;

  public UpdataPoliceActivity_ViewBinding(UpdataPoliceActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpdataPoliceActivity_ViewBinding(final UpdataPoliceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted text only names the field in
    // the exception thrown when the view is missing or of the wrong type.
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.mTvShowContent = Utils.findRequiredViewAsType(source, R.id.ll_showcontent, "field 'mTvShowContent'", LinearLayout.class);
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
    target.imgStop = Utils.findRequiredViewAsType(source, R.id.img_stop, "field 'imgStop'", ImageView.class);
    target.imgShowVideo = Utils.findRequiredViewAsType(source, R.id.fiv_show2, "field 'imgShowVideo'", ImageView.class);
    // When a view needs both a field and a click handler, it is found once and then cast, so the
    // field and the listener refer to the same instance; the message names both uses.
    view = Utils.findRequiredView(source, R.id.fiv_show, "field 'imgAddVideo' and method 'onViewClicked'");
    target.imgAddVideo = Utils.castView(view, R.id.fiv_show, "field 'imgAddVideo'", ImageView.class);
    view7f080345 = view;
    // The debouncing listener ignores a second click that arrives before the reset from the first
    // one has run, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view, so onViewClicked has to tell the ten sources
        // apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fiv_play, "field 'imgVideoPlay' and method 'onViewClicked'");
    target.imgVideoPlay = Utils.castView(view, R.id.fiv_play, "field 'imgVideoPlay'", ImageView.class);
    view7f080260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'audioLayout'", RelativeLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
    target.micIcon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIcon'", ImageView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.time_display, "field 'chronometer'", Chronometer.class);
    target.mImgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'mImgAudio'", ImageView.class);
    target.mImgAudioTag = Utils.findRequiredViewAsType(source, R.id.img_audio_tag, "field 'mImgAudioTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_play, "field 'mImgAudioPlay' and method 'onViewClicked'");
    target.mImgAudioPlay = Utils.castView(view, R.id.audio_play, "field 'mImgAudioPlay'", ImageView.class);
    view7f08025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'mTvTime'", TextView.class);
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_event_adress, "field 'mTvAdress'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.y_et_content_collect, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_video_del, "field 'mImgVideoDel' and method 'onViewClicked'");
    target.mImgVideoDel = Utils.castView(view, R.id.img_video_del, "field 'mImgVideoDel'", ImageView.class);
    view7f080367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_audio_del, "field 'mImgAudioDel' and method 'onViewClicked'");
    target.mImgAudioDel = Utils.castView(view, R.id.img_audio_del, "field 'mImgAudioDel'", ImageView.class);
    view7f08036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the four after it have no field in the activity; only the listener is
    // attached, and the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_map_open, "method 'onViewClicked'");
    view7f0802ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    view7f080467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start, "method 'onViewClicked'");
    view7f080387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onViewClicked'");
    view7f0803a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_electron_tv_queding, "method 'onViewClicked'");
    view7f080323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before anything else, so a second unbind throws right away
    // and does not clear things twice.
    UpdataPoliceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released with it; any use of these fields
    // after unbind sees null.
    target.headerTitleTV = null;
    target.mTvShowContent = null;
    target.imgStart = null;
    target.imgStop = null;
    target.imgShowVideo = null;
    target.imgAddVideo = null;
    target.imgVideoPlay = null;
    target.audioLayout = null;
    target.info = null;
    target.micIcon = null;
    target.chronometer = null;
    target.mImgAudio = null;
    target.mImgAudioTag = null;
    target.mImgAudioPlay = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvAdress = null;
    target.mEtContent = null;
    target.mImgVideoDel = null;
    target.mImgAudioDel = null;

    // Listeners are removed through the kept references, because five of these views have no field
    // in the activity; this assumes the constructor finished, so none of the references is null.
    view7f080345.setOnClickListener(null);
    view7f080345 = null;
    view7f080260.setOnClickListener(null);
    view7f080260 = null;
    view7f08025f.setOnClickListener(null);
    view7f08025f = null;
    view7f080367.setOnClickListener(null);
    view7f080367 = null;
    view7f08036a.setOnClickListener(null);
    view7f08036a = null;
    view7f0802ce.setOnClickListener(null);
    view7f0802ce = null;
    view7f080467.setOnClickListener(null);
    view7f080467 = null;
    view7f080387.setOnClickListener(null);
    view7f080387 = null;
    view7f0803a3.setOnClickListener(null);
    view7f0803a3 = null;
    view7f080323.setOnClickListener(null);
    view7f080323 = null;
  }
}
