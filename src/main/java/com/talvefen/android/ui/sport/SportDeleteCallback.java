package com.talvefen.android.ui.sport;

import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class SportDeleteCallback extends ModelCallback<SportModel<String>> {
  final SportRecordActivity activity;

  final int position;

  SportDeleteCallback(SportRecordActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void handleModel(SportModel<String> model) {
    // The row is removed only after the server reports success. A failure leaves the list
    // unchanged.
    activity.adapter.remove(position);
  }

  @Override
  public void handleError(BadModel badModel) {

  }
}
