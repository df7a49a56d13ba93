/*
 * When the shown photo is dragged, starts ImageShowActivity's exit animation unless one is already
 * running, so repeated drag events during the exit do not start it again.
 */
package com.talvefen.android.ui.topic;

import com.talvefen.android.views.dragphoto.widget.DragPhotoView;

class DragFinishListener implements DragPhotoView.OnDragListener {
    final ImageShowActivity activity;

    DragFinishListener(ImageShowActivity showActivity) {
        this.activity = showActivity;
    }

    @Override
    public void onDrag(DragPhotoView dragPhotoView, float v, float v1) {
        if (!activity.exitAnimating) {
            activity.startExitAnimation(true);
        }
    }
}
