/*
 * On a school row tap it shows the keyboard, marks the row as selected in the adapter and reads
 * the selected school back from the adapter data.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.bean.SchoolBean;
import com.talvefen.android.util.CommonUtils;

class SchoolItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SelectorSchoolActivity activity;

  SchoolItemClickListener(SelectorSchoolActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    CommonUtils.showKeyboard(activity.activity);
    // The selection is set before the read, so getSelectedPosition returns this position.
    activity.adapter.setSelectedPosition(position);
    SchoolBean schoolBean = (SchoolBean) activity.adapter.getData().get(activity.adapter.getSelectedPosition());
  }
}
