/*
 * Opens PlanConfigActivity for a tapped plan. The position indexes the adapter's current data, and
 * the PlanRecord found there is placed in the intent.
 */
package com.talvefen.android.ui.admin;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.bean.PlanRecord;

class PlanItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final PlanListActivity activity;

	PlanItemClickListener(PlanListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		PlanRecord sourceStats = (PlanRecord) activity.adapter.getData().get(i);
		Intent intent = new Intent(activity.activity, PlanConfigActivity.class);
		// The receiving screen must read this exact key, spelled as written here, or it will find
		// no record.
		intent.putExtra("extra_mdoel", sourceStats);
		activity.startActivity(intent);
	}
}
