/*
 * Gives banner results to the social fragment. On both success and error it stops the
 * pull-to-refresh spinner, so the spinner is turned off whichever way the banner request ends.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.bean.BannerBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class BannerCallback extends ModelCallback<SportModel<List<BannerBean>>> {
    final SocialFragment fragment;

    BannerCallback(SocialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleModel( SportModel<List<BannerBean>> model) {
        // The stop is posted to the refresh layout's queue rather than run inline, so it runs
        // after the current UI work. The banners are set right away.
        fragment.swipeRefreshLayout.post(new RefreshStopTask(this));
        fragment.setBanners(model.data);
    }

    @Override
    public void handleError( BadModel model) {
        fragment.swipeRefreshLayout.post(new RefreshStopTask(this));
    }
}
