/*
 * Holder for a weather response: city name and id, an update time and a list of per-date entries.
 */
package com.talvefen.android.bean;

import java.util.List;

public class WeatherBean {

    public String update_time;
    public String city;
    public String cityid;
    public List<DataBean> data;

    /**
     * One entry per date, holding a numeric air value and its level as text.
     */
    public static class DataBean {
        public int air;
        //空气质量
        public String air_level;
        public String date;
    }
}
