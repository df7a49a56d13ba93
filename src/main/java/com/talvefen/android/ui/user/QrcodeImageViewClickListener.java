/*
 * Debounced click handler for the QR code image that passes the view to
 * QrcodeActivity.onViewClicked, which chooses the action; rapid repeat taps are ignored.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrcodeImageViewClickListener extends DebouncingOnClickListener {
    final QrcodeActivity_ViewBinding binding;
    final QrcodeActivity activity;

    QrcodeImageViewClickListener(QrcodeActivity_ViewBinding binding,  QrcodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
