/*
 * Fills NewSportFragment's weather views from the HomeWeatherBean cached under the key "Weather".
 * It sets the icon chosen by CommonUtils.weatherIconRes, the temperature with a Celsius suffix,
 * and the air value followed by its level.
 */
package com.talvefen.android.ui.home;

import com.orhanobut.logger.Logger;

import com.talvefen.android.bean.HomeWeatherBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.base.util.CacheUtils;

class NewSportWeatherUpdateTask implements Runnable {
  final NewSportFragment fragment;

  NewSportWeatherUpdateTask(NewSportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    HomeWeatherBean bean = CacheUtils.getObject("Weather", HomeWeatherBean.class);
    // With no cached bean, the three views keep whatever they showed before.
    if(bean != null) {
      Logger.d((Object) bean.toString());
      this.fragment.ivWeatherIcon.setImageResource(CommonUtils.weatherIconRes(bean.weather));
      // For example, a temperature of 23 is shown as 23℃.
      this.fragment.tvWeather.setText(bean.temperature + "℃");
      this.fragment.tvHumidity.setText(bean.air + " " + bean.air_level);
    }

  }
}
