/*
 * Pull-to-refresh shows the spinner, resets the shared page to 1 and reloads. That makes
 * PlanListCallback replace the list instead of appending to it.
 */
package com.talvefen.android.ui.admin;

import android.support.v4.widget.SwipeRefreshLayout;

class PlanListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final PlanListActivity activity;

	PlanListRefreshListener(PlanListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.swipeRefreshLayout.post(new ShowRefreshRunnable(this));
		activity.page = 1;
		activity.loadPlans();
	}
}
