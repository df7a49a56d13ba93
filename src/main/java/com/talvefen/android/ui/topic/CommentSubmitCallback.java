/*
 * Handles the server reply to posting a comment for AddCommentActivity. A failure only shows a
 * message and leaves the screen open; a success shows a message, returns the new CommentBean to
 * the caller and closes the activity.
 */
package com.talvefen.android.ui.topic;

import android.app.Activity;
import android.content.Intent;

import com.talvefen.android.bean.CommentBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class CommentSubmitCallback extends ModelCallback<SportModel<CommentBean>> {

    final AddCommentActivity activity;

    CommentSubmitCallback(AddCommentActivity addCommentActivity) {
        this.activity = addCommentActivity;
    }

    @Override
    public void handleError(BadModel badModel) {
        activity.showText("评论失败");
    }

    @Override
    public void handleModel(SportModel<CommentBean> sportModel) {
        activity.showText("评论成功");
        // Reusing the launching intent keeps its extras and adds the comment under "extra_mdoel",
        // which TopicDetailActivity.onActivityResult reads to insert it at the top of its list.
        Intent intent = activity.getIntent();
        intent.putExtra("extra_mdoel", sportModel.data);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
