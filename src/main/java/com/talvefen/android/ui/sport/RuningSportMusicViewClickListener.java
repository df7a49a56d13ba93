/*
 * Hands each accepted click, with the clicked view, to RuningActivity.onViewClicked, the same
 * entry point the other Runing click listeners in this package use.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back clicks to onViewClicked. Rapid repeat clicks are dropped by
 * DebouncingOnClickListener.
 */
class RuningSportMusicViewClickListener extends DebouncingOnClickListener {
    final RuningActivity_ViewBinding binding;
    final RuningActivity activity;

    RuningSportMusicViewClickListener(RuningActivity_ViewBinding binding, RuningActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class's onClick calls this only when the click is not dropped as a repeat.
        activity.onViewClicked(view);
    }
}
