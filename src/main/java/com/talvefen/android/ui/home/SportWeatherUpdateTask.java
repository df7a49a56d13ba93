/*
 * Reads the HomeWeatherBean cached under the key "Weather" and shows its icon, its temperature in
 * ℃, and its air text in SportFragment's views. Because it touches views directly, it has to run
 * on the UI thread. When the cache has no bean, all three views keep their previous content.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.bean.HomeWeatherBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.base.util.CacheUtils;

import com.orhanobut.logger.Logger;

class SportWeatherUpdateTask implements Runnable {
    final SportFragment fragment;

    SportWeatherUpdateTask(SportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HomeWeatherBean bean = CacheUtils.getObject("Weather", HomeWeatherBean.class);
        if (bean != null) {
            Logger.d((Object) bean.toString());
            // The icon resource is chosen from the weather field by CommonUtils.weatherIconRes.
            fragment.ivWeatherIcon.setImageResource(CommonUtils.weatherIconRes(bean.weather));
            fragment.tvWeather.setText(bean.temperature + "℃");
            // The air value and the air_level value are joined with a single space.
            fragment.tvHumidity.setText(bean.air + " " + bean.air_level);
        }
    }
}
