package com.talvefen.android.ui.sport;

import com.talvefen.android.bean.SportRecordBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class SportDeleteCallback extends ModelCallback<SportModel<String>> {
  final SportRecordActivity activity;

  final int position;

  final SportRecordBean record;

  SportDeleteCallback(SportRecordActivity activity, int position) {
    this.activity = activity;
    this.position = position;
    this.record = activity.adapter.getData().get(position);
  }

  @Override
  public void handleModel(SportModel<String> model) {
    // The record's row is removed only after the server reports success, wherever it has moved
    // since. A failure leaves the list unchanged.
    int index = activity.adapter.getData().indexOf(record);
    if (index >= 0) activity.adapter.remove(index);
  }

  @Override
  public void handleError(BadModel badModel) {

  }
}
