/*
 * Click handler created by MessageActivity_ViewBinding for the toolbarRight view. Each click that
 * passes ButterKnife's debouncing base class goes to MessageActivity.onViewClicked.
 */
package com.talvefen.android.ui.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageActivityClick extends DebouncingOnClickListener {
  final MessageActivity_ViewBinding binding;
  final MessageActivity activity;

  MessageActivityClick(MessageActivity_ViewBinding binding, MessageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
