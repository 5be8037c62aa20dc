/*
 * Connects DetailProcessingActivity's view fields, including the image selection view, to its
 * layout and routes clicks on the back, result, upload and rework views to click. Each view is
 * looked up by id and cast to its field's type, and a missing or mistyped view throws with the
 * quoted description. The four clickable views are also kept here. unbind may run only once; it
 * nulls the activity's fields, removes the listeners and drops the kept views.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;
import com.dravevel.view.imgselect.ImageSelectionView;

public class DetailProcessingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null to refuse a second call.
   */
  private DetailProcessingActivity target;

  private View headerBackView;
  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View tvResultView;
  private View tvUploadView;
  private View tvReworkView;

  public DetailProcessingActivity_ViewBinding(DetailProcessingActivity target) {
    // Given only the activity, the search root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DetailProcessingActivity_ViewBinding(final DetailProcessingActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched as a View first so one instance serves as both the field and the
    // listener's owner.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'click'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    headerBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches click once.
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
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The layout's view with this id must be an ImageSelectionView, or the cast step throws.
    target.remaksImgselectedview = Utils.findRequiredViewAsType(source, R.id.remaks_imgselectedview, "field 'remaksImgselectedview'", ImageSelectionView.class);
    target.tvAssignTime = Utils.findRequiredViewAsType(source, R.id.tv_assign_time, "field 'tvAssignTime'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    // A click here opens the result picker in the activity.
    view = Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult' and method 'click'");
    target.tvResult = Utils.castView(view, R.id.tv_result, "field 'tvResult'", TextView.class);
    tvResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // A click here starts the submit path in the activity.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'click'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rework, "field 'tvRework' and method 'click'");
    target.tvRework = Utils.castView(view, R.id.tv_rework, "field 'tvRework'", TextView.class);
    tvReworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two caption views that environmentDetail relabels based on dealStatus.
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailProcessingActivity target = this.target;
    // A repeat unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, including the ones without listeners.
    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvPhone = null;
    target.remaksImgselectedview = null;
    target.tvAssignTime = null;
    target.tvDealTime = null;
    target.tvResult = null;
    target.tvUpload = null;
    target.tvRework = null;
    target.tvTime1 = null;
    target.tvTime2 = null;

    // Each listener holds target, so removing it releases the activity from the view.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    tvResultView.setOnClickListener(null);
    tvResultView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    tvReworkView.setOnClickListener(null);
    tvReworkView = null;
  }
}
