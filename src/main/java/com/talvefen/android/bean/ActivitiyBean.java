/*
 * Serializable record for one activity, holding its initiator, title, description, image, start
 * and end time strings, status, type and timestamps.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class ActivitiyBean implements Serializable {
    public int id;
    public String uId;
    public String initiator;
    public String title;
    public String desc;
    public String image;
    public String startTime;
    public String endTime;
    public int status;
    public int type;
    public String created_at;
    public String updated_at;
}
