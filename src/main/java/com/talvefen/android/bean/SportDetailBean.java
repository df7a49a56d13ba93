/*
 * Groups a sport record, a Representation and a user; this class itself is not Serializable.
 */
package com.talvefen.android.bean;

public class SportDetailBean {
    public SportRecordBean record;
    public Representation representation;
    public UserBean user;
}
