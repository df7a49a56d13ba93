/*
 * Serializable check-in entry for one person with identity, sex, avatar, status and check-in time.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class CheckinBean implements Serializable{
    public int cId;
    public String uId;
    public String name;
    public int sex;
    public String avatar;

    public int status;  //签到状态    0：未签到  1： 已签到


    public String checkInTime;

    @Override
    public String toString() {
        // Prints only name, sex, avatar and status; cId, uId and checkInTime are omitted.
        return "CheckinBean{" +
                "name='" + name + '\'' +
                ", sex=" + sex +
                ", avatar='" + avatar + '\'' +
                ", status=" + status +
                '}';
    }
}
