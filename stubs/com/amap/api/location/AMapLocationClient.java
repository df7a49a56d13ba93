// Stand-in for AMap's AMapLocationClient (the AMap location SDK can't run under Robolectric): reports the fixes of Android's GPS provider, which a Robolectric test sets through ShadowLocationManager (the city comes from the fix's "city" extra).
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** AMap's error code for a missing location permission. */
    private static final int ERROR_NO_PERMISSION = 12;
    /** AMap's error code for a mock location that the option refuses. */
    private static final int ERROR_MOCK = 15;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener gps = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Listens to the GPS provider; the last known fix, if any, is reported first. */
    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        stopLocation();
        try {
            // No minimum time or distance: every fix the provider gives is passed on.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gps, Looper.getMainLooper());
            started = true;
            final Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                handler.post(() -> report(last));
            }
        } catch (SecurityException | IllegalArgumentException e) {
            handler.post(() -> deliver(new AMapLocation(new Location(LocationManager.GPS_PROVIDER), ERROR_NO_PERMISSION, null)));
        }
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
        if (started) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(gps);
            started = false;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location location) {
        if (!started) {
            return;
        }
        if (!option.mockEnable && location.isFromMockProvider()) {
            deliver(new AMapLocation(location, ERROR_MOCK, null));
            return;
        }
        if (option.onceLocation) {
            stopLocation();
        }
        deliver(new AMapLocation(location, 0, option.needAddress ? cityOf(location) : null));
    }

    /** No reverse geocoding here: the city is the fix's "city" extra, if the start or a test gave one. */
    private String cityOf(Location location) {
        return location.getExtras() == null ? null : location.getExtras().getString("city");
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
