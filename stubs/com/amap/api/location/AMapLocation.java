// Stand-in for AMap's AMapLocation (the AMap location SDK can't run under Robolectric): an Android Location with AMap's error code and city.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String city;

    /** errorCode 0 is a good fix; city may be null. */
    public AMapLocation(Location location, int errorCode, String city) {
        super(location);
        this.errorCode = errorCode;
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    /** The satellite count comes from the fix's "satellites" extra, as Android's GPS provider gives it (0 without one). */
    public AMapLocationQualityReport getLocationQualityReport() {
        return new AMapLocationQualityReport(getExtras() == null ? 0 : getExtras().getInt("satellites", 0));
    }
}
