/*
 * Hands a successful topic list from the network reply to the social fragment through setTopics.
 * handleError is empty, so a failed request leaves the fragment's topics as this callback found
 * them.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.bean.TopicBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class TopicCallback extends ModelCallback<SportModel<List<TopicBean>>> {
    final SocialFragment fragment;

    TopicCallback(SocialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleModel( SportModel<List<TopicBean>> model) {
        fragment.setTopics(model.data);
    }

    @Override
    public void handleError( BadModel model) {
    }
}
