/*
 * Passes a click on the toolbar's right button to SocialDetailActivity.onViewClicked, whose case
 * for this id takes no action. Doubled clicks are filtered by the debouncing base class.
 */
package com.talvefen.android.ui.social;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarRightClickListener extends DebouncingOnClickListener {
  final SocialDetailActivity_ViewBinding binding;

  final SocialDetailActivity activity;

  ToolbarRightClickListener(SocialDetailActivity_ViewBinding binding, SocialDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
