/*
 * Routes clicks from one SettingActivity control to onViewClicked; the DebouncingOnClickListener
 * base drops rapid repeat clicks before doClick runs.
 */
package com.talvefen.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingFeedbackClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;

    final SettingActivity activity;

    SettingFeedbackClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked is shared with three other listeners, so the clicked view passed here is
        // what distinguishes this source.
        activity.onViewClicked(view);
    }
}
