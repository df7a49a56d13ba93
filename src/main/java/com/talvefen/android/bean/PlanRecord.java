/*
 * Serializable running plan record with school, department, campus, semester, total and current
 * distance and duration, status, type, a minute time window and gender. It also holds four lists
 * of CrossLatLng points for start ranges, crossing ranges, run crossings and general points.
 */
package com.talvefen.android.bean;

import java.io.Serializable;
import java.util.List;

public class PlanRecord implements Serializable {
    public int id;
    public int pId;
    public String school;
    public String department;
    public String campus;
    public String title;
    public String desc;
    public String semester;
    public String uId;
    /**
     * Kept as a raw string beside the point lists; nothing in this class links the string to those
     * lists.
     */
    public String crossPoints;
    public int totalDistance;
    public int totalDuration;
    public int curDuration;
    public int curDistance;
    public int status;
    public int type;
    public int startTime;       //起始时间   距离计算的分钟数
    public int endTime;         //结束时间   距离计算的分钟数
    public int gender;
    public String created_at;
    public String updated_at;

    /**
     * Each list stays null when the input has no value for it.
     */
    public List<CrossLatLng> rangeStartPoints;
    public List<CrossLatLng> rangeCrossPoints;
    public List<CrossLatLng> runCrossPoints;
    public List<CrossLatLng> points;



    @Override
    public String toString() {
        // List fields print through List.toString. CrossLatLng has no toString of its own, so each
        // point appears as a class name and hash code and its coordinates are not shown; a null
        // list prints as null.
        return "PlanRecord{" +
                "id=" + id +
                ", pId=" + pId +
                ", school='" + school + '\'' +
                ", department='" + department + '\'' +
                ", campus='" + campus + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", semester='" + semester + '\'' +
                ", uId='" + uId + '\'' +
                ", crossPoints='" + crossPoints + '\'' +
                ", totalDistance=" + totalDistance +
                ", totalDuration=" + totalDuration +
                ", curDuration=" + curDuration +
                ", curDistance=" + curDistance +
                ", status=" + status +
                ", type=" + type +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", gender=" + gender +
                ", rangeStartPoints=" + rangeStartPoints +
                ", rangeCrossPoints=" + rangeCrossPoints +
                ", runCrossPoints=" + runCrossPoints +
                ", points=" + points +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
