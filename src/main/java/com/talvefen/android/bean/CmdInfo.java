/*
 * Command message holding a numeric code, an action string and a data payload.
 */
package com.talvefen.android.bean;

public class CmdInfo {
    public String data;

    public int code;

    public String action;

    public CmdInfo(int code,String action,String data){
        this.data = data;
        this.code = code;
        this.action = action;
    }
}
