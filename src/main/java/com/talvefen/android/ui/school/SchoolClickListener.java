/*
 * Forwards each click that the debouncing parent lets through to the activity's onViewClicked, so
 * rapid repeat clicks are dropped; the binding is only stored.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolClickListener extends DebouncingOnClickListener {
  final SchoolActivity_ViewBinding binding;

  final SchoolActivity activity;

  SchoolClickListener(SchoolActivity_ViewBinding binding, SchoolActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
