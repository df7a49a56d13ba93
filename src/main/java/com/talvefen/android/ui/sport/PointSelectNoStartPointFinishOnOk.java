/*
 * Finishes the point-select activity only when the dialog result is 1; any other result keeps the
 * screen open.
 */
package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.IntResultCallback;

class PointSelectNoStartPointFinishOnOk implements IntResultCallback {
  final PointSelectActivity activity;

  PointSelectNoStartPointFinishOnOk(PointSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int result) {
    if (result == 1) {
      activity.finish();
    }
  }
}
