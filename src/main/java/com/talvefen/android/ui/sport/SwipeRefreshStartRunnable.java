/*
 * Posted by SportRecordRefreshListener when a refresh starts, and turns the swipe-refresh spinner
 * on.
 */
package com.talvefen.android.ui.sport;

class SwipeRefreshStartRunnable implements Runnable {
  final SportRecordRefreshListener parent;

  SwipeRefreshStartRunnable(SportRecordRefreshListener parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    parent.activity.swipeRefreshLayout.setRefreshing(true);
  }
}
