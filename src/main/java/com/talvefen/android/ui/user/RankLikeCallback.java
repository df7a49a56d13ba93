/*
 * Applies the server's like or unlike response to one rank row. It copies liked and likeCount from
 * the reply into the adapter item at position, then redraws that row. Errors show the bad model.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.bean.RankBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

/**
 * 点赞/取消赞回调: 按返回的排行刷新该行的点赞状态和点赞数
 */
class RankLikeCallback extends ModelCallback<SportModel<RankBean>> {
    final RankActivity activity;
    final int position;

    RankLikeCallback(RankActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void handleModel(SportModel<RankBean> model) {
        RankBean item = activity.adapter.getItem(position);
        item.liked = model.data.liked;
        item.likeCount = model.data.likeCount;
        // The adapter's row index counts header views, so with one header the data item at
        // position 2 is redrawn as row 3.
        activity.adapter.notifyItemChanged(position + activity.adapter.getHeaderLayoutCount());
    }

    @Override
    public void handleError(BadModel error) {
        activity.showBadModel(error);
    }
}
