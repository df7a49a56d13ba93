/*
 * Posted by SportRecordListCallback after a first-page reply or failure, and turns the
 * swipe-refresh spinner off.
 */
package com.talvefen.android.ui.sport;

class SportStopRefreshRunnable implements Runnable {
  final SportRecordListCallback parent;

  SportStopRefreshRunnable(SportRecordListCallback parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    parent.activity.swipeRefreshLayout.setRefreshing(false);
  }
}
