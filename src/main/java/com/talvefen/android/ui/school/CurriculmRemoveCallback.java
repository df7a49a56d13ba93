package com.talvefen.android.ui.school;

import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class CurriculmRemoveCallback extends ModelCallback<SportModel<String>> {
    final CurriculmFragment fragment;
    final int position;

    CurriculmRemoveCallback(CurriculmFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void handleModel(SportModel<String> model) {
        fragment.adapter.remove(position);
    }

    @Override
    public void handleError(BadModel model) {
        fragment.showText(model.message);
    }
}
