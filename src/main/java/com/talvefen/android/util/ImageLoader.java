package com.talvefen.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvefen.android.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads images into views with Glide. The server hands image paths either as full URLs or relative
 * to the image host.
 */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    /**
     * Empty and absolute paths are loaded as given; the rest are put on the image host.
     */
    private static String toUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return CommonUtils.getImageUrl(path);
    }

    public void loadImage(Context context, ImageView imageView, String path) {
        Glide.with(context).load(toUrl(path)).into(imageView);
    }

    public void loadImage(Context context, ImageView imageView, File file) {
        Glide.with(context).load(file).into(imageView);
    }

    /**
     * Shows the default avatar while loading and when there is none.
     */
    public void loadAvatar(Context context, ImageView imageView, String path) {
        Glide.with(context).load(toUrl(path))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(imageView);
    }

    /**
     * The file's bytes as Base64 without line breaks; null when it can't be read.
     */
    public static String toBase64(String path) {
        InputStream in = null;
        try {
            File file = new File(path);
            byte[] bytes = new byte[(int) file.length()];
            in = new FileInputStream(file);
            int offset = 0;
            int read;
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }
            return Base64.encodeToString(bytes, 0, offset, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
