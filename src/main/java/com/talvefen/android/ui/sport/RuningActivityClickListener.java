/*
 * Click listener that keeps a RuningActivity and calls its showMapReveal on each click.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

class RuningActivityClickListener implements View.OnClickListener {
  final RuningActivity activity;

  RuningActivityClickListener(RuningActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.showMapReveal();
  }
}
