/*
 * Handles taps on a user row's child views in the relation list. On the status text, relation 0 or
 * 3 sends action 1 and relation 1 or 2 sends action 0 through the fragment's updateRelation; any
 * other value sends nothing. On the avatar, it opens UserDetailActivity with the row's UserBean
 * under "extra_mdoel", the key that activity's initData reads.
 */
package com.talvefen.android.ui.user;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.bean.UserBean;

class RelationItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final RelationFragment fragment;

    RelationItemChildClickListener(RelationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from fragment.adapter rather than from the adapter argument; lazyLoad registers
        // this listener on that same adapter.
        UserBean item = (UserBean) fragment.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tvRelation:
                switch (item.relation) {
                    case 0:
                    case 3:
                        fragment.updateRelation(position, 1, App.getInstance().getUserBean().objectId, item.objectId);
                        break;
                    case 1:
                    case 2:
                        fragment.updateRelation(position, 0, App.getInstance().getUserBean().objectId, item.objectId);
                        break;
                }
                break;
            case R.id.userAvatarLayout:
                if (item != null) {
                    Intent intent = new Intent(fragment.activity, UserDetailActivity.class);
                    intent.putExtra("extra_mdoel", item);
                    fragment.startActivity(intent);
                }
                break;
        }
    }
}
