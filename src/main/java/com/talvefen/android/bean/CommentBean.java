/*
 * Serializable comment record with author, content, image list, like counts, heart count, type,
 * status and timestamps.
 */
package com.talvefen.android.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentBean implements Serializable {
    public int id;
    public int tId;
    public String uId;
    public UserBean user;
    public String content;
    public ArrayList<String> images;
    public int likeCount;
    /**
     * liked is an int flag kept separate from the likeCount total.
     */
    public int liked;
    public int type;
    public int status;
    public int heart;
    public String created_at;
    public String updated_at;
}
