/*
 * Serializable curriculum entry for a class: weekday, minute range, status, check-in type,
 * location, check-in window settings and times, distance, and the user's nested check-in record.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class CurriculmBean implements Serializable {
    public int id;
    public int cId;
    public String name;
    public String desc;
    public int week;
    public int startMinute;
    public int endMinute;
    public int status;  //状态  0：结束  1：进行中  2：未开始
    public int type;    //签到   0：未签到  1：已签到  2：不需要签到
    public String created_at;
    public String updated_at;

    public double longitude;            //经度
    public double latitude;             //纬度
    public int checkInStart;            //开始签到时间   以结束时间为基准  前1小时
    public long checkInStartTime;       //签到开始时间   毫秒值
    public int checkInEnd;              //结束签到时间   以结束时间为基准  后10分钟
    public long checkInTimeS;           //开始签到时间   毫秒值
    public String checkInTime;          //签到时候的签到时间
    public long checkInEndTime;         //结束签到时间   毫秒值
    public int distance;                //距离

    /**
     * Holds the nested check-in record; when it is absent it stays null, and toString prints it as
     * null.
     */
    public CheckinBean checkIn;

    @Override
    public String toString() {
        // Prints every field. checkIn goes through CheckinBean.toString, so its cId, uId and
        // checkInTime are not shown there; the checkInTime that appears in the output is this
        // entry's own field.
        return "CurriculmBean{" +
                "id=" + id +
                ", cId=" + cId +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", week=" + week +
                ", startMinute=" + startMinute +
                ", endMinute=" + endMinute +
                ", status=" + status +
                ", type=" + type +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", checkInStart=" + checkInStart +
                ", checkInStartTime=" + checkInStartTime +
                ", checkInEnd=" + checkInEnd +
                ", checkInTimeS=" + checkInTimeS +
                ", checkInTime='" + checkInTime + '\'' +
                ", checkInEndTime=" + checkInEndTime +
                ", distance=" + distance +
                ", checkIn=" + checkIn +
                '}';
    }
}
