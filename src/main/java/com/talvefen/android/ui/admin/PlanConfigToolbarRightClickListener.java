/*
 * Debounced click listener that PlanConfigActivity_ViewBinding attaches to the right toolbar view.
 * Each accepted tap goes with its view to PlanConfigActivity.onViewClicked.
 */
package com.talvefen.android.ui.admin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlanConfigToolbarRightClickListener extends DebouncingOnClickListener {
	final PlanConfigActivity_ViewBinding binding;
	final PlanConfigActivity activity;

	PlanConfigToolbarRightClickListener(PlanConfigActivity_ViewBinding binding, PlanConfigActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
