/*
 * Checks that a location fix reaches the app and fills the weather header on the sport tab, and
 * that weather is asked for again only once the saved request time is over an hour old. Stage.fix
 * feeds fixes one at a time. WeatherSearch.putLive decides which live weather each city answers
 * with. The saved "WeatherTime" value is the state that the staleness rule reads and that the test
 * rewinds.
 */
package com.talvefen.android.home;

import static com.talvefen.android.Stage.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearch;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.base.util.CacheUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Location tracking from Home and the weather header on the sport tab, with its hourly staleness rule. */
@RunWith(RobolectricTestRunner.class)
public class LocationWeatherTest extends Stage.Tidy {
    /**
     * Starts the stage servers once for the class.
     */
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    /**
     * Builds a live weather answer holding only a weather text and a temperature.
     */
    static LocalWeatherLive live(String weather, String temperature) {
        LocalWeatherLive live = new LocalWeatherLive();
        live.setWeather(weather);
        live.setTemperature(temperature);
        return live;
    }

    @Test
    public void fixSetsLocationAndWeatherHeaderRefreshesHourly() throws Exception {
        // Location permission is granted before Home starts, so that Home can begin tracking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WeatherSearch.putLive("武汉", live("晴", "23"));
        WeatherSearch.putLive("杭州", live("多云", "18"));
        HomeTest.named();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        Stage.fix(30.52, 114.31, "武汉市", 0);
        // Waits for both the stored location and the humidity text, since they arrive on separate
        // paths.
        Stage.await(() -> App.getInstance().getLocation() != null && text(home, R.id.tvHumidity).equals("52 良"));
        assertEquals(30.52, App.getInstance().getLocation().latitude, 1e-9);
        assertEquals(114.31, App.getInstance().getLocation().longitude, 1e-9);
        assertEquals("23℃", text(home, R.id.tvWeather));

        // Within the hour a fix elsewhere moves the location but asks for no weather.
        Stage.fix(30.27, 120.15, "杭州市", 0);
        Stage.await(() -> App.getInstance().getLocation().latitude == 30.27);
        // Gives any weather request caused by the second fix time to finish and post to the main
        // looper. Only then does the unchanged temperature prove that no request was made.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("23℃", text(home, R.id.tvWeather));

        // An hour later the next fix asks again.
        CacheUtils.putLong("WeatherTime", System.currentTimeMillis() - 3600001L);
        Stage.fix(30.28, 120.16, "杭州市", 0);
        Stage.await(() -> text(home, R.id.tvHumidity).equals("35 优"));
        assertEquals("18℃", text(home, R.id.tvWeather));
    }
}
