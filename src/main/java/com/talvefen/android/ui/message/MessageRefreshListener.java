/*
 * Swipe-to-refresh handler that restarts the fragment's message list from its first page.
 */
package com.talvefen.android.ui.message;

import android.support.v4.widget.SwipeRefreshLayout;

class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final MessageFragment fragment;

  MessageRefreshListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.pageNo = 1;
    // The post-increment loads page 1 and leaves pageNo at 2 for the next page.
    fragment.loadMessages(fragment.pageNo++);
  }
}
