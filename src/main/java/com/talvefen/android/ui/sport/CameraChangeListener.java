/*
 * Records where the map camera settles on the point-select screen by storing a fresh copy of its
 * target in the activity's currentLatLng, which the map-loaded listener reads to place the
 * location marker and set the zoom.
 */
package com.talvefen.android.ui.sport;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

class CameraChangeListener implements AMap.OnCameraChangeListener {
  final PointSelectActivity activity;

  CameraChangeListener(PointSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCameraChange(CameraPosition cameraPosition) {

  }

  @Override
  public void onCameraChangeFinish(CameraPosition cameraPosition) {
    LatLng latLng = cameraPosition.target;
    activity.currentLatLng = new LatLng(latLng.latitude, latLng.longitude);
  }
}
