/*
 * Opens the user detail screen for the user in one rank entry, using the rank activity as the
 * context. The entry is captured when the listener is created, so each row's listener opens its
 * own user.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.RankBean;
import com.talvefen.android.util.CommonUtils;

class RankAvatarClickListener implements View.OnClickListener {
    final RankActivity activity;
    final RankBean bean;

    RankAvatarClickListener(RankActivity activity, RankBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.openUserDetail(this.activity.activity, this.bean.user);
    }
}
