package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UsersToolbarRightClickListener extends DebouncingOnClickListener {
  final UsersActivity_ViewBinding binding;

  final UsersActivity activity;

  UsersToolbarRightClickListener(UsersActivity_ViewBinding binding, UsersActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
