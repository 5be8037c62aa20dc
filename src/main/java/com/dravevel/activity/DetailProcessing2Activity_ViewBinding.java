/*
 * Connects DetailProcessing2Activity's view fields to the views in its layout and routes clicks on
 * the back, phone, urge and rework views to the activity's click method. The constructor looks up
 * each view by id under the source view. It throws, with the quoted field description, when a
 * required view is missing or has the wrong type. It keeps the four clickable views so unbind can
 * detach their listeners. unbind clears the activity's fields and these references, and it may run
 * only once.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;

public class DetailProcessing2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as proof that it already ran.
   */
  private DetailProcessing2Activity target;

  /**
   * These four references exist only so unbind can remove the click listeners it set.
   */
  private View headerBackView;
  private View tvPhoneView;
  private View tvUrgentView;
  private View tvReworkView;

  public DetailProcessing2Activity_ViewBinding(DetailProcessing2Activity target) {
    // Given only the activity, the window's decor view is the search root, so any id in the
    // activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public DetailProcessing2Activity_ViewBinding(final DetailProcessing2Activity target, View source) {
    this.target = target;

    View view;
    // A clickable view is found first as a plain View so the same instance can be cast into the
    // field and also given a listener.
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
    // Views without a click handler are found and cast in one step.
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'click'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_urgent, "field 'tvUrgent' and method 'click'");
    target.tvUrgent = Utils.castView(view, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    tvUrgentView = view;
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
  }

  @Override
  public void unbind() {
    DetailProcessing2Activity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvPhone = null;
    target.tvResult = null;
    target.tvTime = null;
    target.tvUrgent = null;
    target.tvRework = null;

    // Each listener holds target, so removing it releases the activity from the view's listener.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvUrgentView.setOnClickListener(null);
    tvUrgentView = null;
    tvReworkView.setOnClickListener(null);
    tvReworkView = null;
  }
}
