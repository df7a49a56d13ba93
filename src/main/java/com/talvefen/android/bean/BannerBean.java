/*
 * Banner record with title, image, description, action, extra string, status, type and timestamps;
 * toString lists every field.
 */
package com.talvefen.android.bean;

public class BannerBean {
    public int id;
    public String title;
    public String image;
    public String desc;
    /**
     * action and ext are plain strings, and this class does not interpret them.
     */
    public String action;
    public String ext;
    public int status;
    public int type;
    public String created_at;
    public String updated_at;

    @Override
    public String toString() {
        return "BannerBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", desc='" + desc + '\'' +
                ", action='" + action + '\'' +
                ", ext='" + ext + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}
