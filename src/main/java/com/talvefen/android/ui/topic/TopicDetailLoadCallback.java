/*
 * Handles the topic body request. On success the topic data goes to setupContent; on failure the
 * server's message is shown instead.
 */
package com.talvefen.android.ui.topic;

import com.talvefen.android.bean.TopicBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class TopicDetailLoadCallback extends ModelCallback<SportModel<TopicBean>> {
    final TopicDetailActivity activity;

    TopicDetailLoadCallback(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<TopicBean> response) {
        // The loading indicator is dismissed before content is set. handleError also
        // dismisses it, through showText.
        this.activity.dismissLoading();
        this.activity.setupContent(response.data);
    }

    @Override
    public void handleError(BadModel bad) {
        // No content is set on failure, so the screen keeps whatever it showed before the request.
        this.activity.showText(bad.message);
    }
}
