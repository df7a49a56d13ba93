/*
 * Pairs a UserBean with a nested Statistics of count, total distance and speed; neither class is
 * Serializable.
 */
package com.talvefen.android.bean;

public class UserInfo {
  public UserBean user;
  public Statistics statistics;

    public static class Statistics {
        public int count;
        public int totalDistance;
        public int speed;
    }
}
