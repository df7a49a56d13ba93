package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.ActionCallback;

/**
 * Finishes the point selection activity once the callback reports done.
 */
class PointSelectFinishAction2 implements ActionCallback {
  final PointSelectActivity activity;

  PointSelectFinishAction2(PointSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    activity.finish();
  }
}
