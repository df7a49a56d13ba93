/*
 * Runnable posted by SocialRefreshListener that turns on the SocialFragment refresh spinner when
 * the layout's message queue runs it.
 */
package com.talvefen.android.ui.home;

class SocialRefreshPostTask implements Runnable {
  final SocialRefreshListener outer;

  SocialRefreshPostTask(SocialRefreshListener outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    this.outer.fragment.swipeRefreshLayout.setRefreshing(true);
  }
}
