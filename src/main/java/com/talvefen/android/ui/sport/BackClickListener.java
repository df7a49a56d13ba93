/*
 * Forwards a click to SportRecordMapActivity.onViewClicked, which gets the clicked view and can
 * tell which control fired; ButterKnife's debouncing base class drops repeat clicks that come in
 * quick succession.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final SportRecordMapActivity_ViewBinding binding;
    final SportRecordMapActivity activity;

    BackClickListener(SportRecordMapActivity_ViewBinding viewBinding, SportRecordMapActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
