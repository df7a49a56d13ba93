/*
 * On a swipe-to-refresh gesture, posts a task that turns the SocialFragment spinner on, then calls
 * the fragment's loadFindData.
 */
package com.talvefen.android.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;

class SocialRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final SocialFragment fragment;

  SocialRefreshListener(SocialFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    this.fragment.swipeRefreshLayout.post(new SocialRefreshPostTask(this));
    this.fragment.loadFindData();
  }
}
