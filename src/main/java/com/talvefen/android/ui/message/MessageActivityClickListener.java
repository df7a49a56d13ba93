/*
 * Click listener that forwards each click to the activity's onViewClicked, after the debouncing
 * base class filters out quick repeats; it also keeps the view binding that created it.
 */
package com.talvefen.android.ui.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageActivityClickListener extends DebouncingOnClickListener {
  final MessageActivity_ViewBinding binding;

  final MessageActivity target;

  MessageActivityClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
    this.binding = binding;
    target = activity;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
