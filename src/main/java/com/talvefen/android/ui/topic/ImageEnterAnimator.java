/*
 * Runs after the image viewer's layout to play the opening zoom. It shrinks and shifts the current
 * photo so it covers the thumbnail bounds stored in imageBeans, then animates it back to full size
 * in its own place. It waits for a global layout because it needs real view sizes and screen
 * positions.
 */
package com.talvefen.android.ui.topic;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.talvefen.android.views.dragphoto.widget.DragPhotoView;

class ImageEnterAnimator implements ViewTreeObserver.OnGlobalLayoutListener {

    final ImageShowActivity activity;

    ImageEnterAnimator(ImageShowActivity showActivity) {
        this.activity = showActivity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes this run once; a later layout would otherwise snap the
        // photo back over the thumbnail. The removal method has a different name from API 16 on,
        // hence the branch.
        if (Build.VERSION.SDK_INT >= 16) {
            activity.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            activity.contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        int l = activity.imageBeans.get(activity.currentIndex).left;
        int t = activity.imageBeans.get(activity.currentIndex).top;
        int h = activity.imageBeans.get(activity.currentIndex).height;
        int w = activity.imageBeans.get(activity.currentIndex).width;
        DragPhotoView ivPhoto = activity.photoViews[activity.currentIndex];

        // Place the photo over its thumbnail so it can animate from there
        int[] location = new int[2];
        ivPhoto.getLocationOnScreen(location);
        float viewHeight = ivPhoto.getHeight();
        float viewWidth = ivPhoto.getWidth();
        // Example: a 200x150 thumbnail at (40, 300) and a 1080x1920 view at (0, 0) give scaleX
        // 0.185, scaleY 0.078, centre (540, 960) and translation (-400, -585); w / 2 and h / 2 are
        // integer divisions, so odd sizes lose half a pixel.
        float scaleX = w / viewWidth;
        float scaleY = h / viewHeight;
        float parentX = location[0] + viewWidth / 2;
        float parentY = location[1] + viewHeight / 2;
        float transX = l + w / 2 - parentX;
        float transY = t + h / 2 - parentY;
        ivPhoto.setTranslationX(transX);
        ivPhoto.setTranslationY(transY);

        ivPhoto.setScaleX(scaleX);
        ivPhoto.setScaleY(scaleY);
        ivPhoto.setScale(scaleX, scaleY);

        // Every photo in the viewer, not only the current one, gets the current thumbnail's
        // horizontal ratio as its minimum scale.
        for (DragPhotoView v : activity.photoViews) {
            v.setMinScale(scaleX);
        }
        // From the thumbnail the photo grows to fill the screen.
        ivPhoto.animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(300).start();
    }
}
