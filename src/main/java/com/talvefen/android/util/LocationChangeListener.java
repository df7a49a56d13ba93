/*
 * Receives location fixes for a LocationController and drops any fix whose error code is nonzero.
 * A good fix is stored on the App singleton as a LatLng, posted on the EventBus inside a Message2,
 * and its city is passed on to the controller's weather query.
 */
package com.talvefen.android.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.talvefen.android.App;
import com.talvefen.android.base.Message2;

import org.greenrobot.eventbus.EventBus;

class LocationChangeListener implements AMapLocationListener {
    final LocationController owner;

    LocationChangeListener(LocationController loc) {
        owner = loc;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() != 0) {
            return;
        }
        App.getInstance().setLocation(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        Message2 msg = new Message2(24576, 20487, aMapLocation);
        EventBus.getDefault().post(msg);

        // queryWeather returns at once unless the city is non-empty and CommonUtils reports the
        // weather as stale, so this call can run on every fix.
        owner.queryWeather(aMapLocation.getCity());
    }
}
