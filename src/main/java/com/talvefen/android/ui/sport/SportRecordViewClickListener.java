/*
 * Routes a click on a bound view of the sport record screen to onViewClicked; the ButterKnife base
 * ignores repeated clicks until it re-enables itself.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

class SportRecordViewClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SportRecordActivity_ViewBinding binding;
  final SportRecordActivity activity;

  SportRecordViewClickListener(SportRecordActivity_ViewBinding binding,
      SportRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
