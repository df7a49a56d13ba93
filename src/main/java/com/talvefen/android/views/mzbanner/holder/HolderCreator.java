package com.talvefen.android.views.mzbanner.holder;

/**
 * Makes a new holder for each banner page.
 */
public interface HolderCreator<VH extends BannerViewHolder> {

    VH createHolder();
}
