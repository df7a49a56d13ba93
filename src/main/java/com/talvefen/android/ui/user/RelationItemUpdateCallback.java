/*
 * After a follow or unfollow request succeeds, flips the relation code of the list item at
 * position and redraws that row. A failure shows the server's error message.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

/**
 * 列表中关注/取消关注回调
 */
class RelationItemUpdateCallback extends ModelCallback<SportModel<Object>> {
    final RelationFragment fragment;
    final int position;

    RelationItemUpdateCallback(RelationFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void handleModel(SportModel<Object> model) {
        // position indexes the data list directly, with no header offset. In the lookup below, a
        // relation of 3 becomes 2, and a value outside 0 to 3 throws.
        UserBean item = fragment.adapter.getData().get(position);
        //关注: 0->1, 3->2; 取消关注: 1->0, 2->3
        item.relation = new int[]{1, 0, 3, 2}[item.relation];
        fragment.adapter.notifyItemChanged(position);
    }

    @Override
    public void handleError(BadModel error) {
        fragment.showText(error.message);
    }
}
