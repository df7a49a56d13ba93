// Stand-in for AMap's PoiItem (the AMap search SDK can't run under Robolectric): a place found by PoiSearch.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String cityName;
    private final String cityCode;
    private final LatLonPoint enter;
    private final LatLonPoint exit;

    /** enter and exit (the entrance and exit) may be null. */
    public PoiItem(String title, String cityName, String cityCode, LatLonPoint enter, LatLonPoint exit) {
        this.title = title;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.enter = enter;
        this.exit = exit;
    }

    public String getTitle() {
        return title;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public LatLonPoint getEnter() {
        return enter;
    }

    public LatLonPoint getExit() {
        return exit;
    }
}
