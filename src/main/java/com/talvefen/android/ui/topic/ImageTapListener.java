/*
 * Turns a single tap on a photo into onPhotoTap(false), but only while the activity's tapEnabled
 * flag is set. At other times taps do nothing.
 */
package com.talvefen.android.ui.topic;

import com.talvefen.android.views.dragphoto.widget.DragPhotoView;

class ImageTapListener implements DragPhotoView.OnTapListener {
    final ImageShowActivity activity;

    ImageTapListener(ImageShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTap(DragPhotoView view) {
        if (this.activity.tapEnabled) {
            this.activity.onPhotoTap(false);
        }
    }
}
