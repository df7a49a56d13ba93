/*
 * Device response with code, message and data left as an unparsed JSON element.
 */
package com.talvefen.android.bean;

import com.google.gson.JsonElement;

public class DeviceResponseBean {
    public int code;
    public JsonElement data;
    public String message;
}
