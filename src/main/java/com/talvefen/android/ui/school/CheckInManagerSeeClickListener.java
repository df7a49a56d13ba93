/*
 * Forwards debounced clicks to CheckInManagerActivity.onViewClicked. It keeps the binding and
 * activity it was given, and all decisions stay in the activity's single click handler.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckInManagerSeeClickListener extends DebouncingOnClickListener {
  final CheckInManagerActivity_ViewBinding binding;

  final CheckInManagerActivity activity;

  CheckInManagerSeeClickListener(CheckInManagerActivity_ViewBinding binding,
      CheckInManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity's handler decides the action from the id of the passed view.
    this.activity.onViewClicked(view);
  }
}
