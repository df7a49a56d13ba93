/*
 * Command message sent for one user and device.
 */
package com.talvefen.android.bean;

public class DataInfo {
    public String deviceId = "SN011201710048671";

    public String uId;

    public String cmd;      //指令

    public DataInfo(String uId, String deviceId, String cmd) {
        this.uId = uId;
        // The only constructor overwrites the initial deviceId with its argument.
        this.deviceId = deviceId;
        this.cmd = cmd;
    }
}
