/*
 * Action callback that closes the point-select screen whenever it is invoked, without checking any
 * result.
 */
package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.ActionCallback;

class PointSelectUnverifiedFaceFinishAction implements ActionCallback {
  final PointSelectActivity activity;

  PointSelectUnverifiedFaceFinishAction(PointSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    activity.finish();
  }
}
