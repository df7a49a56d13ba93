/*
 * Serializable data holder for a user profile, nested inside TopicBean, SportDetailBean and
 * UserInfo. Its fields are public and assigned directly with no checks. Its toString prints only a
 * chosen subset of these fields.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    public String objectId;
    public String birthday;
    public String avatar;
    public String province;
    public String city;
    public String country;
    public String county;
    public String nickname;
    public String description;
    public String profile_url;
    public String openid;
    public String school;
    public String subject;
    public String entrance;
    public String token;
    public String platform;
    public int sex;
    //会员称号
    public String levelTitle;

    public int status;
    public int type;
    //会员等级
    public int level;
    public int relation;
    public String background;
    //粉丝数
    public int fansCount;
    //关注
    public int followsCount;
    //收藏数
    public int collectCount;

    public String userCode;

    @Override
    public String toString() {
        // Output starts with the label UserInfo and covers only some fields: county, openid,
        // platform, status, type, background, the three counts and userCode are left out, so a
        // field added to the class shows up here only if it is also added to this chain. Null
        // strings print as null.
        return "UserInfo{" +
                "objectId='" + objectId + '\'' +
                ", birthday='" + birthday + '\'' +
                ", avatar='" + avatar + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", nickname='" + nickname + '\'' +
                ", description='" + description + '\'' +
                ", profile_url='" + profile_url + '\'' +
                ", school='" + school + '\'' +
                ", subject='" + subject + '\'' +
                ", entrance='" + entrance + '\'' +
                ", token='" + token + '\'' +
                ", sex=" + sex +
                ", levelTitle='" + levelTitle + '\'' +
                ", level=" + level +
                ", relation=" + relation +
                '}';
    }
}
