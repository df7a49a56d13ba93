/*
 * Push message with code, text, title, show flag and a raw JSON model.
 */
package com.talvefen.android.bean;

import com.google.gson.JsonElement;

public class PushModel<T> {
    public int code;
    public String text;
    public String title;
    public int show;    //0:  不显示    1：显示
    public JsonElement model;
}
