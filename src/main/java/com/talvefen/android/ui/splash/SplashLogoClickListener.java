/*
 * Passes a click on the splash logo to SplashActivity.onViewClicked. The case there for this id is
 * empty, so the tap has no visible effect.
 */
package com.talvefen.android.ui.splash;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashLogoClickListener extends DebouncingOnClickListener {
  final SplashActivity_ViewBinding binding;

  final SplashActivity activity;

  SplashLogoClickListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
