// Stand-in for EasyPhotos (album and camera picker): no gallery or camera here; the picker returns what a test or the start hands it, else RESULT_CANCELED.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    public static final String RESULT_PATHS = "keyOfEasyPhotosResultPaths";
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    private static ArrayList<Photo> nextResult;

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity);
    }

    /** The photos that the next picker started picks (up to its count); null means the user cancels. */
    public static void setNextResult(List<Photo> photos) {
        nextResult = photos == null ? null : new ArrayList<>(photos);
    }

    /** Takes the photos handed in for this pick, or null. */
    public static ArrayList<Photo> takeNextResult() {
        ArrayList<Photo> photos = nextResult;
        nextResult = null;
        return photos;
    }
}
