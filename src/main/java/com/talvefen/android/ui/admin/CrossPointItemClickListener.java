/*
 * A tap handler for PlanConfigActivity's cross-point list. It opens a dialog with a text input on
 * the activity's context and binds the tapped row's position into RenamePointCallback, so
 * confirming renames that row. The input and cancel callbacks attached here do no work of their
 * own.
 */
package com.talvefen.android.ui.admin;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CrossPointItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PlanConfigActivity activity;

    CrossPointItemClickListener(PlanConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is captured when the dialog opens, so RenamePointCallback acts on whatever
        // row is at that index when confirm is pressed.
        new MaterialDialog.Builder(activity.activity).content("修改途径点名称")
                .input("请输入名称", "", new NameInputCallback(this))
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new RenamePointCallback(this, position))
                .onNegative(new CancelButtonCallback(this)).show();
    }
}
