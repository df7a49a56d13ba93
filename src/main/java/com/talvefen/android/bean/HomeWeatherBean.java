/*
 * Weather summary for the home screen: weather text, temperature string, integer air value and air
 * level; toString prints all four fields.
 */
package com.talvefen.android.bean;

public class HomeWeatherBean {
    public String weather;
    public String temperature;
    public int air;
    public String air_level;

    @Override
    public String toString() {
        return "HomeWeatherBean{" +
                "weather='" + weather + '\'' +
                ", temperature='" + temperature + '\'' +
                ", air=" + air +
                ", air_level='" + air_level + '\'' +
                '}';
    }
}
