/*
 * Runs when the map reports that it has loaded. It first adds the marker pinned to the screen
 * centre, then draws the plan's saved cross points as markers and list rows.
 */
package com.talvefen.android.ui.admin;

import com.amap.api.maps.AMap;

class MapLoadedListener implements AMap.OnMapLoadedListener {
    final PlanConfigActivity activity;

    MapLoadedListener(PlanConfigActivity activity) {
        this.activity = activity;
    }

    public void onMapLoaded() {
        activity.addScreenMarker();
        activity.loadCrossPoints();
    }
}
