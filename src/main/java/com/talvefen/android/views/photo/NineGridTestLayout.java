package com.talvefen.android.views.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talvefen.android.util.ImageLoader;

/**
 * The nine-image grid of the comment rows, loading each image with the app's ImageLoader.
 */
public class NineGridTestLayout extends NineGridLayout {

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void displayImage(ImageView imageView, String url) {
        ImageLoader.getInstance().loadImage(getContext(), imageView, url);
    }
}
