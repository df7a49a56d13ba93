/*
 * Background job that downloads an image at full size through Glide, copies the cached file to a
 * target path, and then reports that path to a callback.
 */
package com.talvefen.android.util;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ExecutionException;

import com.talvefen.android.callback.DownloadCallback;

final class ImageDownloadTask implements Runnable {
    final Context context;

    final String url;

    final String path;

    final DownloadCallback callback;

    ImageDownloadTask(Context context, String url, String path, DownloadCallback callback) {
        this.context = context;
        this.url = url;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        // get() blocks until the download finishes, so run() must execute off the main thread.
        try {
            // Integer.MIN_VALUE：按原始尺寸下载
            File file = (File) com.bumptech.glide.Glide.with(context).
                    load(url).
                    downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).
                    get();
            // Copies from Glide's cache file to the requested path, so the callback receives the
            // target path and not the cache path.
            FileUtils.copyFile(file.getAbsolutePath(), path, true);
            callback.onDownloaded(path);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
