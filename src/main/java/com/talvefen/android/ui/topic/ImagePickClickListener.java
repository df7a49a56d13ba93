/*
 * Handles taps in AddCommentActivity's image grid, telling the add cell from chosen images by the
 * item's type. The album picker starts with request code 101, so its result returns through the
 * activity's onActivityResult.
 */
package com.talvefen.android.ui.topic;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.talvefen.android.views.photo.PhotoEngine;

class ImagePickClickListener implements BaseQuickAdapter.OnItemClickListener {

    final AddCommentActivity activity;

    ImagePickClickListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        AddCommentActivity.ImageBean item = (AddCommentActivity.ImageBean) activity.imageAdapter.getItem(i);
        // The add-image cell opens the album picker; other cells act on the chosen image
        if (item.type == 0) {
            // The already chosen photos are passed in so they stay selected, and the picker caps
            // the total selection at 9.
            EasyPhotos.createAlbum(activity.activity, true, PhotoEngine.getConfig())
                    .setSelectedPhotos(activity.photos)
                    .setCount(9)
                    .setFileProviderAuthority("com.huantansheng.easyphotos.sample.fileprovider")
                    .start(101);
        } else {
            activity.onImageChanged(i);
        }
    }
}
