/*
 * An ActionCallback tied to the point-select activity whose onAction does nothing when invoked.
 */
package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.ActionCallback;

class PointSelectEmptyAction implements ActionCallback {
  final PointSelectActivity activity;

  PointSelectEmptyAction(PointSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
  }
}
