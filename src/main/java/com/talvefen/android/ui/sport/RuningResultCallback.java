/*
 * Handles the server reply after a run ends: an error shows its message, and success opens the
 * record map screen for the returned record and finishes the running screen.
 */
package com.talvefen.android.ui.sport;

import android.content.Intent;

import com.talvefen.android.bean.SportRecordBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class RuningResultCallback extends ModelCallback<SportModel<SportRecordBean>> {
  final RuningActivity activity;

  RuningResultCallback(RuningActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleError(BadModel badModel) {
    activity.showText(badModel.message);
  }

  @Override
  public void handleModel(SportModel<SportRecordBean> model) {
    activity.showText("\u8fd0\u52a8\u7ed3\u675f");
    Intent intent = new Intent(activity.activity,SportRecordMapActivity.class);
    intent.putExtra("extra_mdoel",model.data);
    // These are the same extra keys SportDetailCallback uses, so the map screen gets the record
    // and its representation the same way from either path.
    intent.putExtra("extra_value",model.data.representation);
    activity.startActivity(intent);
    activity.finish();
  }
}
