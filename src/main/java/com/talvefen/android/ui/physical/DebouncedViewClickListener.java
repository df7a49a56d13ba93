/*
 * Click listener whose Butter Knife base class drops rapid repeat clicks before calling doClick,
 * which forwards the clicked view to DeviceActivity.onViewClicked.
 */
package com.talvefen.android.ui.physical;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedViewClickListener extends DebouncingOnClickListener {
    final DeviceActivity_ViewBinding binding;
    final DeviceActivity target;

    DebouncedViewClickListener(DeviceActivity_ViewBinding binding, DeviceActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
