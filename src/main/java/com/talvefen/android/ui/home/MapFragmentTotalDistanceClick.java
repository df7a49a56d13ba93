/*
 * Relays each click its debouncing base accepts to MapFragment.onViewClicked, with the tapped
 * view.
 */
package com.talvefen.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapFragmentTotalDistanceClick extends DebouncingOnClickListener {
    final MapFragment fragment;
    final MapFragment_ViewBinding binding;

    /**
     * The fields are final, so clicks reach the fragment passed here.
     */
    MapFragmentTotalDistanceClick(MapFragment_ViewBinding binding, MapFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
