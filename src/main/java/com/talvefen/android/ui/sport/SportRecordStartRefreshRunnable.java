/*
 * When run, turns the swipe-refresh spinner on and then asks the activity to load the next page of
 * records.
 */
package com.talvefen.android.ui.sport;

class SportRecordStartRefreshRunnable implements Runnable {
  final SportRecordActivity activity;

  SportRecordStartRefreshRunnable(SportRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.swipeRefreshLayout.setRefreshing(true);
    activity.loadNextPage();
  }
}
