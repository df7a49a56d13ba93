/*
 * Serializable response with code, message, user, and a data part that holds a timestamp and a
 * sign string.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class JSDataBean implements Serializable {
    public int code;
    public String message;
    
    public UserBean user;
    
    public JsDataInfo data;
    
    public static class JsDataInfo {
        public long timestamp;
        public String sign;
    }
}
