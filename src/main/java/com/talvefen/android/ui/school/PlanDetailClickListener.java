/*
 * ButterKnife debounced click handler for PlanDetailActivity: each accepted click calls
 * onViewClicked. The binding reference is stored but not read here.
 */
package com.talvefen.android.ui.school;

import android.view.View;

class PlanDetailClickListener extends butterknife.internal.DebouncingOnClickListener {
    final PlanDetailActivity_ViewBinding binding;
    final PlanDetailActivity activity;

    PlanDetailClickListener(PlanDetailActivity_ViewBinding binding, PlanDetailActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
