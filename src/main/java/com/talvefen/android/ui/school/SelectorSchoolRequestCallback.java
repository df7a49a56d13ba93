/*
 * Handles a school request for the selector screen. Success replaces the adapter's rows and
 * dismisses the loading indicator, while an error shows the response message. Unlike
 * SelectorSchoolDataCallback, it leaves the activity's schools field as it was.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.bean.SchoolBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class SelectorSchoolRequestCallback extends ModelCallback<SportModel<List<SchoolBean>>> {

  private final SelectorSchoolActivity activity;

  SelectorSchoolRequestCallback(SelectorSchoolActivity activity) {
    this.activity = activity;
  }

  @Override public void handleError(BadModel model) {
    activity.showText(model.message);
  }

  @Override public void handleModel(SportModel<List<SchoolBean>> data) {
    activity.adapter.setNewData(data.data);
    activity.dismissLoading();
  }
}
