/*
 * Posted to the fragment's SwipeRefreshLayout, it turns that layout's refreshing indicator on when
 * the layout runs it.
 */
package com.talvefen.android.ui.user;

class RelationRefreshRunnable implements Runnable {
  final RelationRefreshListener host;

  RelationRefreshRunnable(RelationRefreshListener host) {
    this.host = host;
  }

  @Override
  public void run() {
    host.fragment.swipeRefreshLayout.setRefreshing(true);
  }
}
