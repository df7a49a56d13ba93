/*
 * Handles taps on child views inside a comment row. The like icon and the like count both toggle
 * the like: a liked value above zero sends an unlike request, and zero or less sends a like
 * request. Both requests carry the topic id, the current user's objectId and the comment id.
 * Tapping the avatar opens the commenter's profile.
 */
package com.talvefen.android.ui.topic;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.bean.CommentBean;
import com.talvefen.android.ui.user.UserDetailActivity;

class TopicCommentClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final TopicDetailActivity activity;

    TopicCommentClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is a data index here. It is passed on to likeComment and unlikeComment, whose
        // callbacks look the comment up by the same index.
        CommentBean bean = this.activity.commentAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivZan:
            case R.id.tvZanNum:
                if (bean.liked > 0) {
                    this.activity.unlikeComment(position, this.activity.topicId, App.getInstance().getUserBean().objectId, bean.id);
                    return;
                } else {
                    this.activity.likeComment(position, this.activity.topicId, App.getInstance().getUserBean().objectId, bean.id);
                    return;
                }
            case R.id.rivUserAvatar:
                // Comments without a user ignore avatar taps instead of opening an empty profile.
                if (bean.user != null) {
                    Intent intent = new Intent(this.activity.activity, UserDetailActivity.class);
                    // The extra key must match, character for character, the key that
                    // UserDetailActivity reads.
                    intent.putExtra("extra_mdoel", bean.user);
                    this.activity.startActivity(intent);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
