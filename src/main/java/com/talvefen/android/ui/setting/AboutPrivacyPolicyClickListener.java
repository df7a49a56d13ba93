/*
 * Sends each debounced click on its bound view to AboutActivity.onViewClicked. It keeps the
 * binding and activity that created it in final fields.
 */
package com.talvefen.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutPrivacyPolicyClickListener extends DebouncingOnClickListener {
    final AboutActivity_ViewBinding binding;

    final AboutActivity activity;

    AboutPrivacyPolicyClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view argument is passed through unchanged to the activity.
        activity.onViewClicked(view);
    }
}
