/*
 * Serializable holder pairing an icon, a type and a distance kept as text.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class SportDataBean implements Serializable{
    public int type;
    //图标
    public int icon;
    public String distance;

    /**
     * Arguments run icon, then type, the reverse of the field order above, so callers must pass
     * them in this order.
     */
    public SportDataBean(int icon,int type, String distance) {
        this.icon = icon;
        this.type=type;
        this.distance = distance;
    }
}
