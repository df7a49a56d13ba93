/*
 * Negative-button callback for the delete dialog opened by SportRecordLongClickListener; its
 * onClick does nothing, so no record is deleted when the user picks that button.
 */
package com.talvefen.android.ui.sport;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DeleteCancelListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
  final SportRecordLongClickListener parent;

  DeleteCancelListener(SportRecordLongClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

  }
}
