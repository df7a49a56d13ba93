/*
 * Hands a successful activity list from the network reply to the social fragment through
 * setActivities. handleError is empty, so a failed request leaves the fragment's activities as
 * this callback found them.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.bean.ActivitiyBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class ActivityCallback extends ModelCallback<SportModel<List<ActivitiyBean>>> {
    final SocialFragment fragment;

    ActivityCallback(SocialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleModel( SportModel<List<ActivitiyBean>> model) {
        fragment.setActivities(model.data);
    }

    @Override
    public void handleError( BadModel model) {
    }
}
