/*
 * Handles the detail reply for a record: an error shows the server message, and success dismisses
 * the loading indicator and opens the record map screen with the record and its representation.
 */
package com.talvefen.android.ui.sport;

import android.content.Intent;

import com.talvefen.android.bean.SportDetailBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class SportDetailCallback extends ModelCallback<SportModel<SportDetailBean>> {
  final SportRecordActivity activity;

  SportDetailCallback(SportRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleError(BadModel badModel) {
    activity.showText(badModel.message);
  }

  @Override
  public void handleModel(SportModel<SportDetailBean> model) {
    activity.dismissLoading();
    Intent intent = new Intent(activity.activity,SportRecordMapActivity.class);
    // The record passed on comes from the detail reply, not from the list row that was tapped.
    intent.putExtra("extra_mdoel",model.data.record);
    intent.putExtra("extra_value",model.data.representation);
    activity.startActivity(intent);
  }
}
