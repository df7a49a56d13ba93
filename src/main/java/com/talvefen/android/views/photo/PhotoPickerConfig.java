package com.talvefen.android.views.photo;

/**
 * The album picker's image engine under the name some screens use: the same PhotoEngine.
 */
public class PhotoPickerConfig {

    public static PhotoEngine getInstance() {
        return PhotoEngine.getInstance();
    }
}
