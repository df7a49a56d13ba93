/*
 * Handles the cancel button of the delete confirmation dialog. Choosing it leaves the records
 * untouched, since onClick performs no action.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DeleteDialogCancelCallback implements MaterialDialog.SingleButtonCallback {

  private final ClassManagerItemLongClickListener owner;

  DeleteDialogCancelCallback(ClassManagerItemLongClickListener owner) {
    this.owner = owner;
  }

  @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

  }
}
