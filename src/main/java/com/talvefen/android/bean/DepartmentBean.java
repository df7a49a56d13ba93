/*
 * Serializable department record with school id, name, status, type, timestamps and its nested
 * school.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class DepartmentBean implements Serializable {
    public int id;
    public int sId;
    public String name;
    public int status;
    public int type;
    public String created_at;
    public String updated_at;
    public SchoolBean school;
}
