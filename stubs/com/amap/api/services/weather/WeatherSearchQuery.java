// Stand-in for AMap's WeatherSearchQuery (the AMap search SDK can't run under Robolectric): a city and the kind of weather asked for.
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    /** The type for live weather; any other asks for a forecast. */
    static final int LIVE = 1;

    final String city;
    final int type;

    public WeatherSearchQuery(String city, int type) {
        this.city = city;
        this.type = type;
    }
}
