/*
 * Routes a click on the running screen's continue view to onViewClicked; the ButterKnife base
 * ignores repeated clicks until it re-enables itself.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

class RuningSportContinueViewClickListener extends butterknife.internal.DebouncingOnClickListener {
  final RuningActivity_ViewBinding binding;
  final RuningActivity activity;

  RuningSportContinueViewClickListener(RuningActivity_ViewBinding binding, RuningActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
