/*
 * Debounced click listener that PlanListActivity_ViewBinding attaches to the right toolbar view.
 * Each accepted tap goes with its view to PlanListActivity.onViewClicked.
 */
package com.talvefen.android.ui.admin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlanListToolbarRightClickListener extends DebouncingOnClickListener {
	final PlanListActivity_ViewBinding binding;
	final PlanListActivity activity;

	PlanListToolbarRightClickListener(PlanListActivity_ViewBinding binding, PlanListActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
