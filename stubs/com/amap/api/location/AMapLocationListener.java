// Stand-in for AMap's AMapLocationListener (the AMap location SDK can't run under Robolectric).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
