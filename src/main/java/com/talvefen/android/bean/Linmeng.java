/*
 * Run record with totals for overall time, pauses, steps, distance, speed, calories and pressure,
 * plus sensor values. It also holds a list of samples, each with time, position, speed, phone
 * sensor steps, distance and amplitude.
 */
package com.talvefen.android.bean;

import java.util.List;

public class Linmeng {

    public String mobileMessage;
    public int allTimeLong;
    public int allPauseTimeLong;
    public int allPauseSteps;
    public double dis;
    public int avgStepPace;
    public double avgFFootPer;
    public int avgSLRT;
    public int avgPressure;
    public int bleConnectedStatus;
    public double phoneSensorStepLength;
    public int version;
    public double stepLength;
    public int proModeStartTime;
    public int calories;
    public int totalSteps;
    public double maxSpeed;
    public double minSpeed;
    /**
     * Stays null unless it is filled; each ListBean is one sample.
     */
    public List<ListBean> list;

    public static class ListBean {

        public long time;
        public double latitude;
        public double longitude;
        public double speed;
        public int phoneSensorSteps;
        public double distance;
        public double amplitude;
    }
}
