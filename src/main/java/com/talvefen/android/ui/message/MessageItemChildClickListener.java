package com.talvefen.android.ui.message;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.util.CommonUtils;

/**
 * A tap on a row's avatar opens the sender's page; a row with no sender does nothing.
 */
class MessageItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MessageFragment fragment;

    MessageItemChildClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommonUtils.openUserDetail(fragment.activity, fragment.messageAdapter.getItem(position).sendUser);
    }
}
