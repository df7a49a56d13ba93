/*
 * Dispatches clicks on a ranking row's child views by view id: the avatar opens the user's detail
 * page, while the like count and like icon toggle the like for that row using the current user's
 * objectId.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.bean.RankBean;
import com.talvefen.android.util.CommonUtils;

/**
 * 项目子视图响应
 */
class RankItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final RankActivity activity;

    RankItemChildClickListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from activity.adapter by position, not from the adapter argument passed
        // in.
        RankBean item = activity.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.rivUserAvatar:
                CommonUtils.openUserDetail(activity.activity, item.user);
                break;
            // Both like views fall through to one branch: a liked value above 0 calls unlike, 0 or
            // less calls like, each with the row position.
            case R.id.tvZanNum:
            case R.id.ivZan:
                //点赞or取消赞
                if (item.liked > 0) {
                    //取消点赞
                    activity.unlike(position, item.id, App.getInstance().getUserBean().objectId);
                } else {
                    //点赞
                    activity.like(position, item.id, App.getInstance().getUserBean().objectId);
                }
                break;
        }
    }
}
