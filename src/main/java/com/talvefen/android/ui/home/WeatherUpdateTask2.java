package com.talvefen.android.ui.home;

import com.talvefen.android.bean.HomeWeatherBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.base.app.AppInitializer;

/**
 * Fills the weather views from the cached "Weather" entry; it touches views, so it must run on the
 * main thread.
 */
class WeatherUpdateTask2 implements Runnable {
  final NewSportFragment fragment;

  WeatherUpdateTask2(NewSportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    HomeWeatherBean bean = AppInitializer.getCached("Weather", HomeWeatherBean.class);
    // If nothing is cached, the views keep their current content.
    if(bean != null) {
      d.d.b.a_2.b((Object) bean.toString());
      this.fragment.ivWeatherIcon.setImageResource(CommonUtils.weatherIconRes(bean.weather));
      // A temperature of 23 is shown as "23℃".
      this.fragment.tvWeather.setText(bean.temperature + "℃");
      this.fragment.tvHumidity.setText(bean.air + " " + bean.air_level);
    }

  }
}
