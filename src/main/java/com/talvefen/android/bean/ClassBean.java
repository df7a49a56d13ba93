/*
 * Serializable class record with school id, logo, name, grade, headmaster, description, status,
 * type, timestamps and department name.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class ClassBean implements Serializable {
    public int id;
    public int sId;
    public String logo;
    public String name;
    public String grade;
    public String headmaster;
    /**
     * headmasterId and mId are strings, unlike the integer id and sId.
     */
    public String headmasterId;
    public String mId;
    public String desc;
    public int status;
    public int type;
    public String created_at;
    public String updated_at;
    public String departmentName;

    @Override
    public String toString() {
        // Lists every field except departmentName and quotes the string ones, so null strings
        // print as null.
        return "ClassBean{" +
                "id=" + id +
                ", sId=" + sId +
                ", logo='" + logo + '\'' +
                ", name='" + name + '\'' +
                ", grade='" + grade + '\'' +
                ", headmaster='" + headmaster + '\'' +
                ", headmasterId='" + headmasterId + '\'' +
                ", mId='" + mId + '\'' +
                ", desc='" + desc + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
