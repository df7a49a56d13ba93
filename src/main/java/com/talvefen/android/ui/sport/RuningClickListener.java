/*
 * Click listener bound to the running screen's views. ButterKnife's debouncing base drops rapid
 * repeat clicks, and each accepted click is passed to onViewClicked together with the clicked
 * view.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RuningClickListener extends DebouncingOnClickListener {
    final RuningActivity_ViewBinding binding;
    final RuningActivity activity;

    RuningClickListener(RuningActivity_ViewBinding binding, RuningActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
