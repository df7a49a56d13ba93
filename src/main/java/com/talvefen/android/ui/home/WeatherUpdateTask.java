package com.talvefen.android.ui.home;

import com.talvefen.android.bean.HomeWeatherBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.base.core.AppInitializer;

import debug.log.util.Logger;

/**
 * Fills the weather header from the cache.
 */
class WeatherUpdateTask implements Runnable {
    final SportFragment fragment;

    WeatherUpdateTask(SportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HomeWeatherBean bean = AppInitializer.getCache("Weather", HomeWeatherBean.class);
        // With nothing cached under "Weather", the views keep their previous values.
        if (bean != null) {
            Logger.log((Object) bean.toString());
            fragment.ivWeatherIcon.setImageResource(CommonUtils.weatherIconRes(bean.weather));
            fragment.tvWeather.setText(bean.temperature + "℃");
            fragment.tvHumidity.setText(bean.air + " " + bean.air_level);
        }
    }
}
