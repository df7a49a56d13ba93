/*
 * Sends a debounced click to SportRecordMapActivity.onViewClicked, passing the clicked view so the
 * activity's shared handler can pick the action. The base class ignores fast repeat taps.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContinueClickListener extends DebouncingOnClickListener {
    final SportRecordMapActivity_ViewBinding binding;
    final SportRecordMapActivity activity;

    ContinueClickListener(SportRecordMapActivity_ViewBinding viewBinding, SportRecordMapActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
