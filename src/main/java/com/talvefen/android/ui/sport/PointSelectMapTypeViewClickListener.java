/*
 * Routes a click on the point-select map-type view to the activity's onViewClicked; the
 * ButterKnife base ignores repeated clicks until it re-enables itself.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

class PointSelectMapTypeViewClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PointSelectActivity_ViewBinding binding;
  final PointSelectActivity activity;

  PointSelectMapTypeViewClickListener(PointSelectActivity_ViewBinding binding,
      PointSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
