package com.talvefen.android.bean;

import com.google.gson.p;

/**
 * code and message are typed fields. data is kept as a p.
 */
public class DeviceResponseBean {
    public int code;
    public p data;
    public String message;
}
