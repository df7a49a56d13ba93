/*
 * Serializable article record with title, subtitle, content, image, link, heart and comment
 * counts, status, type, timestamps and a display time string.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class ArticleBean implements Serializable {
    public int id;
    public String uId;
    public String title;
    public String subTitle;
    public String content;
    public String image;
    public String link;
    public int heart;
    public int comment;
    public int status;
    public int type;
    public String created_at;
    public String updated_at;
    public String displayTime;  //显示过后的推送时间
}
