/*
 * Debounced click listener that PlanListActivity_ViewBinding attaches to the left toolbar view.
 * Each accepted tap goes with its view to PlanListActivity.onViewClicked.
 */
package com.talvefen.android.ui.admin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlanListToolbarLeftClickListener extends DebouncingOnClickListener {
	final PlanListActivity_ViewBinding binding;
	final PlanListActivity activity;

	PlanListToolbarLeftClickListener(PlanListActivity_ViewBinding binding, PlanListActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
