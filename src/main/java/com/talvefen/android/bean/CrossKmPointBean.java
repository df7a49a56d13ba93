/*
 * Split point recorded when a run passes a distance mark, storing timing values and a rounded
 * position.
 */
package com.talvefen.android.bean;

import com.amap.api.maps.model.LatLng;
import com.talvefen.android.util.CommonUtils;

public class CrossKmPointBean {
    public int distanceIndex; //超过的距离
    public int speed;
    public int duration;    //该公里用时
    public int distance; //距离
    public int useTime;     //当前距离一共用时

    public double latitude;
    public double longitude;

    /**
     * The parameter order differs from the field order: useTime comes before distance, so callers
     * must pass them in that order. A null latLng throws NullPointerException when its latitude is
     * read.
     */
    public CrossKmPointBean(int distanceIndex, int speed, int duration, int useTime, int distance, LatLng latLng) {
        this.distanceIndex = distanceIndex;
        this.speed = speed;
        this.duration = duration;
        this.useTime = useTime;
        this.distance = distance;
        latitude = CommonUtils.roundToSixDecimalsDouble(latLng.latitude);
        longitude = CommonUtils.roundToSixDecimalsDouble(latLng.longitude);
    }
}
