/*
 * Connects EleAnListXqActivity's annotated view fields to views found under a root view, and sends
 * back-icon clicks to onViewClicked. unbind reverses this: it clears the fields and removes the
 * listener. It may run only once per binding.
 */
package com.dravevel.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;

public class EleAnListXqActivity_ViewBinding implements Unbinder {
  private EleAnListXqActivity target;

  /**
   * Holds the back icon so unbind can remove the click listener set on it.
   */
  private View view2131296711;

  @UiThread
  public EleAnListXqActivity_ViewBinding(EleAnListXqActivity target) {
    // Without an explicit root, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleAnListXqActivity_ViewBinding(final EleAnListXqActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup fails, and the quoted text names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.headerBackIV, "field 'mImgBack'", ImageView.class);
    view2131296711 = view;
    // The debouncing listener drops a repeated click that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTitleTV'", TextView.class);
    target.mImgTop = Utils.findRequiredViewAsType(source, R.id.img_ischuli, "field 'mImgTop'", ImageView.class);
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'mTvTop'", TextView.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleAnListXqActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTitleTV = null;
    target.mImgTop = null;
    target.mTvTop = null;
    target.mRvImg = null;

    // Removing the listener ends the back icon's reference to the activity.
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
  }
}
