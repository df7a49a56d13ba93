// Stand-in for AMap's WeatherSearch (the AMap search SDK can't run under Robolectric): answers live weather from a small in-memory table that the start or a test fills with putLive.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.HashMap;
import java.util.Map;

public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    /** AMap's code for a search that finds nothing here. */
    private static final int NO_DATA = 1901;
    private static final Map<String, LocalWeatherLive> LIVE = new HashMap<>();

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    /** Sets the live weather that searches for this city name (as the query gives it) answer with. */
    public static synchronized void putLive(String city, LocalWeatherLive live) {
        LIVE.put(city, live);
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    /** Answers on the main thread: code 1000 with the city's live weather, else 1901 with none (forecasts: always 1901). */
    public void searchWeatherAsyn() {
        final WeatherSearchQuery q = query;
        final LocalWeatherLive live;
        synchronized (WeatherSearch.class) {
            live = q == null ? null : LIVE.get(q.city);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (q != null && q.type != WeatherSearchQuery.LIVE) {
                listener.onWeatherForecastSearched(null, NO_DATA);
            } else {
                listener.onWeatherLiveSearched(new LocalWeatherLiveResult(live), live == null ? NO_DATA : AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
