package com.talvefen.android.ui.topic;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The remove mark of an image tile takes the tile out of the grid and its photo out of the upload
 * list.
 */
class ImageRemoveClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AddCommentActivity activity;

    ImageRemoveClickListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String path = activity.imageAdapter.getItem(position).originPath;
        for (int i = activity.photos.size() - 1; i >= 0; i--) {
            if (path.equals(activity.photos.get(i).path)) {
                activity.photos.remove(i);
            }
        }
        activity.imageAdapter.remove(position);
    }
}
