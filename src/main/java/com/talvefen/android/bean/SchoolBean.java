/*
 * Serializable data holder for a school record, with public fields set directly and no logic or
 * validation.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class SchoolBean implements Serializable {
    public int id;
    public String name;
    public String logo;
    public String department;
    public String link;
    public String email;
    public String phone;
    public String city;
    public String address;
    public String map;
    /**
     * Coordinates are float, which keeps about seven significant digits, so a longitude like
     * 116.39748 is held only to roughly four or five decimals.
     */
    public float longitude;
    public float latitude;
    public String app;
    public String desc;
    public String level;
    public String category;
    public int status;
    public int type;
    public String created_at;
    public String updated_at;
}
