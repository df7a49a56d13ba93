/*
 * Callback for a comment like-state request. On success it writes the returned liked value and
 * likeCount onto the comment at the stored index and redraws that row. A failed request changes
 * nothing.
 */
package com.talvefen.android.ui.topic;

import com.talvefen.android.bean.CommentBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class CommentLikeStateCallback extends ModelCallback<SportModel<CommentBean>> {
    final TopicDetailActivity activity;
    /**
     * Index into commentAdapter.getData(), which is the same index TopicCommentClickListener
     * passed when the request was made.
     */
    final int position;

    CommentLikeStateCallback(TopicDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void handleModel(SportModel<CommentBean> response) {
        ((CommentBean) this.activity.commentAdapter.getData().get(this.position)).liked = response.data.liked;
        ((CommentBean) this.activity.commentAdapter.getData().get(this.position)).likeCount = response.data.likeCount;
        TopicDetailActivity.TopicCommentAdapter adapter = this.activity.commentAdapter;
        // Header views shift adapter rows. For example, with two headers, data index 0 is adapter
        // row 2.
        adapter.notifyItemChanged(this.position + adapter.getHeaderLayoutCount());
    }

    @Override
    public void handleError(BadModel bad) {
    }
}
