/*
 * Fills each grid cell through ImageLoader and makes it clickable. A click finds the cell's
 * current index, and showImages starts ImageShowActivity with the shown URLs, that index, and the
 * on-screen bounds of every cell.
 */
package com.talvefen.android.views.photo;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.talvefen.android.ui.topic.ImageShowActivity;
import com.talvefen.android.util.ImageLoader;

import java.util.ArrayList;

/**
 * The nine-image grid of the comment rows, loading each image with the app's ImageLoader. A tap
 * on an image opens the shown images full screen in ImageShowActivity at that image.
 */
public class NineGridTestLayout extends NineGridLayout {

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void displayImage(ImageView imageView, String url) {
        ImageLoader.getInstance().loadImage(getContext(), imageView, url);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // indexOfChild is looked up at click time; it matches the URL index because
                // setUrlList adds cells in list order.
                showImages(indexOfChild(view));
            }
        });
    }

    void showImages(int index) {
        ArrayList<ImageShowActivity.ImageBean> rects = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] at = new int[2];
            // Records each cell's screen position and size, one entry per shown image, in the same
            // order as the URLs.
            child.getLocationOnScreen(at);
            rects.add(new ImageShowActivity.ImageBean(at[0], at[1], child.getWidth(), child.getHeight()));
        }
        Intent intent = new Intent(getContext(), ImageShowActivity.class);
        // Only the first getChildCount() URLs are sent, so the images hidden behind the +N mark
        // cannot be viewed from here.
        intent.putExtra("extra_value", urlList.subList(0, getChildCount()).toArray(new String[0]));
        intent.putExtra("extra_key", index);
        intent.putParcelableArrayListExtra("extra_mdoel", rects);
        getContext().startActivity(intent);
    }
}
