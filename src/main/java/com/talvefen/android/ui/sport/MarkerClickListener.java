/*
 * Reacts to taps on point-select map markers: a marker carrying a CrossLatLng of type 1 opens a
 * two-button dialog about using it as the start point, whose answer goes to
 * MarkerDialogConfirmListener, and other types are only logged.
 */
package com.talvefen.android.ui.sport;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.talvefen.android.R;
import com.talvefen.android.bean.CrossLatLng;
import com.talvefen.android.util.CommonUtils;
import com.orhanobut.logger.Logger;

class MarkerClickListener implements AMap.OnMarkerClickListener {
  final PointSelectActivity activity;

  MarkerClickListener(PointSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    marker.hideInfoWindow();
    Object object = marker.getObject();
    if (object != null) {
      try {
        // A marker object that is not a CrossLatLng throws ClassCastException here, which the
        // catch below prints and otherwise ignores.
        CrossLatLng p = (CrossLatLng) object;
        if (p.type == 1) {
          CommonUtils.showImageTwoButtonDialog(activity.activity, R.layout.dialog_go_more_action,
              R.drawable.icon_identificationpop_up, "\u8d77\u59cb\u70b9\u9009\u62e9",
              "\u786e\u5b9a\u4f7f\u7528\u8fd9\u4e2a\u70b9\u4f5c\u4e3a\u5f00\u59cb\u8dd1\u6b65\u7684\u70b9",
              "\u53d6\u6d88", "\u786e\u5b9a", new MarkerDialogConfirmListener(this, p, marker));
        } else {
          Logger.e("\u5176\u4ed6\u70b9\u9009\u62e9");
        }
      }catch (Exception e){
        e.printStackTrace();
      }
    }
    // Returns false on every path, so the click is never reported to the map as consumed.
    return false;
  }
}
