/*
 * Ranking entry for one user with speed, steps, duration, calorie and distance totals, like
 * counts, type and status.
 */
package com.talvefen.android.bean;

public class RankBean {

    public UserBean user;
    public int speed;
    public String uId;
    public int liked;
    public int totalSteps;
    public int sId;
    public String updated_at;
    public int id;
    public int totalDuration;
    public int totalCalorie;
    public int totalDistance;
    public String created_at;
    public int likeCount;
    public int type;
    public int status;  //0的时候未拉取好友数据（秒变）
}
