/*
 * Forwards a search-key click to the activity's shared onViewClicked, which tells targets apart by
 * the passed view. The debouncing base drops repeat clicks arriving in quick succession.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectorSchoolSearchKeyClickListener extends DebouncingOnClickListener {

  private final SelectorSchoolActivity_ViewBinding binding;
  private final SelectorSchoolActivity activity;

  SelectorSchoolSearchKeyClickListener(SelectorSchoolActivity_ViewBinding binding, SelectorSchoolActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
