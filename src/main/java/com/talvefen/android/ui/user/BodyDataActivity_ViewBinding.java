/*
 * Binds a BodyDataActivity to its layout. The constructor looks up twenty-five TextViews and one
 * DashboardView by resource id and writes them straight into the activity's fields. It then finds
 * five clickable views and sets on each a click listener built with this binding and the activity.
 * Those five views are also kept in fields here so that unbind can detach their listeners later.
 * unbind must come after the constructor and may run only once: it nulls the activity's view
 * fields, clears every listener and drops its own references, and a second call throws.
 */
package com.talvefen.android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.dashboardview.view.DashboardView;

public class BodyDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private BodyDataActivity target;

  /**
   * This field and the four below hold the views that were given listeners, so unbind can reach
   * them; they are assigned only in the constructor.
   */
  private View viewToolbarLeft;

  private View viewToolbarRight;

  private View viewStartMeasure;

  private View viewDietarySuggestion;

  private View viewSportSuggestion;

  @UiThread
  public BodyDataActivity_ViewBinding(BodyDataActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyDataActivity_ViewBinding(final BodyDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvBMI = Utils.findRequiredViewAsType(source, R.id.tvBMI, "field 'tvBMI'", TextView.class);
    target.tvHighPressuret = Utils.findRequiredViewAsType(source, R.id.tvHighPressuret, "field 'tvHighPressuret'", TextView.class);
    target.tvLowPressuret = Utils.findRequiredViewAsType(source, R.id.tvLowPressuret, "field 'tvLowPressuret'", TextView.class);
    target.tvPulse = Utils.findRequiredViewAsType(source, R.id.tvPulse, "field 'tvPulse'", TextView.class);
    target.tvFatPercentage = Utils.findRequiredViewAsType(source, R.id.tvFatPercentage, "field 'tvFatPercentage'", TextView.class);
    target.tvFatMass = Utils.findRequiredViewAsType(source, R.id.tvFatMass, "field 'tvFatMass'", TextView.class);
    target.tvBasalMetabolism = Utils.findRequiredViewAsType(source, R.id.tvBasalMetabolism, "field 'tvBasalMetabolism'", TextView.class);
    target.tvBodyWaterRate = Utils.findRequiredViewAsType(source, R.id.tvBodyWaterRate, "field 'tvBodyWaterRate'", TextView.class);
    target.tvBodyWaterRateScore = Utils.findRequiredViewAsType(source, R.id.tvBodyWaterRateScore, "field 'tvBodyWaterRateScore'", TextView.class);
    target.tvSkeletalMuscleRate = Utils.findRequiredViewAsType(source, R.id.tvSkeletalMuscleRate, "field 'tvSkeletalMuscleRate'", TextView.class);
    target.tvSkeletalMuscleRateScore = Utils.findRequiredViewAsType(source, R.id.tvSkeletalMuscleRateScore, "field 'tvSkeletalMuscleRateScore'", TextView.class);
    target.tvVisceralFatIndex = Utils.findRequiredViewAsType(source, R.id.tvVisceralFatIndex, "field 'tvVisceralFatIndex'", TextView.class);
    target.tvVisceralFatIndexScore = Utils.findRequiredViewAsType(source, R.id.tvVisceralFatIndexScore, "field 'tvVisceralFatIndexScore'", TextView.class);
    target.tvBoneMineralContent = Utils.findRequiredViewAsType(source, R.id.tvBoneMineralContent, "field 'tvBoneMineralContent'", TextView.class);
    target.tvBoneMineralContentScore = Utils.findRequiredViewAsType(source, R.id.tvBoneMineralContentScore, "field 'tvBoneMineralContentScore'", TextView.class);
    target.tvExtracellularFluid = Utils.findRequiredViewAsType(source, R.id.tvExtracellularFluid, "field 'tvExtracellularFluid'", TextView.class);
    target.tvIntracellularFluid = Utils.findRequiredViewAsType(source, R.id.tvIntracellularFluid, "field 'tvIntracellularFluid'", TextView.class);
    target.tvTotalWaterComponent = Utils.findRequiredViewAsType(source, R.id.tvTotalWaterComponent, "field 'tvTotalWaterComponent'", TextView.class);
    target.tvProtein = Utils.findRequiredViewAsType(source, R.id.tvProtein, "field 'tvProtein'", TextView.class);
    target.tvInorganicSalt = Utils.findRequiredViewAsType(source, R.id.tvInorganicSalt, "field 'tvInorganicSalt'", TextView.class);
    target.tvPhysicalAge = Utils.findRequiredViewAsType(source, R.id.tvPhysicalAge, "field 'tvPhysicalAge'", TextView.class);
    target.tvComprehensiveScore = Utils.findRequiredViewAsType(source, R.id.tvComprehensiveScore, "field 'tvComprehensiveScore'", TextView.class);
    // The only lookup here typed as DashboardView rather than TextView.
    target.dashboardView = Utils.findRequiredViewAsType(source, R.id.dashboardView, "field 'dashboardView'", DashboardView.class);
    // The local view is reused: each clickable view is saved in its field before its listener is
    // set, so unbind can later clear that same view.
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    viewToolbarLeft = view;
    view.setOnClickListener(new BodyDataToolbarLeftViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onViewClicked'");
    viewToolbarRight = view;
    view.setOnClickListener(new BodyDataToolbarRightViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvStartMeasure, "method 'onViewClicked'");
    viewStartMeasure = view;
    view.setOnClickListener(new BodyDataStartMeasureViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llDietarySuggestion, "method 'onViewClicked'");
    viewDietarySuggestion = view;
    view.setOnClickListener(new BodyDataToolbarLeftViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llSportSuggestion, "method 'onViewClicked'");
    viewSportSuggestion = view;
    view.setOnClickListener(new BodyDataToolbarLeftViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be cleared first and the activity's fields
    // still nulled through the local.
    BodyDataActivity target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field this constructor filled, so the activity no longer points into the
    // released layout; code in the activity that reads these fields afterwards sees null.
    target.toolbarTitle = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvBMI = null;
    target.tvHighPressuret = null;
    target.tvLowPressuret = null;
    target.tvPulse = null;
    target.tvFatPercentage = null;
    target.tvFatMass = null;
    target.tvBasalMetabolism = null;
    target.tvBodyWaterRate = null;
    target.tvBodyWaterRateScore = null;
    target.tvSkeletalMuscleRate = null;
    target.tvSkeletalMuscleRateScore = null;
    target.tvVisceralFatIndex = null;
    target.tvVisceralFatIndexScore = null;
    target.tvBoneMineralContent = null;
    target.tvBoneMineralContentScore = null;
    target.tvExtracellularFluid = null;
    target.tvIntracellularFluid = null;
    target.tvTotalWaterComponent = null;
    target.tvProtein = null;
    target.tvInorganicSalt = null;
    target.tvPhysicalAge = null;
    target.tvComprehensiveScore = null;
    target.dashboardView = null;

    // Clears each view's listener so clicks after unbind no longer reach a listener created for
    // this binding, then drops the view reference.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewStartMeasure.setOnClickListener(null);
    viewStartMeasure = null;
    viewDietarySuggestion.setOnClickListener(null);
    viewDietarySuggestion = null;
    viewSportSuggestion.setOnClickListener(null);
    viewSportSuggestion = null;
  }
}
