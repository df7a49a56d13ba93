/*
 * Handles a pull-to-refresh on a RelationFragment by posting a runnable that shows the spinner,
 * then resetting the page to 1 and reloading.
 */
package com.talvefen.android.ui.user;

import android.support.v4.widget.SwipeRefreshLayout;

class RelationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final RelationFragment fragment;

  RelationRefreshListener(RelationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.swipeRefreshLayout.post(new RelationRefreshRunnable(RelationRefreshListener.this));

    fragment.page = 1;
    fragment.loadData();
  }
}
