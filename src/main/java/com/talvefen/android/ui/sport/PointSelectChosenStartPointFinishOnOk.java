/*
 * Closes the point-select screen when the dialog reports result 1; any other result leaves the
 * screen open.
 */
package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.IntResultCallback;

class PointSelectChosenStartPointFinishOnOk implements IntResultCallback {
  final PointSelectActivity activity;

  PointSelectChosenStartPointFinishOnOk(PointSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int result) {
    if (result == 1) {
      activity.finish();
    }
  }
}
