/*
 * Handles the server weather response requested by LocationController.queryWeather. It merges that
 * response's air quality into the HomeWeatherBean cached under Weather, stores the bean, and posts
 * it on the EventBus. Errors are ignored.
 */
package com.talvefen.android.util;

import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.HomeWeatherBean;
import com.talvefen.android.bean.WeatherBean;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;
import com.talvefen.base.util.CacheUtils;

import org.greenrobot.eventbus.EventBus;

class WeatherCallback extends ModelCallback<SportModel<WeatherBean>> {
    final LocationController owner;

    WeatherCallback(LocationController locationController) {
        owner = locationController;
    }

    @Override
    public void handleModel(SportModel<WeatherBean> model) {
        HomeWeatherBean powerBean = CacheUtils.getObject("Weather", HomeWeatherBean.class);
        // With no cached bean, fixed defaults are written and this response is not used; values
        // from the response are merged only into a bean that already exists.
        if (powerBean == null) {
            powerBean = new HomeWeatherBean();
            powerBean.air = 90;
            powerBean.air_level = "优";
            powerBean.weather = "晴";
            powerBean.temperature = "26";
        } else {
            // A missing or empty data list falls back to the default air value of 90 and its
            // level; otherwise the first entry is used.
            if (model.data == null || model.data.data.size() <= 0) {
                powerBean.air = 90;
                powerBean.air_level = "优";
            } else {
                powerBean.air = model.data.data.get(0).air;
                powerBean.air_level = model.data.data.get(0).air_level;
            }
        }
        CacheUtils.putObject("Weather", powerBean);
        EventBus.getDefault().post(new Message2(20513, "1", powerBean));
    }

    @Override
    public void handleError(BadModel model) {
    }
}
