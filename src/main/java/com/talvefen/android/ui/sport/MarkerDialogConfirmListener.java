/*
 * Handles the answer from the start-point dialog opened by MarkerClickListener, holding the tapped
 * point and its marker for use in the callback.
 */
package com.talvefen.android.ui.sport;

import com.amap.api.maps.model.Marker;
import com.talvefen.android.bean.CrossLatLng;
import com.talvefen.android.callback.IntResultCallback;
import com.orhanobut.logger.Logger;

class MarkerDialogConfirmListener implements IntResultCallback {
  final MarkerClickListener outer;

  final CrossLatLng point;

  final Marker marker;

  MarkerDialogConfirmListener(MarkerClickListener outer,CrossLatLng point,Marker marker) {
    this.outer = outer;
    this.point = point;
    this.marker = marker;
  }

  @Override
  public void onResult(int result) {
    // 1 is the confirm button of the dialog
    if (result == 1) {
      // The flag is set and the point stored back on the marker before restoreSelections, so that
      // call runs with this point already marked as selected.
      point.isSelect = true;
      marker.setObject(point);
      outer.activity.restoreSelections();
      Logger.e("\u8d77\u59cb\u70b9\u9009\u62e9");
    }
  }
}
