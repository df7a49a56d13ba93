/*
 * Binds SportRecordMapActivity's views by id from a root view, attaches click listeners to the
 * clickable ones, and undoes both in unbind. The constructor fills the activity's fields and keeps
 * the views whose listeners it must clear later. unbind nulls those fields and listeners and can
 * run only once per binding. A lookup fails with an exception naming the field when its id is
 * missing from the layout.
 */
package com.talvefen.android.ui.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.RecordPathView;
import com.talvefen.android.views.suitlines.SuitLines;

public class SportRecordMapActivity_ViewBinding implements Unbinder {
  private SportRecordMapActivity target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners; they hold the
   * tvDistance, tvCalorie, tvRepresentation, ivMapType and ivBack views respectively.
   */
  private View distanceClickView;

  private View calorieClickView;

  private View representationClickView;

  private View mapTypeClickView;

  private View backClickView;

  @UiThread
  public SportRecordMapActivity_ViewBinding(SportRecordMapActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportRecordMapActivity_ViewBinding(final SportRecordMapActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException with the given description if the id is
    // absent, and also if the view found is not of the requested class.
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.mapLayout, "field 'mapLayout'", RelativeLayout.class);
    target.recordPathView = Utils.findRequiredViewAsType(source, R.id.recordPathView, "field 'recordPathView'", RecordPathView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rivUserAvatar = Utils.findRequiredViewAsType(source, R.id.rivUserAvatar, "field 'rivUserAvatar'", ImageView.class);
    target.stepLineChart = Utils.findRequiredViewAsType(source, R.id.stepLineChart, "field 'stepLineChart'", SuitLines.class);
    target.altitudeSuitlines = Utils.findRequiredViewAsType(source, R.id.altitudeSuitlines, "field 'altitudeSuitlines'", SuitLines.class);
    target.tvStepFrequency = Utils.findRequiredViewAsType(source, R.id.tvStepFrequency, "field 'tvStepFrequency'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvAltitude = Utils.findRequiredViewAsType(source, R.id.tvAltitude, "field 'tvAltitude'", TextView.class);
    View view;
    // A view that has both a field and a click handler is found once and then cast, so the same
    // View object goes into the field and into the click-view slot.
    view = Utils.findRequiredView(source, R.id.tvDistance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = Utils.castView(view, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    distanceClickView = view;
    view.setOnClickListener(new StopClickListener(this, target));
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCalorie, "field 'tvCalorie' and method 'onViewClicked'");
    target.tvCalorie = Utils.castView(view, R.id.tvCalorie, "field 'tvCalorie'", TextView.class);
    calorieClickView = view;
    // tvCalorie and llSchoolPlan each get their own FinishClickListener instance, built from the
    // same binding and target.
    view.setOnClickListener(new FinishClickListener(this, target));
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.llSchoolPlan = Utils.findRequiredViewAsType(source, R.id.llSchoolPlan, "field 'llSchoolPlan'", LinearLayout.class);
    target.llSchoolPlan.setOnClickListener(new FinishClickListener(this, target));
    target.tvSchoolPlan = Utils.findRequiredViewAsType(source, R.id.tvSchoolPlan, "field 'tvSchoolPlan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRepresentation, "field 'tvRepresentation' and method 'onViewClicked'");
    target.tvRepresentation = Utils.castView(view, R.id.tvRepresentation, "field 'tvRepresentation'", TextView.class);
    representationClickView = view;
    view.setOnClickListener(new ContinueClickListener(this, target));
    // userLayout is taken as a plain View, so no cast or type check is done for it.
    target.userLayout = Utils.findRequiredView(source, R.id.userLayout, "field 'userLayout'");
    target.speedContainer = Utils.findRequiredViewAsType(source, R.id.speedContainer, "field 'speedContainer'", LinearLayout.class);
    target.llStepCard = Utils.findRequiredViewAsType(source, R.id.llStepCard, "field 'llStepCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ivMapType, "field 'ivMapType' and method 'onViewClicked'");
    target.ivMapType = Utils.castView(view, R.id.ivMapType, "field 'ivMapType'", ImageView.class);
    mapTypeClickView = view;
    view.setOnClickListener(new LockClickListener(this, target));
    // ivBack is looked up only for its click handler; the activity has no field for it, so only
    // backClickView holds it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SportRecordMapActivity target = this.target;
    // A second unbind fails this check, because the first call clears target before doing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree even while the activity
    // object stays alive.
    target.mapLayout = null;
    target.recordPathView = null;
    target.scrollView = null;
    target.rivUserAvatar = null;
    target.stepLineChart = null;
    target.altitudeSuitlines = null;
    target.tvStepFrequency = null;
    target.tvUserName = null;
    target.tvAltitude = null;
    target.tvDistance = null;
    target.tvDuration = null;
    target.tvSpeed = null;
    target.tvCalorie = null;
    target.tvCreatedAt = null;
    target.llSchoolPlan = null;
    target.tvSchoolPlan = null;
    target.tvRepresentation = null;
    target.userLayout = null;
    target.speedContainer = null;
    target.llStepCard = null;
    target.ivMapType = null;

    // Listeners are removed before the references are dropped, so a later click on these views no
    // longer reaches the target.
    distanceClickView.setOnClickListener(null);
    distanceClickView = null;
    calorieClickView.setOnClickListener(null);
    calorieClickView = null;
    representationClickView.setOnClickListener(null);
    representationClickView = null;
    mapTypeClickView.setOnClickListener(null);
    mapTypeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
