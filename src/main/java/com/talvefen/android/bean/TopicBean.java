/*
 * Serializable data holder for a topic that embeds a UserBean, so the nested user is serialized
 * along with the topic.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class TopicBean implements Serializable {
    public int id;
    public String uId;
    public String gId;
    public int type;
    public String title;
    public String desc;
    public int trend;
    public String bg;
    public UserBean user;
    public int status;
    public String image;
    public String created_at;
    public String updated_at;
}
