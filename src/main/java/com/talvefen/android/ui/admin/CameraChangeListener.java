/*
 * A map camera listener for PlanConfigActivity. It ignores moves while they are in progress. When
 * a move settles, it stores the new centre in the activity, sets cameraMoved and plays the centre
 * marker's hop animation.
 */
package com.talvefen.android.ui.admin;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

class CameraChangeListener implements AMap.OnCameraChangeListener {
    final PlanConfigActivity activity;

    CameraChangeListener(PlanConfigActivity activity) {
        this.activity = activity;
    }

    public void onCameraChange(CameraPosition cameraPosition) {
    }
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        activity.cameraMoved = true;
        // A new LatLng is copied from the target's latitude and longitude, and the add button
        // later uses it as the new point's position.
        activity.mapCenter = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
        activity.animateScreenMarker();
    }
}
