package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.IntResultCallback;

class PointSelectFinishOnOk2 implements IntResultCallback {
  final PointSelectActivity activity;

  PointSelectFinishOnOk2(PointSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(int result) {
    // Closes the screen only when the dialog reports result 1.
    if (result == 1) {
      activity.finish();
    }
  }
}
