/*
 * Bound to one RankBean, opens that entry's user detail page through CommonUtils when the avatar
 * is clicked; the bean is fixed at construction, not looked up by position.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import com.talvefen.android.bean.RankBean;
import com.talvefen.android.util.CommonUtils;

/**
 * 用户头像响应
 */
class RankItemAvatarClickListener implements View.OnClickListener {
    final RankActivity activity;
    final RankBean bean;

    RankItemAvatarClickListener(RankActivity activity, RankBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.openUserDetail(activity.activity, bean.user);
    }
}
