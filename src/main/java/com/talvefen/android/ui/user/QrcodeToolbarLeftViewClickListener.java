/*
 * Passes debounced clicks on the left toolbar view to QrcodeActivity.onViewClicked unchanged; the
 * debouncing base class drops taps that arrive too quickly.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrcodeToolbarLeftViewClickListener extends DebouncingOnClickListener {
    final QrcodeActivity_ViewBinding binding;
    final QrcodeActivity activity;

    QrcodeToolbarLeftViewClickListener(QrcodeActivity_ViewBinding binding,  QrcodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
