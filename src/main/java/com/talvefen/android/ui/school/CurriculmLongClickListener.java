/*
 * On a long press of a course row, shows a confirm/cancel dialog. Confirming deletes that row's
 * course through CurriculmDeleteCallback; cancelling is handled by DialogButtonCallback.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CurriculmLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    final CurriculmFragment fragment;

    CurriculmLongClickListener(CurriculmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        new MaterialDialog.Builder(fragment.activity)
                .content("删除课程记录")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new CurriculmDeleteCallback(this, position))
                .onNegative(new DialogButtonCallback(this))
                .show();
        // Returning false reports the long press as not consumed.
        return false;
    }
}
