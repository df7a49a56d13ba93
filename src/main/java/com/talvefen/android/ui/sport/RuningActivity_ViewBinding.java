/*
 * Binds RuningActivity's view fields and click handlers to the views under a source view. The
 * constructor fills each field with a required lookup. For nine clickable views it also attaches a
 * listener built from this binder and the activity, and keeps each view in its own field. Most of
 * those nine also become activity fields. ivUnLockPage is only kept for its listener. unbind
 * reverses everything: it nulls the activity's fields, removes the nine listeners and clears the
 * kept views, and it may run only once.
 */
package com.talvefen.android.ui.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vincan.circularrevealcompat.CircularRevealCompatLayout;
import com.talvefen.android.R;
import com.talvefen.android.views.view.CircleProgressBar;

public class RuningActivity_ViewBinding implements Unbinder {
  private RuningActivity target;

  /**
   * Each of these nine fields keeps one clicked view so unbind can remove its listener. They are
   * assigned in the same order the views are looked up.
   */
  private View view2131296628;

  private View view2131296684;

  private View view2131296600;

  private View view2131296680;

  private View view2131296630;

  private View view2131296656;

  private View view2131296634;

  private View view2131296642;

  private View view2131296707;

  @UiThread
  public RuningActivity_ViewBinding(RuningActivity target) {
    // Searches the window's decor view, so the activity must already have its layout set when
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuningActivity_ViewBinding(final RuningActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has another class. The quoted
    // description names the field in that error.
    target.rootFrameLayout = Utils.findRequiredViewAsType(source, R.id.rootFrameLayout, "field 'rootFrameLayout'", RelativeLayout.class);
    target.flDataContainer = Utils.findRequiredViewAsType(source, R.id.flDataContainer, "field 'flDataContainer'", FrameLayout.class);
    // Views that are both fields and click targets are found once, cast to the field type with
    // castView, stored for unbind, and then given their listener.
    view = Utils.findRequiredView(source, R.id.rlLockPage, "field 'rlLockPage' and method 'onViewClicked'");
    target.rlLockPage = Utils.castView(view, R.id.rlLockPage, "field 'rlLockPage'", RelativeLayout.class);
    view2131296628 = view;
    // The listener gets both this binder and the target activity.
    view.setOnClickListener(new RuningClickListener(this, target));
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.mapLayout, "field 'mapLayout'", RelativeLayout.class);
    target.revealLayoutMap = Utils.findRequiredViewAsType(source, R.id.revealLayoutMap, "field 'revealLayoutMap'", CircularRevealCompatLayout.class);
    target.tvTimeReciprocal = Utils.findRequiredViewAsType(source, R.id.tvTimeReciprocal, "field 'tvTimeReciprocal'", TextView.class);
    target.tvRunningStatus = Utils.findRequiredViewAsType(source, R.id.tvRunningStatus, "field 'tvRunningStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSportMusic, "field 'ivSportMusic' and method 'onViewClicked'");
    target.ivSportMusic = Utils.castView(view, R.id.ivSportMusic, "field 'ivSportMusic'", ImageView.class);
    view2131296684 = view;
    view.setOnClickListener(new RuningSportMusicViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivLockPage, "field 'ivLockPage' and method 'onViewClicked'");
    target.ivLockPage = Utils.castView(view, R.id.ivLockPage, "field 'ivLockPage'", ImageView.class);
    view2131296600 = view;
    view.setOnClickListener(new RuningLockPageViewClickListener(this, target));
    // The three GPS level views are declared as plain View, so they need no cast.
    target.vMapGpsLevel0 = Utils.findRequiredView(source, R.id.vMapGpsLevel0, "field 'vMapGpsLevel0'");
    target.vMapGpsLevel1 = Utils.findRequiredView(source, R.id.vMapGpsLevel1, "field 'vMapGpsLevel1'");
    target.vMapGpsLevel2 = Utils.findRequiredView(source, R.id.vMapGpsLevel2, "field 'vMapGpsLevel2'");
    target.tvMapGpsStatus = Utils.findRequiredViewAsType(source, R.id.tvMapGpsStatus, "field 'tvMapGpsStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSportContinue, "field 'llSportContinue' and method 'onViewClicked'");
    target.llSportContinue = Utils.castView(view, R.id.llSportContinue, "field 'llSportContinue'", LinearLayout.class);
    view2131296680 = view;
    view.setOnClickListener(new RuningSportContinueViewClickListener(this, target));
    // llSportFinish is bound as a RelativeLayout even though its name starts like the LinearLayout
    // fields; the cast follows the declared field type.
    target.llSportFinish = Utils.findRequiredViewAsType(source, R.id.llSportFinish, "field 'llSportFinish'", RelativeLayout.class);
    target.cpbFinish = Utils.findRequiredViewAsType(source, R.id.cpbFinish, "field 'cpbFinish'", CircleProgressBar.class);
    view = Utils.findRequiredView(source, R.id.llSportStop, "field 'llSportStop' and method 'onViewClicked'");
    target.llSportStop = Utils.castView(view, R.id.llSportStop, "field 'llSportStop'", LinearLayout.class);
    view2131296630 = view;
    view.setOnClickListener(new RuningSportStopViewClickListener(this, target));
    target.llSportData = Utils.findRequiredViewAsType(source, R.id.llSportData, "field 'llSportData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMapType, "field 'ivMapType' and method 'onViewClicked'");
    target.ivMapType = Utils.castView(view, R.id.ivMapType, "field 'ivMapType'", ImageView.class);
    view2131296656 = view;
    view.setOnClickListener(new RuningMapTypeViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivHideMap, "field 'ivHideMap' and method 'onViewClicked'");
    target.ivHideMap = Utils.castView(view, R.id.ivHideMap, "field 'ivHideMap'", ImageView.class);
    view2131296634 = view;
    view.setOnClickListener(new RuningHideMapViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivLocation, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    view2131296642 = view;
    view.setOnClickListener(new RuningLocationViewClickListener(this, target));
    target.revealLayoutStartGo = Utils.findRequiredViewAsType(source, R.id.revealLayoutStartGo, "field 'revealLayoutStartGo'", CircularRevealCompatLayout.class);
    // Only looked up for its click handler; no activity field holds this view.
    view = Utils.findRequiredView(source, R.id.ivUnLockPage, "method 'onViewClicked'");
    view2131296707 = view;
    view.setOnClickListener(new RuningUnlockPageViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RuningActivity target = this.target;
    // A repeated unbind throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity view field so the activity no longer references views after unbinding.
    target.rootFrameLayout = null;
    target.flDataContainer = null;
    target.rlLockPage = null;
    target.mapLayout = null;
    target.revealLayoutMap = null;
    target.tvTimeReciprocal = null;
    target.tvRunningStatus = null;
    target.ivSportMusic = null;
    target.ivLockPage = null;
    target.vMapGpsLevel0 = null;
    target.vMapGpsLevel1 = null;
    target.vMapGpsLevel2 = null;
    target.tvMapGpsStatus = null;
    target.llSportContinue = null;
    target.llSportFinish = null;
    target.cpbFinish = null;
    target.llSportStop = null;
    target.llSportData = null;
    target.ivMapType = null;
    target.ivHideMap = null;
    target.ivLocation = null;
    target.revealLayoutStartGo = null;

    // Removes each listener before dropping the kept view, so no button keeps a reference to this
    // binder or the activity.
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
  }
}
