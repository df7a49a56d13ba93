package com.talvefen.android.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearch;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.base.util.CacheUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** Location tracking from Home and the weather header on the sport tab, with its hourly staleness rule. */
@RunWith(RobolectricTestRunner.class)
public class LocationWeatherTest {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    @After
    public void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static LocalWeatherLive live(String weather, String temperature) {
        LocalWeatherLive live = new LocalWeatherLive();
        live.setWeather(weather);
        live.setTemperature(temperature);
        return live;
    }

    /** A GPS fix in a city, as the device gives it. */
    static void fix(double lat, double lng, String city) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        extras.putString("city", city);
        location.setExtras(extras);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(manager);
        shadow.simulateLocation(location);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void fixSetsLocationAndWeatherHeaderRefreshesHourly() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WeatherSearch.putLive("武汉", live("晴", "23"));
        WeatherSearch.putLive("杭州", live("多云", "18"));
        HomeTest.named();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        fix(30.52, 114.31, "武汉市");
        Stage.await(() -> App.getInstance().getLocation() != null && text(home, R.id.tvHumidity).equals("52 良"));
        assertEquals(30.52, App.getInstance().getLocation().latitude, 1e-9);
        assertEquals(114.31, App.getInstance().getLocation().longitude, 1e-9);
        assertEquals("23℃", text(home, R.id.tvWeather));

        // Within the hour a fix elsewhere moves the location but asks for no weather.
        fix(30.27, 120.15, "杭州市");
        Stage.await(() -> App.getInstance().getLocation().latitude == 30.27);
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("23℃", text(home, R.id.tvWeather));

        // An hour later the next fix asks again.
        CacheUtils.putLong("WeatherTime", System.currentTimeMillis() - 3600001L);
        fix(30.28, 120.16, "杭州市");
        Stage.await(() -> text(home, R.id.tvHumidity).equals("35 优"));
        assertEquals("18℃", text(home, R.id.tvWeather));
    }
}
