/*
 * Sends a debounced click to SportRecordMapActivity.onViewClicked with the tapped view, so one
 * shared handler serves several controls. Rapid repeat taps are dropped by the base class.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishClickListener extends DebouncingOnClickListener {
    final SportRecordMapActivity_ViewBinding binding;
    final SportRecordMapActivity activity;

    FinishClickListener(SportRecordMapActivity_ViewBinding viewBinding, SportRecordMapActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
