/*
 * Connects a SportFragment to its inflated layout: the required header views and the pager are
 * written into its fields, and click listeners are attached to the weather, message and scan
 * targets. Those three views are kept only in this binding, because the fragment has no fields for
 * them. unbind nulls the fragment fields, detaches the three listeners, and throws if called
 * again.
 */
package com.talvefen.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.view.CircleProgressBar;
import com.talvefen.android.views.viewpager.ViewPagerAllResponse;

public class SportFragment_ViewBinding implements Unbinder {
  private SportFragment target;

  /**
   * weatherView, messageView and scanView are held only so unbind can remove their listeners.
   */
  private View weatherView;

  private View messageView;

  private View scanView;

  @UiThread
  public SportFragment_ViewBinding(final SportFragment target, View source) {
    this.target = target;

    View view;
    // The pager is found under centerViewPager, although the field is named viewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.centerViewPager, "field 'viewPager'", ViewPagerAllResponse.class);
    target.ivWeatherIcon = Utils.findRequiredViewAsType(source, R.id.ivWeatherIcon, "field 'ivWeatherIcon'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tvWeather, "field 'tvWeather'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tvHumidity, "field 'tvHumidity'", TextView.class);
    target.tvPlanClass = Utils.findRequiredViewAsType(source, R.id.tvPlanClass, "field 'tvPlanClass'", TextView.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tvPlanName, "field 'tvPlanName'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", CircleProgressBar.class);
    // These views are looked up without a type cast because they serve only as click targets, not
    // as fragment fields.
    view = Utils.findRequiredView(source, R.id.llWeather, "method 'onViewClicked'");
    weatherView = view;
    view.setOnClickListener(new SportWeatherClick(this, target));
    view = Utils.findRequiredView(source, R.id.ivMessage, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new SportMessageClick(this, target));
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new SportScanClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SportFragment target = this.target;
    // Guards against a second unbind, since target was nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewPager = null;
    target.ivWeatherIcon = null;
    target.tvWeather = null;
    target.tvHumidity = null;
    target.tvPlanClass = null;
    target.tvPlanName = null;
    target.tvProgress = null;
    target.circleProgressBar = null;

    // Detaching the listeners releases their references to the fragment.
    weatherView.setOnClickListener(null);
    weatherView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
