/*
 * Debounced listener that keeps the binding and activity it was given, so that one switch in the
 * activity handles clicks from several views. Quick repeat taps are filtered by the base class
 * before doClick runs.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click route into CurriculmActivity.onViewClicked.
 */
class CurriculumToolbarLeftClickListener extends DebouncingOnClickListener {
    final CurriculmActivity_ViewBinding binding;
    final CurriculmActivity activity;

    CurriculumToolbarLeftClickListener(CurriculmActivity_ViewBinding binding, CurriculmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Which action runs depends only on the id of the view passed here.
        activity.onViewClicked(view);
    }
}
