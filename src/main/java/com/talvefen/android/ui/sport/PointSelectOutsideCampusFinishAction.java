/*
 * Action callback that closes the point-select screen whenever it is invoked, with no condition or
 * result check.
 */
package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.ActionCallback;

class PointSelectOutsideCampusFinishAction implements ActionCallback {
  final PointSelectActivity activity;

  PointSelectOutsideCampusFinishAction(PointSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    activity.finish();
  }
}
