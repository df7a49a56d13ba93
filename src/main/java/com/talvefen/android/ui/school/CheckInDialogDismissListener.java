/*
 * On any dismissal of the check-in dialog, this clears the fragment's locationReady flag and
 * cancels the refresh timer when one exists, the same cleanup as on cancel.
 */
package com.talvefen.android.ui.school;

import android.content.DialogInterface;

class CheckInDialogDismissListener implements DialogInterface.OnDismissListener {
    final CurriculmFragment fragment;

    CheckInDialogDismissListener(CurriculmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.locationReady = false;
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
        }
    }
}
