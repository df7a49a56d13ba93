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
                .e("删除课程记录")
                .d("确定")
                .b("取消")
                .d(new CurriculmDeleteCallback(this, position))
                .b(new DialogButtonCallback(this))
                .i();
        return false;
    }
}
