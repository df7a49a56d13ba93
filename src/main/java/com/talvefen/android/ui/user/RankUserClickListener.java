/*
 * Click listener that opens the user detail screen for the user of one captured rank entry. The
 * rank activity supplies the context, and each row needs its own instance.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.RankBean;
import com.talvefen.android.util.CommonUtils;

class RankUserClickListener implements View.OnClickListener {
    final RankActivity activity;
    final RankBean bean;

    RankUserClickListener(RankActivity activity, RankBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.openUserDetail(this.activity.activity, this.bean.user);
    }
}
