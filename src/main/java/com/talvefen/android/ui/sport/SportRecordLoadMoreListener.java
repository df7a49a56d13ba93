/*
 * When the list adapter asks for more rows at the bottom, requests the next page through the
 * activity's loadNextPage.
 */
package com.talvefen.android.ui.sport;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SportRecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final SportRecordActivity activity;

  SportRecordLoadMoreListener(SportRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    activity.loadNextPage();
  }
}
