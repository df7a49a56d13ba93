package com.talvefen.android.ui.sport;

import com.amap.api.maps.AMap;

class MapLoadedListener2 implements AMap.OnMapLoadedListener {
  final PointSelectActivity activity;

  MapLoadedListener2(PointSelectActivity activity) {
    this.activity = activity;
  }

  /**
   * Map-dependent setup waits for load. The marker and zoom both use currentLatLng as it stands
   * then.
   */
  @Override
  public void onMapLoaded() {
    activity.initCampusPolygon();
    activity.updateLocationMarker(activity.currentLatLng);
    activity.setMapZoom(activity.currentLatLng);
    activity.loadPlanPoints();
  }
}
