/*
 * Turns the plan list's refresh spinner on. It runs from the view's queue after
 * PlanListRefreshListener posts it.
 */
package com.talvefen.android.ui.admin;

class ShowRefreshRunnable implements Runnable {
	final PlanListRefreshListener listener;

	ShowRefreshRunnable(PlanListRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.swipeRefreshLayout.setRefreshing(true);
	}
}
