/*
 * On a long press of a record row, shows a confirmation dialog; the positive button deletes the
 * record at that row through DeleteConfirmListener, and the negative one goes to
 * DeleteCancelListener.
 */
package com.talvefen.android.ui.sport;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SportRecordLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
  final SportRecordActivity activity;

  SportRecordLongClickListener(SportRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    // The row position is captured when the dialog is built and used unchanged when the user
    // confirms.
    new MaterialDialog.Builder(activity.activity)
        .content("\u5220\u9664\u8bb0\u5f55")
        .positiveText("\u786e\u5b9a")
        .negativeText("\u53d6\u6d88")
        .onPositive(new DeleteConfirmListener(this,position))
        .onNegative(new DeleteCancelListener(this))
        .show();
    // Returns true, so the long press is reported as consumed.
    return true;
  }
}
