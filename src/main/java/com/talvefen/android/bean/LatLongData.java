/*
 * Location sample with private latitude, longitude and a speed string, which are read and written
 * only through getters and setters.
 */
package com.talvefen.android.bean;

public class LatLongData {

    private double lattitude;//纬度
    private double  longitude;//经度
    private String  speer;//速度

    /**
     * Leaves both coordinates at 0.0 and speer null until the setters are called.
     */
    public LatLongData(){

    }
    public double getLattitude() {
        return lattitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getSpeer() {
        return speer;
    }

    public void setLattitude(double lattitude) {
        this.lattitude = lattitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSpeer(String speer) {
        this.speer = speer;
    }

    /**
     * Stores the values exactly as given, with none of the rounding that CrossLatLng applies.
     */
    public LatLongData(double lattitude, double longitude, String speer) {
        this.lattitude = lattitude;
        this.longitude = longitude;
        this.speer = speer;
    }
}
