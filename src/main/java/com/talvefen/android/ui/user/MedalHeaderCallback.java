/*
 * Click listener for the pinned section headers on the medal screen. It receives the view, id and
 * position, but onHeaderClick does nothing with them.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener;

/**
 * 吸顶分组标题点击: 与页面上的勋章按钮一样, 暂无动作
 */
class MedalHeaderCallback implements OnHeaderClickListener {
    final MyMedalActivity activity;

    MedalHeaderCallback(MyMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderClick(View view, int id, int position) {
    }
}
