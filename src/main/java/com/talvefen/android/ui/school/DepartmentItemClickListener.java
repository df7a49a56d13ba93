/*
 * Marks the tapped department row as the selection by passing its position to the selector
 * activity's adapter.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class DepartmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SelectorDepartmentActivity activity;

  DepartmentItemClickListener(SelectorDepartmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    this.activity.adapter.setSelectedPosition(position);
  }
}
