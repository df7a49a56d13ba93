package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.ActionCallback;

/**
 * Closes the point selection screen when the action callback completes.
 */
class PointSelectFinishAction implements ActionCallback {
  final PointSelectActivity activity;

  PointSelectFinishAction(PointSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    activity.finish();
  }
}
