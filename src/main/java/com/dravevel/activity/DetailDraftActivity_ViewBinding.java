/*
 * Connects DetailDraftActivity's view fields to the views of its layout and sends clicks on the
 * back icon, save-draft, submit and responsible views to the activity's click method. The
 * constructor looks up each id under the source view and casts it to the field's type. For the
 * clickable views it keeps the view in a field so that unbind can later detach its listener.
 * unbind nulls the activity's fields and those listeners, and it may run only once.
 */
package com.dravevel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.ylxs.R;

public class DetailDraftActivity_ViewBinding implements Unbinder {
  private DetailDraftActivity target;

  /**
   * Held only so unbind can remove the click listeners; the activity's own fields are cleared
   * separately.
   */
  private View headerBackIVClick;
  private View tvSaveDraftClick;
  private View tvDetermineClick;
  private View tvResponsibleClick;

  @UiThread
  public DetailDraftActivity_ViewBinding(DetailDraftActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailDraftActivity_ViewBinding(final DetailDraftActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView uses the description string in its failure message when the id is absent,
    // so binding fails instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'click'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    headerBackIVClick = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on save or
    // submit reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save_draft, "field 'tvSaveDraft' and method 'click'");
    target.tvSaveDraft = Utils.castView(view, R.id.tv_save_draft, "field 'tvSaveDraft'", TextView.class);
    tvSaveDraftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'click'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_responsible, "field 'tvResponsible' and method 'click'");
    target.tvResponsible = Utils.castView(view, R.id.tv_responsible, "field 'tvResponsible'", TextView.class);
    tvResponsibleClick = view;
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
    DetailDraftActivity target = this.target;
    // target is nulled below, so a second unbind throws; the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.etName = null;
    target.etDetail = null;
    target.tvSaveDraft = null;
    target.tvDetermine = null;
    target.tvResponsible = null;

    // Removing the listeners drops the references from these views back to the target held by the
    // anonymous listeners.
    headerBackIVClick.setOnClickListener(null);
    headerBackIVClick = null;
    tvSaveDraftClick.setOnClickListener(null);
    tvSaveDraftClick = null;
    tvDetermineClick.setOnClickListener(null);
    tvDetermineClick = null;
    tvResponsibleClick.setOnClickListener(null);
    tvResponsibleClick = null;
  }
}
