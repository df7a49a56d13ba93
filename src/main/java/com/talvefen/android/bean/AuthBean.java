/*
 * Serializable authentication record for a user that combines school, campus, department, grade,
 * face data, personal details, review status and type.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class AuthBean implements Serializable {

    public int id;
    public String uId;
    /**
     * sId, campusId and departmentId are numeric ids, while campus and department hold the names
     * as strings.
     */
    public int sId;
    public int campusId;
    public String campus;
    /**
     * The nested SchoolBean is carried alongside the flat schoolCode and schoolName strings.
     */
    public SchoolBean school;
    public int departmentId;
    public String department;
    public int grade;
    public String face;
    public String faceToken;
    public String name;
    public String schoolCode;
    public String schoolName;            //学校名称
    public String enterYear;
    public int sex;
    public String image;
    public String desc;
    public String info;
    public int status;
    public int type;    //1：fase  2：人工
    public String created_at;
    public String updated_at;

    @Override
    public String toString() {
        // Builds the text by concatenation, so null strings and a null school print as null.
        // schoolName is left out, and grade, face and faceToken appear in a different order from
        // the field declarations.
        return "AuthBean{" +
                "id=" + id +
                ", uId='" + uId + '\'' +
                ", sId=" + sId +
                ", campusId=" + campusId +
                ", campus='" + campus + '\'' +
                ", school=" + school +
                ", departmentId=" + departmentId +
                ", department='" + department + '\'' +
                ", name='" + name + '\'' +
                ", schoolCode='" + schoolCode + '\'' +
                ", enterYear='" + enterYear + '\'' +
                ", sex=" + sex +
                ", grade=" + grade +
                ", image='" + image + '\'' +
                ", face='" + face + '\'' +
                ", faceToken='" + faceToken + '\'' +
                ", desc='" + desc + '\'' +
                ", info='" + info + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
