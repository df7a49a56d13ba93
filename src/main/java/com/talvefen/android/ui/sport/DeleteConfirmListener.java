/*
 * Deletes a record once the user confirms the dialog built by SportRecordLongClickListener,
 * passing the row position captured at long-press time to the record activity's deleteRecord.
 */
package com.talvefen.android.ui.sport;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DeleteConfirmListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
  final SportRecordLongClickListener parent;

  final int position;

  DeleteConfirmListener(SportRecordLongClickListener parent, int position) {
    this.parent = parent;
    this.position = position;
  }

  @Override
  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
    parent.activity.deleteRecord(position);
  }
}
