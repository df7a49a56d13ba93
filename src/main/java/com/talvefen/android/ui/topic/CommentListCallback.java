/*
 * Merges one page of comments into the topic screen's list. The activity's page field is the
 * shared cursor: page 1 replaces the list, and any other page appends. The next page number from
 * pagination is stored back, and -1 means there is nothing more to load. Success and failure both
 * stop the refresh spinner.
 */
package com.talvefen.android.ui.topic;

import com.talvefen.android.bean.CommentBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class CommentListCallback extends ModelCallback<SportModel<List<CommentBean>>> {
    final TopicDetailActivity activity;

    CommentListCallback(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<List<CommentBean>> response) {
        // Posted rather than called directly, so the spinner is stopped through the view's message
        // queue.
        this.activity.swipeRefreshLayout.post(new CommentRefreshStopRunnable(this));
        if (this.activity.page == 1) {
            this.activity.commentAdapter.setNewData(response.data);
        } else {
            this.activity.commentAdapter.addData(response.data);
        }
        // For example, next = 3 makes the following load ask for page 3, while next = -1 ends
        // paging below.
        this.activity.page = response.pagination.next;
        if (this.activity.page == -1) {
            this.activity.commentAdapter.loadMoreEnd();
        } else {
            this.activity.commentAdapter.loadMoreComplete();
        }
    }

    @Override
    public void handleError(BadModel bad) {
        this.activity.swipeRefreshLayout.post(new CommentRefreshStopRunnable(this));
        // A failed first page leaves the list and the load-more footer as they were. Only a failed
        // later page marks load-more as failed.
        if (this.activity.page != 1) {
            this.activity.commentAdapter.loadMoreFail();
        }
    }
}
