/*
 * On pull-to-refresh, posts a runnable that shows the spinner, then resets the page counter to 0
 * and calls loadNextPage, restarting paging from the beginning.
 */
package com.talvefen.android.ui.sport;

import android.support.v4.widget.SwipeRefreshLayout;

class SportRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final SportRecordActivity activity;

  SportRecordRefreshListener(SportRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.swipeRefreshLayout.post(new SwipeRefreshStartRunnable(this));
    activity.page = 0;
    activity.loadNextPage();
  }
}
