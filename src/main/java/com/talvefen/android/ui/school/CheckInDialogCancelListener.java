/*
 * When the check-in dialog is cancelled, this clears the fragment's locationReady flag and cancels
 * the refresh timer if one exists, so its ticks stop writing to the dialog views.
 */
package com.talvefen.android.ui.school;

import android.content.DialogInterface;

class CheckInDialogCancelListener implements DialogInterface.OnCancelListener {
    final CurriculmFragment fragment;

    CheckInDialogCancelListener(CurriculmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.locationReady = false;
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
        }
    }
}
