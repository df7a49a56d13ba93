/*
 * When the record path view's animation ends, sets that view to GONE so it is hidden and takes no
 * layout space.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

import com.talvefen.android.views.RecordPathView;

class SportRecordMapAnimEndListener implements RecordPathView.OnAnimEnd {
  final SportRecordMapActivity activity;

  SportRecordMapAnimEndListener(SportRecordMapActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimEnd() {
    activity.recordPathView.setVisibility(View.GONE);
  }
}
