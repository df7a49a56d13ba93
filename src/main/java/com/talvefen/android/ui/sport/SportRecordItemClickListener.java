/*
 * Opens details for a tapped row by looking up the record at that position and passing it to the
 * activity's loadDetail.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.bean.SportRecordBean;

class SportRecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SportRecordActivity activity;

  SportRecordItemClickListener(SportRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // The record is read from activity.adapter, not from the adapter argument.
      SportRecordBean bean = activity.adapter.getData().get(position);
      activity.loadDetail(bean);
  }
}
