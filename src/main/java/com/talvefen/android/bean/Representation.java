/*
 * Plain data holder with public mutable fields and no checks, nested inside SportRecordBean and
 * SportDetailBean. It implements Serializable, so any field type added later must be serializable
 * too. Its toString lists every field.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class Representation implements Serializable {
    public int id;
    public int schoolId;
    public String userId;
    public int sportId;
    public String title;
    public String desc;
    public String feedback;
    public int status;
    public int type;
    public String created_at;
    public String wait_at;
    public String do_at;
    public String updated_at;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not; a null String field
        // prints as the text null rather than failing.
        return "Representation{" +
                "id=" + id +
                ", schoolId=" + schoolId +
                ", userId='" + userId + '\'' +
                ", sportId=" + sportId +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", feedback='" + feedback + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", created_at='" + created_at + '\'' +
                ", wait_at='" + wait_at + '\'' +
                ", do_at='" + do_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
