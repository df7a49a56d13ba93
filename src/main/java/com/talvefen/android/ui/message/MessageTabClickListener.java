/*
 * Selects the MessageActivity pager page at the position captured for one tab title. It reaches
 * the pager through the adapter's callback and its activity.
 */
package com.talvefen.android.ui.message;

import android.view.View;

class MessageTabClickListener implements View.OnClickListener {
  final MessageTabAdapter adapter;
  final int position;

  MessageTabClickListener(MessageTabAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    this.adapter.callback.activity.viewPager.setCurrentItem(this.position);
  }
}
