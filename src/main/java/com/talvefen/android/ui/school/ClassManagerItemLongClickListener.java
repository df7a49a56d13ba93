/*
 * Asks before deleting on long-press. A confirmation dialog is built on the activity: its confirm
 * callback carries the pressed position to the activity's deleteRecord, and its cancel callback
 * takes no action.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

class ClassManagerItemLongClickListener extends OnItemLongClickListener {

  final ClassManagerActivity activity;

  ClassManagerItemLongClickListener(ClassManagerActivity activity) {
    this.activity = activity;
  }

  /**
   * The position is captured when the dialog opens, so if the list changes before confirmation it
   * points at whatever item then sits at that index.
   */
  @Override
  public void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
    // 提示是否删除记录
    new MaterialDialog.Builder(activity.activity).content(
        "删除记录").positiveText("确定").negativeText("取消").onPositive(
        new DeleteDialogConfirmCallback(this, position)).onNegative(
        new DeleteDialogCancelCallback(this)).show();
  }
}
