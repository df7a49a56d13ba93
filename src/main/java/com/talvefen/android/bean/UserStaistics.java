/*
 * Serializable holder of accumulated totals for one uId and sId, covering duration, calories,
 * distance and steps, plus speed, count, status and timestamps. Its toString prints every field.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class UserStaistics implements Serializable {
    public int id;
    public String uId;
    public int sId;
    /**
     * Totals are int, so any Java code that adds to them wraps past 2,147,483,647.
     */
    public int totalDuration;
    public int totalCalorie;
    public int totalDistance;
    public int totalSteps;
    public int speed;
    public int count;
    public int status;
    public int type;
    public String created_at;
    public String updated_at;

    @Override
    public String toString() {
        // Covers all thirteen fields in declaration order; strings are quoted, and null ones print
        // as null.
        return "UserStaistics{" +
                "id=" + id +
                ", uId='" + uId + '\'' +
                ", sId=" + sId +
                ", totalDuration=" + totalDuration +
                ", totalCalorie=" + totalCalorie +
                ", totalDistance=" + totalDistance +
                ", totalSteps=" + totalSteps +
                ", speed=" + speed +
                ", count=" + count +
                ", status=" + status +
                ", type=" + type +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
