/*
 * Connects PlanDetailActivity's annotated fields to views in its layout and routes toolbarLeft
 * clicks to a listener; unbind reverses this. Each lookup throws when its id is missing or the
 * view has the wrong type, naming the field in the message, so the layout must hold all ten ids.
 * Construct the binding after the content view is set, and unbind it once.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.view.CircleProgressBar;

public class PlanDetailActivity_ViewBinding implements Unbinder {

  private PlanDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener installed here.
   */
  private View toolbarLeftView;

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetailActivity_ViewBinding(final PlanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.circleProgressBar =
        Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", CircleProgressBar.class);
    target.tvRunningDistance =
        Utils.findRequiredViewAsType(source, R.id.tvRunningDistance, "field 'tvRunningDistance'", TextView.class);
    target.tvDepartmentName =
        Utils.findRequiredViewAsType(source, R.id.tvDepartmentName, "field 'tvDepartmentName'", TextView.class);
    target.tvBottomText = Utils.findRequiredViewAsType(source, R.id.tvBottomText, "field 'tvBottomText'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvMonthPlan = Utils.findRequiredViewAsType(source, R.id.tvMonthPlan, "field 'tvMonthPlan'", TextView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tvPlanTime, "field 'tvPlanTime'", TextView.class);
    // The quoted text only serves as the error message if toolbarLeft is absent.
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    toolbarLeftView = view;
    view.setOnClickListener(new PlanDetailClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    PlanDetailActivity target = this.target;
    // A null target marks a binding that was already released, so a second unbind throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping views alive after unbinding.
    target.toolbarTitle = null;
    target.rlToolbar = null;
    target.circleProgressBar = null;
    target.tvRunningDistance = null;
    target.tvDepartmentName = null;
    target.tvBottomText = null;
    target.tvClassName = null;
    target.tvMonthPlan = null;
    target.tvPlanTime = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
