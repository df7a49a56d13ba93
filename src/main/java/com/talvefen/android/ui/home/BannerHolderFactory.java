/*
 * Supplies the banner view with new page holders. Each holder is an inner-class instance created
 * on the given social fragment, so it can reach that fragment's members.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.views.mzbanner.holder.HolderCreator;

/**
 * 轮播图Holder
 */
class BannerHolderFactory implements HolderCreator<SocialFragment.BannerHolder> {
    final SocialFragment fragment;

    BannerHolderFactory(SocialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public SocialFragment.BannerHolder createHolder() {
        return fragment.new BannerHolder();
    }
}
