/*
 * Draws the route only after the map reports it has loaded, by calling showRouteOnMap.
 */
package com.talvefen.android.ui.sport;

import com.amap.api.maps.AMap;

class SportRecordRouteMapLoadedListener implements AMap.OnMapLoadedListener {
    final SportRecordMapActivity activity;

    SportRecordRouteMapLoadedListener(SportRecordMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.showRouteOnMap();
    }
}
