/*
 * Routes a click on the representation status view to the status activity's onViewClicked with the
 * view itself; the ButterKnife base ignores repeated clicks until it re-enables itself.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

class RepresentationStatusViewClickListener extends butterknife.internal.DebouncingOnClickListener {
  final RepresentationStatusActivity_ViewBinding binding;
  final RepresentationStatusActivity activity;

  RepresentationStatusViewClickListener(RepresentationStatusActivity_ViewBinding binding,
      RepresentationStatusActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
