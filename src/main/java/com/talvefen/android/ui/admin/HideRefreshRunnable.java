/*
 * Turns off the plan list's refresh spinner once PlanListCallback posts it to that view's queue.
 * The layout field is read only when this runs, and a null value is skipped.
 */
package com.talvefen.android.ui.admin;

import android.support.v4.widget.SwipeRefreshLayout;

class HideRefreshRunnable implements Runnable {
	final PlanListCallback callback;

	HideRefreshRunnable(PlanListCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		final SwipeRefreshLayout refreshLayout = callback.activity.swipeRefreshLayout;
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(false);
		}
	}
}
