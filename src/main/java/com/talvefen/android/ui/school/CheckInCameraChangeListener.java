/*
 * Reacts to map drags for CheckInConfigActivity; only the end of a drag is handled.
 */
package com.talvefen.android.ui.school;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * 地图拖拽监听器
 */
class CheckInCameraChangeListener implements AMap.OnCameraChangeListener {
    final CheckInConfigActivity activity;

    CheckInCameraChangeListener(CheckInConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Once a drag ends, the camera target becomes the activity's chosen point, locked is set,
        // and the marker is animated up; moves during the drag are ignored.
        activity.locked = true;
        activity.latLng = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
        activity.animateMarkerUp();
    }
}
