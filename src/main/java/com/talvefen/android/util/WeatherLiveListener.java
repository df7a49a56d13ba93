/*
 * Handles the AMap live weather search started by LocationController.queryWeather. On result code
 * 1000 with a live result, it writes the current weather and temperature into the HomeWeatherBean
 * cached under Weather, creating one with default air values if none exists. It stores the bean
 * back, posts it on the EventBus and logs the live details. Other codes, null results and forecast
 * callbacks do nothing.
 */
package com.talvefen.android.util;

import android.util.Log;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.HomeWeatherBean;
import com.talvefen.base.util.CacheUtils;

import org.greenrobot.eventbus.EventBus;

import com.orhanobut.logger.Logger;

class WeatherLiveListener implements WeatherSearch.OnWeatherSearchListener {
    final LocationController owner;

    WeatherLiveListener(LocationController locationController) {
        owner = locationController;
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
        Logger.d("code " + rCode);
        if (rCode == 1000) {
            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();
                // This listener and WeatherCallback each read, change and rewrite the same cached
                // bean, so each keeps the fields the other stored earlier.
                HomeWeatherBean powerBean = CacheUtils.getObject("Weather", HomeWeatherBean.class);
                if (powerBean == null) {
                    powerBean = new HomeWeatherBean();
                    powerBean.air = 90;
                    powerBean.air_level = "优";
                    powerBean.weather = weatherlive.getWeather();
                    powerBean.temperature = weatherlive.getTemperature();
                } else {
                    powerBean.weather = weatherlive.getWeather();
                    powerBean.temperature = weatherlive.getTemperature();
                }
                CacheUtils.putObject("Weather", powerBean);
                // Posted with the same event values as WeatherCallback, so subscribers get one
                // kind of message from either source.
                EventBus.getDefault().post(new Message2(20513, "1", powerBean));
                Log.d("tag", weatherlive.getReportTime() + "发布" + weatherlive.getCity());
                Log.d("tag", weatherlive.getAdCode() + "发布");
                Log.d("tag", "天气：" + weatherlive.getWeather());
                Log.d("tag", "温度：" + weatherlive.getTemperature());
                Log.d("tag", "风力：" + weatherlive.getWindDirection() + "风     " + weatherlive.getWindPower() + "级");
                Log.d("tag", "湿度：" + weatherlive.getHumidity() + "%");
            }
        }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int rCode) {

    }
}
