package com.talvefen.android.ui.admin;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PlanListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
	final PlanListActivity activity;

	PlanListLoadMoreListener(PlanListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMoreRequested() {
		// Disabled before requesting the next page so the trigger cannot fire again mid-request.
		activity.adapter.setEnableLoadMore(false);
		// page already holds the next page that PlanListCallback took from the reply.
		activity.loadPlans();
	}
}
