/*
 * Assigns NewSportFragment's five view fields from the inflated root and attaches click listeners
 * to llWeather and tvGoPlan. Those two views have no fields in the fragment, so this binding keeps
 * them so unbind can detach their listeners. Every lookup is required, so a missing id or wrong
 * type throws during binding. unbind nulls the fields and removes the listeners, and throws
 * IllegalStateException on a second call because target is cleared the first time.
 */
package com.talvefen.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewSportFragment_ViewBinding implements Unbinder {
  private NewSportFragment target;

  /**
   * This view is held only here, because the fragment has no field for it and unbind still needs
   * it.
   */
  private View llWeatherView;

  private View tvGoPlanView;

  @UiThread
  public NewSportFragment_ViewBinding(final NewSportFragment target, View source) {
    this.target = target;

    View view;
    target.ivWeatherIcon = Utils.findRequiredViewAsType(source, R.id.ivWeatherIcon, "field 'ivWeatherIcon'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tvWeather, "field 'tvWeather'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tvHumidity, "field 'tvHumidity'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // llWeather is looked up only as a click target, so it is not cast to any specific view type.
    view = Utils.findRequiredView(source, R.id.llWeather, "method 'onViewClicked'");
    llWeatherView = view;
    view.setOnClickListener(new NewSportFragmentWeatherClick(this,target));
    view = Utils.findRequiredView(source, R.id.tvGoPlan, "method 'onViewClicked'");
    tvGoPlanView = view;
    view.setOnClickListener(new NewSportFragmentGoPlanClick(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSportFragment target = this.target;
    // Guards against a second unbind after the first one has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeatherIcon = null;
    target.tvWeather = null;
    target.tvHumidity = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Listeners are detached after the fields are cleared, so the views no longer point back into
    // the fragment.
    llWeatherView.setOnClickListener(null);
    llWeatherView = null;
    tvGoPlanView.setOnClickListener(null);
    tvGoPlanView = null;
  }
}
