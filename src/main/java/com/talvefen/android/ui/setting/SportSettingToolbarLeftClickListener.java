/*
 * Forwards debounced clicks on its bound toolbar view to SportSettingActivity.onViewClicked, which
 * checks the clicked view's id to decide what to do.
 */
package com.talvefen.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SportSettingToolbarLeftClickListener extends DebouncingOnClickListener {
    final SportSettingActivity_ViewBinding binding;
    final SportSettingActivity activity;

    SportSettingToolbarLeftClickListener(SportSettingActivity_ViewBinding binding, SportSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
