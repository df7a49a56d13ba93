/*
 * Serializable named map point with a type, a pass flag, an index and a selection state.
 */
package com.talvefen.android.bean;

import com.talvefen.android.util.CommonUtils;

import java.io.Serializable;

public class CrossLatLng implements Serializable {
    public String name;
    public double lat;
    public double lon;
    public int type;
    public int passed;  //0:没有通过    1：通过
    public int index;
    public boolean isSelect;  //是否被选中


    /**
     * Coordinates pass through CommonUtils.roundToSixDecimalsDouble before they are stored, so lat
     * and lon hold the returned values and not the raw input.
     */
    public CrossLatLng(double lat, double lon, String name) {
        this.lat = CommonUtils.roundToSixDecimalsDouble(lat);
        this.lon = CommonUtils.roundToSixDecimalsDouble(lon);
        this.name = name;
    }
}
