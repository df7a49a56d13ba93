/*
 * Routes a click on the representation send view to the activity's onViewClicked with the view
 * itself; the ButterKnife base ignores repeated clicks until it re-enables itself.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

class RepresentationSendViewClickListener extends butterknife.internal.DebouncingOnClickListener {
  final RepresentationActivity_ViewBinding binding;
  final RepresentationActivity activity;

  RepresentationSendViewClickListener(RepresentationActivity_ViewBinding binding,
      RepresentationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
