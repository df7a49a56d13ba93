/*
 * Waits for the map to finish loading before adding one marker per planned point, since markers
 * need a ready map. A null list adds nothing.
 */
package com.talvefen.android.ui.sport;

import com.amap.api.maps.AMap;
import com.talvefen.android.bean.CrossLatLng;

class MapLoadedRenderListener implements AMap.OnMapLoadedListener {
    final RuningActivity activity;

    MapLoadedRenderListener(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        if (activity.planPoints != null) {
            for (int i = 0; i < activity.planPoints.size(); i++) {
                // Each element is cast to CrossLatLng, so the list must hold only that type.
                activity.addPlanMarker((CrossLatLng) activity.planPoints.get(i));
            }
        }
    }
}
