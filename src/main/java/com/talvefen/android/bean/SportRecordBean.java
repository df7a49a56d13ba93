/*
 * Serializable data holder for one sport record, with measures as int and point data as strings.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class SportRecordBean implements Serializable{
    public int id;
    public int pId;
    public String uId;
    public int type;
    public int status;
    public int feel;
    public int duration;
    public int steps;
    public int averagePace;
    public int averageSpeed;
    public int speed;
    public String title;
    public String startTime;
    public String endTime;
    public int distance;
    public int calorie;
    /**
     * Snapshot, points, plan points and kilometre points are raw strings, so any parsing into
     * coordinates happens outside this class.
     */
    public String polylineSnapshot;
    public String points;
    public String crossPlanPoints;
    //公里点
    public String crossKmPoints;
    public String rawDataURL;
    public String timezone;
    public String region;
    public String altitude;
    public String stepContent;
    public String created_at;

    /**
     * The nested Representation is Serializable as well, so it is serialized together with the
     * record.
     */
    public Representation representation;
    public String updated_at;




}
