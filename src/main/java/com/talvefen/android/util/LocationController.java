/*
 * Holds one process-wide AMap location client and the helpers built around it. startTracking
 * creates the client with createOption's continuous high-accuracy settings and a
 * LocationChangeListener. Each fix from that listener feeds queryWeather, which starts an AMap
 * live weather search and an HTTP weather request, handled by WeatherLiveListener and
 * WeatherCallback. resumeTracking, stopTracking and setPurpose act only on a client that
 * startTracking has already made. The remaining methods build spoken run summaries from raw sound
 * resource ids for SoundPlayer, compute speed and map bounds, and check step sensors, the step
 * service and running services.
 */
package com.talvefen.android.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.bean.WeatherBean;
import com.talvefen.android.service.StepService;
import com.talvefen.base.bean.SportModel;

import java.util.ArrayList;
import java.util.List;

import com.orhanobut.logger.Logger;

public class LocationController {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile LocationController instance = null;

    /**
     * Null until startTracking runs and again after destroyClient; every tracking method tests it
     * before use.
     */
    AMapLocationClient client;
    /**
     * Kept next to client so that setPurpose can change the same option object and apply it again.
     */
    AMapLocationClientOption clientOption;

    private LocationController() {

    }

    public static LocationController getInstance() {
        // Reads the volatile field once into a local, so the usual already-created path costs a
        // single volatile read and takes no lock.
        LocationController localInstance = instance;
        if (localInstance == null) {
            synchronized (LocationController.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new LocationController();
                }
            }
        }
        return localInstance;
    }

    /**
     * Releases the SDK client and clears both fields, so the null checks in the other methods
     * treat tracking as not set up.
     */
    private void destroyClient() {
        if(client != null){
            client.onDestroy();
            client = null;
            clientOption = null;
        }
    }

    public void startTracking(){
        // Each call replaces client and clientOption with new objects; resumeTracking,
        // stopTracking and setPurpose then work on whichever client was made last.
        client = new AMapLocationClient(App.getContext());
        clientOption = createOption();
        client.setLocationOption(clientOption);
        // The listener keeps a reference to this controller so that each fix can trigger
        // queryWeather.
        client.setLocationListener(new LocationChangeListener(this));
        client.startLocation();
    }

    public void resumeTracking(){
        if(client != null){
            client.startLocation();
        }
    }

    public void stopTracking(){
        if(client != null){
            client.stopLocation();
        }
    }

    /**
     * Builds continuous high-accuracy options: a fix every 2000 ms and a 30000 ms network timeout.
     * Address info is requested, which is where the city read in LocationChangeListener comes
     * from.
     */
    public AMapLocationClientOption createOption(){
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        //可选，设置网络请求超时时间。
        option.setHttpTimeOut(30000);
        //可选，设置定位间隔。
        option.setInterval(2000L);
        //可选，设置是否返回逆地理地址信息。
        option.setNeedAddress(true);
        //可选，设置是否单次定位。
        option.setOnceLocation(false);
        //可选，设置是否等待设备wifi刷新
        option.setOnceLocationLatest(false);
        // Mock locations are refused and the purpose starts as sport, which setPurpose can change
        // later. Sensors are off; Wi-Fi scanning and the location cache are on.
        option.setMockEnable(false);
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    //播放运动数据 这里传入的距离单位是米
    public void speakRunRecord(int meter, int time){
        // Collects raw sound ids in speaking order: an opening clip, the whole kilometres, a dot
        // and one decimal digit, the kilometre unit, the duration clip, then hours, minutes and
        // seconds.
        List<Integer> ids = new ArrayList<>();
        ids.add(R.raw.active_sport);
        //跑步千米数 这里会把整数和小数点分开念
        if(meter < 1000){
            // Under 1000 m the whole part is spoken as zero; for example, 650 m gives dd =
            // (int)(0.65 * 10) = 6, read as 0 . 6.
            ids.add(R.raw.time_0);
            ids.add(R.raw.dot);
            // 保留一位小数
            int dd = (int) (meter*1f/1000f*10);
            Logger.d("跑步 0 . "+dd);
            // Clips are looked up by the name time_N at run time, so res/raw needs a clip for
            // every number that can be spoken; getIdentifier returns 0 when a name is not found.
            ids.add(App.getContext().getResources().getIdentifier("time_"+ dd, "raw", App.getInstance().getPackageName()));

        }else {
            // For example, 3270 m gives k = 3, s = 270 and dd = (int)2.7 = 2, spoken as 3 . 2; the
            // decimal is truncated, not rounded.
            int k = meter/1000;
            int s = meter%1000;
            ids.add(App.getContext().getResources().getIdentifier("time_"+ k, "raw", App.getInstance().getPackageName()));
            ids.add(R.raw.dot);
            // 保留一位小数
            int dd = (int) (s*1f/1000f*10);
            Logger.d("跑步 "+k+" . "+dd);
            ids.add(App.getContext().getResources().getIdentifier("time_"+ dd, "raw", App.getInstance().getPackageName()));
        }
        // 公里
        ids.add(R.raw.kilometer);
        // 使用耗时
        ids.add(R.raw.use_duration);
        // Indexes 0, 1 and 2 are spoken with the hour, minute and second clips, and each part that
        // is zero is left out, so a time of 0 speaks no duration at all.
        int[] times = CommonUtils.splitSecondsHms(time);
        if(times[0] > 0){
            ids.add(App.getContext().getResources().getIdentifier("time_"+ times[0], "raw", App.getInstance().getPackageName()));
            ids.add(R.raw.time_hour);
        }
        if(times[1] > 0){
            ids.add(App.getContext().getResources().getIdentifier("time_"+ times[1], "raw", App.getInstance().getPackageName()));
            ids.add(R.raw.minute);
        }
        if(times[2] > 0){
            ids.add(App.getContext().getResources().getIdentifier("time_"+ times[2], "raw", App.getInstance().getPackageName()));
            ids.add(R.raw.second);
        }
        // playSounds takes an int array, so the boxed list is copied out one element at a time.
        int[] melodies = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            melodies[i] = ids.get(i);
        }
        SoundPlayer.getInstance().playSounds(melodies);
    }

    /**
     * Package-private so that LocationChangeListener can call it. It runs only for a non-empty
     * city while CommonUtils reports the weather as stale, and then fires two independent
     * asynchronous requests for the trimmed city name.
     */
    final void queryWeather(String city) {
        if (!TextUtils.isEmpty(city) && CommonUtils.isWeatherStale()) {
            Logger.d("获取天气 " + city);
            String cn = city;
            // Removes the city suffix before both queries; see trimCityName.
            cn = trimCityName(cn);
            WeatherSearchQuery mquery = new WeatherSearchQuery(cn, 1);
            WeatherSearch mweathersearch = new WeatherSearch(App.getContext());
            // WeatherLiveListener fills in weather and temperature from the AMap live result.
            mweathersearch.setOnWeatherSearchListener(new WeatherLiveListener(this));
            mweathersearch.setQuery(mquery);
            mweathersearch.searchWeatherAsyn();
            // WeatherCallback fills in air and air_level from this server response; the tag
            // identifies the request to OkGo.
            GetRequest<SportModel<WeatherBean>> request = OkGo.<SportModel<WeatherBean>>get("http://203.0.113.10:8031/api/weather")
                    .tag("API_WEATHER")
                    .params("city", cn);
            request.execute(new WeatherCallback(this));
        }
    }

    public void setPurpose(AMapLocationClientOption.AMapLocationPurpose purpose) {
        // The option is reapplied and location restarted so the new purpose takes effect on a
        // running client; with no client there is no option yet, and startTracking makes a new one.
        if (client!=null) {
            clientOption.setLocationPurpose(purpose);
            client.setLocationOption(clientOption);
            client.stopLocation();
            client.startLocation();
        }
    }

    public void speakDuration(int km, int time) {
        // Works like speakRunRecord but for a whole kilometre count: a single time_km clip takes
        // the place of the whole-dot-decimal distance, and the duration is spoken the same way.
        List<Integer> ids = new ArrayList<>();
        int k = App.getContext().getResources().getIdentifier("time_"+ km, "raw", App.getInstance().getPackageName());
        ids.add(R.raw.active_sport);
        ids.add(k);
        ids.add(R.raw.kilometer);
        ids.add(R.raw.use_duration);

        int[] times = CommonUtils.splitSecondsHms(time);
        if(times[0] > 0){
            ids.add(App.getContext().getResources().getIdentifier("time_"+ times[0], "raw", App.getInstance().getPackageName()));
            ids.add(R.raw.time_hour);
        }
        if(times[1] > 0){
            ids.add(App.getContext().getResources().getIdentifier("time_"+ times[1], "raw", App.getInstance().getPackageName()));
            ids.add(R.raw.minute);
        }
        if(times[2] > 0){
            ids.add(App.getContext().getResources().getIdentifier("time_"+ times[2], "raw", App.getInstance().getPackageName()));
            ids.add(R.raw.second);
        }
        int[] melodies = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            melodies[i] = ids.get(i);
        }
        SoundPlayer.getInstance().playSounds(melodies);
    }

    public static double calculateSpeed(double meter, int second)
    {
        //返回的是时速 公里/小时
        double kilometer = (Math.round(meter / 1000 * 100));
        // The distance is first rounded to two decimal kilometres; for example, 5234 m gives
        // round(523.4) = 523, so 5.23 km.
        kilometer = kilometer / 100;
        double seconds = 0.0;
        // Time counts only when the rounded distance is positive, so distances under 5 m, or a
        // second count of zero or less, return 0.0 rather than dividing by zero.
        if(kilometer > 0) seconds = (second/3600.0);
        if(seconds > 0) {
            // Continuing the example with 1800 s: 1800 / 3600 = 0.5 h, and 5.23 / 0.5 = 10.46 km/h
            // after rounding to two decimals.
            return ((Math.round(kilometer/seconds * 100)) / 100.0);
        } else {
            return 0.0;
        }
    }

    /**
     * Returns two points: the minimum latitude and longitude first, then the maximum. An empty
     * list gives two points at 0,0.
     */
    public static List<LatLng> getBounds(List<LatLng> locations) {

        // lat1 and lng1 track the maxima, lat2 and lng2 the minima; lat2 == 0 is read as not yet
        // seeded, so the first point sets all four values.
        double lat1 = 0, lat2 = 0, lng1 = 0, lng2 = 0;

        for (LatLng ll : locations) {
            if ( lat2 == 0 ) {
                lat1 = lat2 = ll.latitude;
                lng1 = lng2 = ll.longitude;
            }
            if (ll.latitude > lat1) {
                lat1 = ll.latitude;
            }
            if (ll.latitude < lat2) {
                lat2 = ll.latitude;
            }
            if (ll.longitude > lng1) {
                lng1 = ll.longitude;
            }
            if (ll.longitude < lng2) {
                lng2 = ll.longitude;
            }
        }
        List<LatLng> list = new ArrayList<>();
        list.add(new LatLng(lat2, lng2));
        list.add(new LatLng(lat1, lng1));
        return list;
    }

    /**
     * Only names that end in 市 are changed, and then every 市 in the name is removed; for example,
     * 北京市 becomes 北京.
     */
    private String trimCityName(String city) {
        if (city.endsWith("市")) {
            return city.replace("市", "");
        }
        return city;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isStepSensorAvailable(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Either a step counter or a step detector counts as available; both sensor types need API
        // 19, hence the TargetApi annotation.
        boolean hasStepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
        boolean hasStepDetector = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) != null;
        return hasStepDetector || hasStepCounter;
    }

    /**
     * BIND_AUTO_CREATE creates StepService for the binding. When start is true the service is also
     * started, so it keeps running after the activity unbinds.
     */
    public void bindStepService(Activity activity, ServiceConnection conn, boolean start){
        Intent bindIntent = new Intent(activity, StepService.class);
        activity.bindService(bindIntent, conn, Context.BIND_AUTO_CREATE);
        if(start) activity.startService(bindIntent);
    }

    /**
     * Compares the full class name of each of up to 40 running services with the argument, so
     * callers must pass a class name rather than a package name.
     */
    public boolean isServiceRunning(Context context, String servicePackageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> infos = am.getRunningServices(40);
        if (infos.size() <= 0) {
            return false;
        }
        boolean isRunning = false;
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).service.getClassName().toString().equals(servicePackageName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * Passes caller-built raw resource ids straight to SoundPlayer.
     */
    public void playVoices(int... melodies) {
        SoundPlayer.getInstance().playSounds(melodies);
    }

}
