/*
 * Forwards a drag-to-exit gesture on a DragPhotoView to the image viewer's exit animation, passing
 * the drag offsets and size. The page position argument is not used.
 */
package com.talvefen.android.ui.topic;

import com.talvefen.android.views.dragphoto.widget.DragPhotoView;

class ImageExitListener implements DragPhotoView.OnExitListener {
    final ImageShowActivity activity;

    ImageExitListener(ImageShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit(DragPhotoView view, float translateX, float translateY, float width, float height, int position) {
        this.activity.performExitAnimation(view, translateX, translateY, width, height);
    }
}
