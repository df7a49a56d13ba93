/*
 * Debounced listener holding the binding and activity it was created with. Like the left-side
 * listener, it has no logic of its own and leaves the choice of action to the activity's handler.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks to CurriculmActivity.onViewClicked.
 */
class CurriculumToolbarRightClickListener extends DebouncingOnClickListener {
    final CurriculmActivity_ViewBinding binding;
    final CurriculmActivity activity;

    CurriculumToolbarRightClickListener(CurriculmActivity_ViewBinding binding, CurriculmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's switch matches this view's id to pick the action.
        activity.onViewClicked(view);
    }
}
