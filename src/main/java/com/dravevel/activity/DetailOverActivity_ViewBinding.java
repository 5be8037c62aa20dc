/*
 * Connects DetailOverActivity's view fields to the views of its layout and sends clicks on the
 * back icon, phone number and recording link to the activity's click method. The constructor looks
 * up each id under the source view and casts it to the field's declared type. For the three
 * clickable views it keeps the view in a field so that unbind can later remove its listener.
 * unbind clears all bound fields and listeners and may run only once.
 */
package com.dravevel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;

public class DetailOverActivity_ViewBinding implements Unbinder {
  private DetailOverActivity target;

  /**
   * Kept only so unbind can detach the listeners from these three views.
   */
  private View headerBackIVClick;
  private View tvPhoneClick;
  private View tvRecordingClick;

  @UiThread
  public DetailOverActivity_ViewBinding(DetailOverActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailOverActivity_ViewBinding(final DetailOverActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail with this description string, so every bound field
    // is non-null once the constructor returns.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'click'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    headerBackIVClick = view;
    // DebouncingOnClickListener drops rapid repeated taps, so each burst of taps reaches click
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Views without click handling, such as the avatar, photo strip and result texts, are found
    // and cast in one call each.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'click'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneClick = view;
    // Routes taps on the phone text to click, where the shown number is dialed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvHandleBecacse = Utils.findRequiredViewAsType(source, R.id.tv_handle_becacse, "field 'tvHandleBecacse'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvPhotoResult = Utils.findRequiredViewAsType(source, R.id.tv_photo_result, "field 'tvPhotoResult'", TextView.class);
    // Cast to RecyclerView so the activity can set its layout manager and adapter directly.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvProcessingTime = Utils.findRequiredViewAsType(source, R.id.tv_processing_time, "field 'tvProcessingTime'", TextView.class);
    target.tvProcessingResult = Utils.findRequiredViewAsType(source, R.id.tv_processing_result, "field 'tvProcessingResult'", TextView.class);
    target.tvApprovalResults = Utils.findRequiredViewAsType(source, R.id.tv_approval_results, "field 'tvApprovalResults'", TextView.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recording, "field 'tvRecording' and method 'click'");
    target.tvRecording = Utils.castView(view, R.id.tv_recording, "field 'tvRecording'", TextView.class);
    tvRecordingClick = view;
    // The recording view always has this listener, but while the activity keeps it GONE it cannot
    // be tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailOverActivity target = this.target;
    // target is nulled just below, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvResult = null;
    target.tvHandleBecacse = null;
    target.llReason = null;
    target.tvPhotoResult = null;
    target.rvPhoto = null;
    target.tvProcessingTime = null;
    target.tvProcessingResult = null;
    target.tvApprovalResults = null;
    target.tvResultTime = null;
    target.tvRecording = null;

    // Removing the listeners drops the views' references back to the target held by the anonymous
    // listeners.
    headerBackIVClick.setOnClickListener(null);
    headerBackIVClick = null;
    tvPhoneClick.setOnClickListener(null);
    tvPhoneClick = null;
    tvRecordingClick.setOnClickListener(null);
    tvRecordingClick = null;
  }
}
