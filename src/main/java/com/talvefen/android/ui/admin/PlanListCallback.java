/*
 * Applies one page of plan records to PlanListActivity. Page 1 replaces the adapter's data, any
 * other page appends to it, and the reply's next-page number is written back to the activity's
 * page for the next load.
 */
package com.talvefen.android.ui.admin;

import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class PlanListCallback extends ModelCallback<SportModel<List<PlanRecord>>> {
	final PlanListActivity activity;

	PlanListCallback(PlanListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleError(BadModel badModel) {
		// On failure the spinner is hidden and the footer shows the failed state. Page keeps its
		// value, so a retry asks for the same page.
		activity.swipeRefreshLayout.post(new HideRefreshRunnable(this));
		activity.adapter.setEnableLoadMore(true);
		activity.adapter.loadMoreFail();
	}

	@Override
	public void handleModel(SportModel<List<PlanRecord>> sportModel) {
		try {
			activity.swipeRefreshLayout.postDelayed(new HideRefreshRunnable(this), 500);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (activity.page == 1) {
			activity.adapter.setNewData(sportModel.data);
		} else {
			activity.adapter.addData(sportModel.data);
		}
		activity.page = sportModel.pagination.next;

		// A next value of -1 means there are no further pages, so the footer shows its end state.
		// Any other value completes this load and leaves load-more enabled.
		if (activity.page == -1) {
			activity.adapter.setEnableLoadMore(true);
			activity.adapter.loadMoreEnd();
		} else {
			activity.adapter.loadMoreComplete();
			activity.adapter.setEnableLoadMore(true);
		}
	}
}
