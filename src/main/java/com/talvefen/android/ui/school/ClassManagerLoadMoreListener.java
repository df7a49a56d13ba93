/*
 * Answers the adapter's load-more request by first switching load-more off, so it cannot fire
 * again while the activity fetches the next page; it stays off until re-enabled.
 */
package com.talvefen.android.ui.school;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ClassManagerLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

  private final ClassManagerActivity activity;

  ClassManagerLoadMoreListener(ClassManagerActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadMoreRequested() {
    activity.adapter.setEnableLoadMore(false);
    activity.loadNextPage();
  }
}
