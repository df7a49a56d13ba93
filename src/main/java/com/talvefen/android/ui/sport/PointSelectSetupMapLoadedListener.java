/*
 * Once the map reports it has loaded, draws the campus polygon, places the location marker and
 * sets the zoom at currentLatLng, then loads the plan points, all through the activity.
 */
package com.talvefen.android.ui.sport;

import com.amap.api.maps.AMap;

class PointSelectSetupMapLoadedListener implements AMap.OnMapLoadedListener {
  final PointSelectActivity activity;

  PointSelectSetupMapLoadedListener(PointSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMapLoaded() {
    activity.initCampusPolygon();
    activity.updateLocationMarker(activity.currentLatLng);
    activity.setMapZoom(activity.currentLatLng);
    activity.loadPlanPoints();
  }
}
