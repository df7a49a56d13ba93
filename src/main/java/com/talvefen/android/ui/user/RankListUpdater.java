/*
 * Runnable that replaces the rank adapter's data, rebuilds its header from the same list, and
 * reattaches the adapter to the RecyclerView.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.bean.RankBean;

import java.util.List;

/**
 * 显示排行数据: 前三名放在头部, 列表从第 1 名开始
 */
class RankListUpdater implements Runnable {
    final RankActivity activity;
    final List<RankBean> data;

    RankListUpdater(RankActivity activity, List<RankBean> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        activity.adapter.setNewData(data);
        // Removing the old headers first means running this again does not stack a second header.
        activity.adapter.removeAllHeaderView();
        activity.adapter.addHeaderView(activity.createHeaderView(data));
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
