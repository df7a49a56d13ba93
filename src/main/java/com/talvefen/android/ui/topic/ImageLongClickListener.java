/*
 * A long press on a viewer photo opens a dialog that states the position given when this listener
 * was built; its only button closes the dialog through DismissClickListener.
 */
package com.talvefen.android.ui.topic;

import android.support.v7.app.AlertDialog;
import android.view.View;

class ImageLongClickListener implements View.OnLongClickListener {

    final ImageShowActivity activity;
    final int position;

    ImageLongClickListener(ImageShowActivity showActivity, int position) {
        this.activity = showActivity;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        new AlertDialog.Builder(activity)
                .setTitle("长按Dialog")
                .setMessage("这是第" + position + "个位置的图片")
                .setNegativeButton("取消", new DismissClickListener(this))
                .create().show();
        // Returning true consumes the long press, so the view does not also deliver a click for
        // it.
        return true;
    }
}
