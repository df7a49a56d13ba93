/*
 * Debounced click handler for the QR code view that passes the tap to
 * UserDetailActivity.onViewClicked, which chooses the action; rapid repeat taps are filtered out.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailQrCodeViewClickListener extends DebouncingOnClickListener {
    final UserDetailActivity_ViewBinding binding;
    final UserDetailActivity activity;

    UserDetailQrCodeViewClickListener(UserDetailActivity_ViewBinding binding,  UserDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
