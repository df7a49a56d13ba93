/*
 * Connects SplashActivity to its layout. The constructor finds the background image, the logo and
 * the countdown view, casts each one onto the activity's field and gives each a debounced listener
 * that calls onViewClicked. unbind clears those fields, detaches the listeners and throws if it is
 * called a second time.
 */
package com.talvefen.android.ui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View ivSplashBgView;

  private View ivSplashLogoView;

  private View countdownView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Without a source view, lookups start at the activity window's decor view, so the splash
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Each view is found once and then used for both the typed field and the click listener. The
    // message names both so that a missing id points to the right members.
    view = Utils.findRequiredView(source, R.id.ivSplashBg, "field 'ivSplashBg' and method 'onViewClicked'");
    // castView fails if the view with this id is not an ImageView.
    target.ivSplashBg = Utils.castView(view, R.id.ivSplashBg, "field 'ivSplashBg'", ImageView.class);
    ivSplashBgView = view;
    view.setOnClickListener(new SplashBgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivSplashLogo, "field 'ivSplashLogo' and method 'onViewClicked'");
    target.ivSplashLogo = Utils.castView(view, R.id.ivSplashLogo, "field 'ivSplashLogo'", ImageView.class);
    ivSplashLogoView = view;
    view.setOnClickListener(new SplashLogoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.countdownView, "field 'countDownView' and method 'onViewClicked'");
    target.countDownView = Utils.castView(view, R.id.countdownView, "field 'countDownView'", CountdownView.class);
    // This View field only keeps the listener target for unbind. It is separate from the
    // activity's countDownView field.
    countdownView = view;
    view.setOnClickListener(new CountdownClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // target is checked and cleared first, so a repeated unbind fails before any views are
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplashBg = null;
    target.ivSplashLogo = null;
    target.countDownView = null;

    // Removing the listeners stops later clicks from reaching an activity whose bound fields are
    // now null.
    ivSplashBgView.setOnClickListener(null);
    ivSplashBgView = null;
    ivSplashLogoView.setOnClickListener(null);
    ivSplashLogoView = null;
    countdownView.setOnClickListener(null);
    countdownView = null;
  }
}
