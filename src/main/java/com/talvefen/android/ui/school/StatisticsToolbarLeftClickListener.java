/*
 * Debounced listener holding the binding and activity it was built with. Quick repeat taps are
 * dropped by the base class, so the activity's handler runs once per press, and that handler picks
 * the action by the id of the view it receives.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks on the back arrow to StatisticsActivity.onViewClicked.
 */
class StatisticsToolbarLeftClickListener extends DebouncingOnClickListener {
    final StatisticsActivity_ViewBinding binding;
    final StatisticsActivity activity;

    StatisticsToolbarLeftClickListener(StatisticsActivity_ViewBinding binding, StatisticsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All of the click logic stays in the activity; this method only forwards the view.
        activity.onViewClicked(view);
    }
}
