/*
 * Handles the confirm button of the delete dialog. It passes the row position, fixed when the
 * dialog was built, to the activity's deleteRecord, reaching the activity through the long-click
 * listener that created it.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DeleteDialogConfirmCallback implements MaterialDialog.SingleButtonCallback {

  private final ClassManagerItemLongClickListener owner;

  private final int position;

  DeleteDialogConfirmCallback(ClassManagerItemLongClickListener owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
    owner.activity.deleteRecord(position);
  }
}
