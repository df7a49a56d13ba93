/*
 * Handles the reply to a course page load. Both outcomes stop the pull-to-refresh spinner. An
 * error shows the server's message, and a success replaces the adapter data.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.bean.ClassCurriculmBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class CurriculmLoadCallback extends ModelCallback<SportModel<ClassCurriculmBean>> {
    final CurriculmFragment fragment;

    CurriculmLoadCallback(CurriculmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleError(BadModel model) {
        // The spinner is stopped through a Runnable posted to the layout, so it runs on the view's
        // UI message queue.
        fragment.swipeRefreshLayout.post(new StopRefreshAfterFailure(this));
        fragment.showText(model.message);
    }

    @Override
    public void handleModel(SportModel<ClassCurriculmBean> model) {
        fragment.swipeRefreshLayout.post(new StopRefreshAfterSuccess(this));
        // The courses arrive nested as model.data.list.
        fragment.adapter.setNewData(model.data.list);
    }
}
