/*
 * Sends a debounced click to SportRecordMapActivity.onViewClicked together with the tapped view.
 * The shared handler branches on the view, and the base class suppresses rapid repeats.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StopClickListener extends DebouncingOnClickListener {
    final SportRecordMapActivity_ViewBinding binding;
    final SportRecordMapActivity activity;

    StopClickListener(SportRecordMapActivity_ViewBinding viewBinding, SportRecordMapActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
