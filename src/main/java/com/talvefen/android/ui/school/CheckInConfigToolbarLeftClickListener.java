/*
 * Forwards debounced clicks to CheckInConfigActivity.onViewClicked, where one handler serves
 * several views. The base class drops rapid repeat taps before doClick runs, so the activity sees
 * at most one of them.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckInConfigToolbarLeftClickListener  extends DebouncingOnClickListener {
    final CheckInConfigActivity_ViewBinding binding;
    final CheckInConfigActivity activity;

    CheckInConfigToolbarLeftClickListener(CheckInConfigActivity_ViewBinding binding, CheckInConfigActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's handler branches on view.getId(), so the view must be passed through as
        // is.
        activity.onViewClicked(view);
    }
}
