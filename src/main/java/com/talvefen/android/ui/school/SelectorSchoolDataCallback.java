/*
 * Receives the school list for the selector screen. On success it stores the list in the
 * activity's schools field and shows it in the adapter; errors leave both unchanged.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.bean.SchoolBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class SelectorSchoolDataCallback extends ModelCallback<SportModel<List<SchoolBean>>> {

  private final SelectorSchoolActivity activity;

  SelectorSchoolDataCallback(SelectorSchoolActivity activity) {
    this.activity = activity;
  }

  @Override public void handleError(BadModel model) {

  }

  @Override public void handleModel(SportModel<List<SchoolBean>> data) {
    activity.schools = data.data;
    activity.adapter.setNewData(activity.schools);
  }
}
