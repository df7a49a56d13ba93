/*
 * On success, replaces the course adapter's data with the server's list; errors are ignored, so
 * the current list stays on screen.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.bean.CurriculmBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class CurriculmListCallback extends ModelCallback<SportModel<List<CurriculmBean>>> {
    final CurriculmFragment fragment;

    CurriculmListCallback(CurriculmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleModel(SportModel<List<CurriculmBean>> model) {
        // The list is taken from model.data directly, unlike CurriculmLoadCallback, which reads
        // model.data.list.
        fragment.adapter.setNewData(model.data);
    }

    @Override
    public void handleError(BadModel model) {

    }
}
