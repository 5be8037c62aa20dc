/*
 * Binds EmployeeDutyActivity's view fields and click handlers from a root view using Butter Knife
 * helpers, and undoes both on unbind. Each required view is looked up by id and cast to its
 * field's type. Each clickable view gets a debouncing listener that calls a single activity
 * method, and those views are kept here so unbind can detach the listeners. The binding must be
 * built after the activity's layout is set, and unbind may run only once; after it, the activity's
 * view fields are null.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;
import com.dravevel.view.PickTimeView;

public class EmployeeDutyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings have already been released.
   */
  private EmployeeDutyActivity target;

  /**
   * These are held only so unbind can remove their click listeners. Views bound without a listener
   * need no such field.
   */
  private View headerTitleTVView;
  private View departmentTVView;
  private View positionTVView;
  private View dropDownIVView;
  private View departmentIVView;
  private View positionIVView;
  private View headerRightIVView;
  private View cancelTVView;
  private View okTVView;
  private View headerBackIVView;

  public EmployeeDutyActivity_ViewBinding(EmployeeDutyActivity target) {
    // Searches the whole window through the decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EmployeeDutyActivity_ViewBinding(final EmployeeDutyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing any
    // of these ids cannot bind. Clicks on the title and on dropDownIV both call showOrHideList.
    view = Utils.findRequiredView(source, R.id.headerTitleTV2, "field 'headerTitleTV' and method 'showOrHideList'");
    target.headerTitleTV = Utils.castView(view, R.id.headerTitleTV2, "field 'headerTitleTV'", TextView.class);
    headerTitleTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHideList();
      }
    });
    // The department label and its icon both call selectDepartment, and the position label and its
    // icon both call selectPosition. Either view of a pair toggles the same list.
    view = Utils.findRequiredView(source, R.id.departmentTV, "field 'departmentTV' and method 'selectDepartment'");
    target.departmentTV = Utils.castView(view, R.id.departmentTV, "field 'departmentTV'", TextView.class);
    departmentTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDepartment();
      }
    });
    view = Utils.findRequiredView(source, R.id.positionTV, "field 'positionTV' and method 'selectPosition'");
    target.positionTV = Utils.castView(view, R.id.positionTV, "field 'positionTV'", TextView.class);
    positionTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPosition();
      }
    });
    // These are plain bindings with no click handler. The lists get their item listeners from the
    // activity.
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
    target.dropDownLV = Utils.findRequiredViewAsType(source, R.id.dropDownLV, "field 'dropDownLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.dropDownIV, "field 'dropDownIV' and method 'showOrHideList'");
    target.dropDownIV = Utils.castView(view, R.id.dropDownIV, "field 'dropDownIV'", ImageView.class);
    dropDownIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHideList();
      }
    });
    view = Utils.findRequiredView(source, R.id.departmentIV, "field 'departmentIV' and method 'selectDepartment'");
    target.departmentIV = Utils.castView(view, R.id.departmentIV, "field 'departmentIV'", ImageView.class);
    departmentIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDepartment();
      }
    });
    view = Utils.findRequiredView(source, R.id.positionIV, "field 'positionIV' and method 'selectPosition'");
    target.positionIV = Utils.castView(view, R.id.positionIV, "field 'positionIV'", ImageView.class);
    positionIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPosition();
      }
    });
    target.departmentLV = Utils.findRequiredViewAsType(source, R.id.departmentLV, "field 'departmentLV'", ListView.class);
    target.positionLV = Utils.findRequiredViewAsType(source, R.id.positionLV, "field 'positionLV'", ListView.class);
    target.departmentMemberLV = Utils.findRequiredViewAsType(source, R.id.departmentMemberLV, "field 'departmentMemberLV'", ListView.class);
    target.calendarLL = Utils.findRequiredViewAsType(source, R.id.calendarLL, "field 'calendarLL'", LinearLayout.class);
    target.pickDatePV = Utils.findRequiredViewAsType(source, R.id.pickDatePV, "field 'pickDatePV'", PickTimeView.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.mViewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    // From here on the views have no field in the activity and are bound only for their click
    // handlers.
    view = Utils.findRequiredView(source, R.id.headerRightIV2, "method 'showOrHideDatepicker'");
    headerRightIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHideDatepicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelTV, "method 'cancelDatepicker'");
    cancelTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDatepicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.okTV, "method 'saveDatepicker'");
    okTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveDatepicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.headerBackIV2, "method 'back'");
    headerBackIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeDutyActivity target = this.target;
    // target is set to null before anything else, so a second unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so it holds no references to these views after unbind.
    target.headerTitleTV = null;
    target.departmentTV = null;
    target.positionTV = null;
    target.dividerView = null;
    target.dropDownLV = null;
    target.dropDownIV = null;
    target.departmentIV = null;
    target.positionIV = null;
    target.departmentLV = null;
    target.positionLV = null;
    target.departmentMemberLV = null;
    target.calendarLL = null;
    target.pickDatePV = null;
    target.viewAnimator = null;

    // Each listener captures the activity through target, so removing the listeners releases that
    // reference from the views.
    headerTitleTVView.setOnClickListener(null);
    headerTitleTVView = null;
    departmentTVView.setOnClickListener(null);
    departmentTVView = null;
    positionTVView.setOnClickListener(null);
    positionTVView = null;
    dropDownIVView.setOnClickListener(null);
    dropDownIVView = null;
    departmentIVView.setOnClickListener(null);
    departmentIVView = null;
    positionIVView.setOnClickListener(null);
    positionIVView = null;
    headerRightIVView.setOnClickListener(null);
    headerRightIVView = null;
    cancelTVView.setOnClickListener(null);
    cancelTVView = null;
    okTVView.setOnClickListener(null);
    okTVView = null;
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
  }
}
