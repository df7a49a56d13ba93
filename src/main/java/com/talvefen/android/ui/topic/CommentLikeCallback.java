/*
 * Copies the like flag and like count from a server response into one comment of the topic
 * screen's list, then redraws that row. Errors are ignored, so the row keeps its old state.
 */
package com.talvefen.android.ui.topic;

import com.talvefen.android.bean.CommentBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class CommentLikeCallback extends ModelCallback<SportModel<CommentBean>> {
    final TopicDetailActivity activity;
    /**
     * Data index of the comment in the adapter's list. It is not the adapter position, because
     * header rows come before the data.
     */
    final int position;

    CommentLikeCallback(TopicDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void handleModel(SportModel<CommentBean> response) {
        ((CommentBean) this.activity.commentAdapter.getData().get(this.position)).liked = response.data.liked;
        ((CommentBean) this.activity.commentAdapter.getData().get(this.position)).likeCount = response.data.likeCount;
        TopicDetailActivity.TopicCommentAdapter adapter = this.activity.commentAdapter;
        // notifyItemChanged expects an adapter position, so the header count is added. For
        // example, data index 2 with one header redraws adapter row 3.
        adapter.notifyItemChanged(this.position + adapter.getHeaderLayoutCount());
    }

    @Override
    public void handleError(BadModel bad) {
    }
}
