package com.talvefen.android.ui.user;

import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

/**
 * 关注/取消关注回调
 */
class UserRelationUpdateCallback extends ModelCallback<SportModel<Object>> {
    final UserDetailActivity activity;

    UserRelationUpdateCallback(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<Object> model) {
        //关注: 0->1, 3->2; 取消关注: 1->0, 2->3
        activity.user.relation = new int[]{1, 0, 3, 2}[activity.user.relation];
        activity.tvRelation.setText(CommonUtils.getFollowStatusText(activity.user.relation));
    }

    @Override
    public void handleError(BadModel error) {
        activity.showBadModel(error);
    }
}
