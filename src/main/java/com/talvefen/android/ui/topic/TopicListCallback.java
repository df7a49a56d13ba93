/*
 * Handles the paged topic list reply. On success it stops the refresh spinner, replaces the list
 * for page 1 or appends the items otherwise, then stores the next page number and sets the
 * adapter's load-more state from it. On error it stops the spinner and marks the load-more as
 * failed.
 */
package com.talvefen.android.ui.topic;

import com.talvefen.android.bean.TopicBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class TopicListCallback extends ModelCallback<SportModel<List<TopicBean>>> {
    final TopicListActivity activity;

    TopicListCallback(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<List<TopicBean>> model) {


        try {
            // The spinner stops after 500 ms; the try/catch keeps an exception here from stopping
            // the list update below.
            activity.swipeRefreshLayout.postDelayed(new StopRefreshTask(this), 500);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // page still holds the page just requested, so 1 means a refresh and the old items are
        // replaced.
        if (activity.page == 1) {
            activity.adapter.setNewData(model.data);
        } else {
            activity.adapter.addData(model.data);
        }


        // pagination.next is the page to request next; for example, 3 leaves load-more ready for
        // page 3, and -1 calls loadMoreEnd, so the adapter requests no further pages.
        activity.page = model.pagination.next;
        if (activity.page == -1) {
            activity.adapter.setEnableLoadMore(true);
            activity.adapter.loadMoreEnd();
        } else {
            activity.adapter.loadMoreComplete();
            activity.adapter.setEnableLoadMore(true);
        }

    }

    @Override
    public void handleError(BadModel badModel) {
        activity.swipeRefreshLayout.post(new StopRefreshTask(this));
        activity.adapter.setEnableLoadMore(true);
        activity.adapter.loadMoreFail();
    }
}
