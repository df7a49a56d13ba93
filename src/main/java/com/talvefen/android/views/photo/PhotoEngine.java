package com.talvefen.android.views.photo;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The image engine handed to the EasyPhotos album picker, one for the whole app.
 */
public class PhotoEngine implements ImageEngine {
    private static final PhotoEngine instance = new PhotoEngine();

    private PhotoEngine() {
    }

    public static PhotoEngine getInstance() {
        return instance;
    }

    public static PhotoEngine getConfig() {
        return instance;
    }
}
