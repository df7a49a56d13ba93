/*
 * Forwards debounced clicks to CheckInManagerActivity.onViewClicked. The base class drops quick
 * repeat taps, so one press reaches the activity once, and the activity reads the target from the
 * view.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckInManagerToolbarLeftClickListener extends DebouncingOnClickListener {
  final CheckInManagerActivity_ViewBinding binding;

  final CheckInManagerActivity activity;

  CheckInManagerToolbarLeftClickListener(CheckInManagerActivity_ViewBinding binding,
      CheckInManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view goes through unchanged so the activity can switch on its id.
    this.activity.onViewClicked(view);
  }
}
