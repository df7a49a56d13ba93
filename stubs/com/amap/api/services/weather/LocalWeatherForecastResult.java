// Stand-in for AMap's LocalWeatherForecastResult (the AMap search SDK can't run under Robolectric): the stand-in holds no forecasts, so it is never filled.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
