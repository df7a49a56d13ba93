/*
 * Handles the server's reply to a feedback submission made from FeedbackActivity. On a successful
 * SportModel, the reply's message is shown through the activity and then the activity is finished.
 */
package com.talvefen.android.ui.setting;

import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class FeedbackSubmitCallback extends ModelCallback<SportModel> {
    final FeedbackActivity activity;

    FeedbackSubmitCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel response) {
        activity.showText(response.message);
        activity.finish();
    }

    @Override
    public void handleError(BadModel model){
    }
}
