package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.IntResultCallback;

class PointSelectFinishOnOk implements IntResultCallback {
  final PointSelectActivity activity;

  PointSelectFinishOnOk(PointSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int result) {
    // Only result 1 closes the screen. Any other result keeps it open.
    if (result == 1) {
      activity.finish();
    }
  }
}
