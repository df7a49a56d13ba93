/*
 * Handles the department list response: success replaces the adapter data with the returned list
 * and then hides the loading indicator, while an error only shows the server message.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.bean.DepartmentBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class DepartmentListCallback extends ModelCallback<SportModel<List<DepartmentBean>>> {
  final SelectorDepartmentActivity activity;

  DepartmentListCallback(SelectorDepartmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleError(BadModel model) {
    this.activity.showText(model.message);
  }

  @Override
  public void handleModel(SportModel<List<DepartmentBean>> model) {
    this.activity.adapter.setNewData(model.data);
    this.activity.dismissLoading();
  }
}
