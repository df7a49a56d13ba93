/*
 * Serializable holder for version text and description, an integer version code, a download URL
 * and an int field must.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable{
    public String version;
    public String versionDesc;
    public String downloadUrl;
    public int versionCode;
    public int must;
}
