/*
 * Answers a long press on a plan-config list item with a confirm dialog. The positive button runs
 * DeletePointCallback with the pressed position, and the negative button runs
 * DeleteCancelCallback.
 */
package com.talvefen.android.ui.admin;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

class PlanConfigLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
	final PlanConfigActivity activity;

	PlanConfigLongClickListener(PlanConfigActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		new MaterialDialog.Builder(activity.activity)
				.content("删除该途径点")
				.positiveText("确定")
				.negativeText("取消")
				.onPositive(new DeletePointCallback(this, i))
				.onNegative(new DeleteCancelCallback(this))
				.show();
		// Returning true marks the long press as consumed, so no ordinary click follows it.
		return true;
	}
}
