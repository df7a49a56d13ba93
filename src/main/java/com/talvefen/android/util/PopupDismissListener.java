/*
 * Click handler that dismisses a LoadingDialog popup rather than a plain Dialog.
 */
package com.talvefen.android.util;

import android.view.View;

import com.talvefen.android.views.LoadingDialog;

final class PopupDismissListener implements View.OnClickListener {

    final LoadingDialog popup;

    PopupDismissListener(LoadingDialog popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // The call is forwarded to LoadingDialog's own dismiss method.
        popup.dismiss();
    }
}
