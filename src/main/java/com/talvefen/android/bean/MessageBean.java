package com.talvefen.android.bean;

import java.io.Serializable;

public class MessageBean implements Serializable {

    public String image;
    public String uId;
    public String title;
    /**
     * sId is a string here, unlike the int sId in the other beans.
     */
    public String sId;
    public String updated_at;
    public int id;
    public UserBean user;       //发送人
    public UserBean sendUser;
    public int type;    //消息状态    //type=22  pk邀请    服务器要求 23：通过  24：拒绝
    public String desc;
    public String created_at;
    public String message;

    public int status;  //信息的阅读情况     //type=22  pk邀请    0：未接受邀请  1：已接受邀请
}
