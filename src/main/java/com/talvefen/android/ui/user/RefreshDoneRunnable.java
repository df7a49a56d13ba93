/*
 * Stops the relation fragment's pull-to-refresh spinner; callers post it to the layout.
 */
package com.talvefen.android.ui.user;

class RefreshDoneRunnable implements Runnable {
  final RelationFragment fragment;

  RefreshDoneRunnable(RelationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.swipeRefreshLayout.setRefreshing(false);
  }
}
