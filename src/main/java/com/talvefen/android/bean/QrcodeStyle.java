package com.talvefen.android.bean;

import java.io.Serializable;

/**
 * A QR code style from the server: bg is the template image's URL, color the colour ("#rrggbb")
 * the code's dark modules take on it.
 */
public class QrcodeStyle implements Serializable {
    public String bg;
    public String color;

    @Override
    public String toString() {
        return "QrcodeStyle{bg=" + bg + ", color=" + color + "}";
    }
}
