/*
 * Serializable holder for one tab's title, type and unread count.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class TabInfo implements Serializable{
    /**
     * Parameter order is title, type, unRead, which differs from the field order below.
     */
    public TabInfo(String title,int type,int unRead) {
        this.title = title;
        this.unRead=unRead;
        this.type=type;
    }
    public String title;
    public int unRead;
    public int type;
}
