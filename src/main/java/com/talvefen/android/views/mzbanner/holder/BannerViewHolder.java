package com.talvefen.android.views.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Builds one banner page and fills it with the item at a position.
 */
public interface BannerViewHolder<T> {

    View createView(Context context);

    void updateView(Context context, int position, T data);
}
