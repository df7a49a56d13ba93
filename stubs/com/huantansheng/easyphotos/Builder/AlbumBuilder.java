// Stand-in for EasyPhotos's AlbumBuilder: start() hands the activity the picked photos through onActivityResult.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class AlbumBuilder {
    private final Activity activity;
    private int count = 1;

    public AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** The result is the whole selection handed in, so nothing is preselected. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        return this;
    }

    /** No camera file is shared, so no authority is needed. */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    /**
     * The pick ends at once: on the main thread the activity's onActivityResult gets RESULT_OK with
     * the photos handed to EasyPhotos.setNextResult (at most count), or RESULT_CANCELED.
     */
    public void start(final int requestCode) {
        ArrayList<Photo> picked = EasyPhotos.takeNextResult();
        int resultCode = Activity.RESULT_CANCELED;
        Intent data = null;
        if (picked != null) {
            ArrayList<Photo> photos = new ArrayList<>(picked.subList(0, Math.min(count, picked.size())));
            ArrayList<String> paths = new ArrayList<>();
            for (Photo photo : photos) {
                paths.add(photo.path);
            }
            resultCode = Activity.RESULT_OK;
            data = new Intent()
                    .putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos)
                    .putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths)
                    .putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false);
        }
        final int code = resultCode;
        final Intent result = data;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                            int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, requestCode, code, result);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
