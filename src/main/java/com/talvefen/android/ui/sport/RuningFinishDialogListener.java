/*
 * Dialog button callback that finishes the running activity whenever it is clicked, ignoring both
 * the dialog and the action passed in.
 */
package com.talvefen.android.ui.sport;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class RuningFinishDialogListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
  final RuningActivity parent;

  RuningFinishDialogListener(RuningActivity parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
    parent.finish();
  }
}
