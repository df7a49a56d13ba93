/*
 * Handles the check-in edit response: an error only shows its message, while success hides
 * loading, shows the message, copies the returned status into the activity's check-in and redraws
 * it.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.bean.CheckinBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class CheckInEditCallback extends ModelCallback<SportModel<CheckinBean>> {
  final CheckInEditActivity activity;

  CheckInEditCallback(CheckInEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleError(BadModel model) {
    this.activity.showText(model.message);
  }

  @Override
  public void handleModel(SportModel<CheckinBean> model) {
    activity.dismissLoading();
    activity.showText(model.message);
    // Only status is taken from the reply; other fields of the held check-in keep their local
    // values.
    activity.checkin.status = model.data.status;
    activity.showCheckin(activity.checkin);
  }
}
