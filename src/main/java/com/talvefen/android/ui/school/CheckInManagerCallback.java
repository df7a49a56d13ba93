/*
 * Handles the check-in list response for the manager screen: success stores the whole result on
 * the activity, where status updates later adjust its statistics, and hands its list to the
 * adapter; errors only show the message.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.bean.CheckInManager;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class CheckInManagerCallback extends ModelCallback<SportModel<CheckInManager>> {
  final CheckInManagerActivity activity;

  CheckInManagerCallback(CheckInManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleError(BadModel model) {
    activity.showText(model.message);
  }

  @Override
  public void handleModel(SportModel<CheckInManager> model) {
    activity.checkInManager = model.data;
    activity.adapter.setNewData(model.data.list);
  }
}
