/*
 * Links StatisticsActivity's fields to the views in its layout and attaches click listeners to the
 * back button and the two sex-count labels. Views that only need a field are found and cast in one
 * step. Views that also need a listener are found once, stored in a field if the activity has one,
 * and kept here. unbind uses those kept views to remove the listeners after clearing every
 * activity field, and throws if it is called a second time.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.chart.JerryChartView;

public class StatisticsActivity_ViewBinding implements Unbinder {
  private StatisticsActivity target;

  private View viewTvManNum;

  private View viewToolbarLeft;

  private View viewTvGirlNum;

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds a view and casts it in one call, and throws with this
    // description if the id is missing or the type is wrong.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.cvCheckIn = Utils.findRequiredViewAsType(source, R.id.cvCheckIn, "field 'cvCheckIn'", JerryChartView.class);
    target.tvCheckInTotal = Utils.findRequiredViewAsType(source, R.id.tvCheckInTotal, "field 'tvCheckInTotal'", TextView.class);
    target.tvCheckInNum = Utils.findRequiredViewAsType(source, R.id.tvCheckInNum, "field 'tvCheckInNum'", TextView.class);
    target.tvNotCheckInNum = Utils.findRequiredViewAsType(source, R.id.tvNotCheckInNum, "field 'tvNotCheckInNum'", TextView.class);
    target.cvSex = Utils.findRequiredViewAsType(source, R.id.cvSex, "field 'cvSex'", JerryChartView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tvTotalNum, "field 'tvTotalNum'", TextView.class);
    // Clickable views are found once, cast for the field, then saved so unbind can later remove
    // their listener.
    view = Utils.findRequiredView(source, R.id.tvManNum, "field 'tvManNum' and method 'onViewClicked'");
    target.tvManNum = Utils.castView(view, R.id.tvManNum, "field 'tvManNum'", TextView.class);
    viewTvManNum = view;
    view.setOnClickListener(new StatisticsManNumberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvGirlNum, "field 'tvGirlNum' and method 'onViewClicked'");
    target.tvGirlNum = Utils.castView(view, R.id.tvGirlNum, "field 'tvGirlNum'", TextView.class);
    viewTvGirlNum = view;
    view.setOnClickListener(new StatisticsGirlNumberClickListener(this, target));
    // The activity has no field for toolbarLeft, so this view is looked up only to attach its
    // click listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    viewToolbarLeft = view;
    view.setOnClickListener(new StatisticsToolbarLeftClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsActivity target = this.target;
    // A second unbind throws here, because target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.cvCheckIn = null;
    target.tvCheckInTotal = null;
    target.tvCheckInNum = null;
    target.tvNotCheckInNum = null;
    target.cvSex = null;
    target.tvTotalNum = null;
    target.tvManNum = null;
    target.tvGirlNum = null;

    // Listeners are removed through the saved views, because the activity fields for the same
    // views were already cleared above.
    viewTvManNum.setOnClickListener(null);
    viewTvManNum = null;
    viewTvGirlNum.setOnClickListener(null);
    viewTvGirlNum = null;
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
