/*
 * Forwards debounced clicks on its bound view to SettingActivity.onViewClicked, which checks the
 * clicked view's id to decide what to do.
 */
package com.talvefen.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingCommonSettingClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingCommonSettingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
