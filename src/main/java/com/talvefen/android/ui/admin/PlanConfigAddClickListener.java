/*
 * Click listener that PlanConfigActivity_ViewBinding attaches to the add view. Its debouncing base
 * class drops rapid repeat taps and passes each accepted tap to PlanConfigActivity.onViewClicked.
 */
package com.talvefen.android.ui.admin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlanConfigAddClickListener extends DebouncingOnClickListener {
	final PlanConfigActivity_ViewBinding binding;
	final PlanConfigActivity activity;

	PlanConfigAddClickListener(PlanConfigActivity_ViewBinding binding, PlanConfigActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
