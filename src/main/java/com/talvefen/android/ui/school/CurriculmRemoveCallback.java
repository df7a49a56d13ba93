/*
 * Handles the reply to a course removal. On success it drops that course from the adapter; on
 * error it shows the server's message.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.bean.CurriculmBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class CurriculmRemoveCallback extends ModelCallback<SportModel<String>> {
    final CurriculmFragment fragment;
    final int position;
    final CurriculmBean curriculum;

    CurriculmRemoveCallback(CurriculmFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
        // The course object is captured when the request starts, so the success handler finds it
        // again by equality even if rows shifted meanwhile.
        this.curriculum = fragment.adapter.getData().get(position);
    }

    @Override
    public void handleModel(SportModel<String> model) {
        int index = fragment.adapter.getData().indexOf(curriculum);
        // indexOf returns -1 when the course is no longer in the list, and then nothing is
        // removed.
        if (index >= 0) fragment.adapter.remove(index);
    }

    @Override
    public void handleError(BadModel model) {
        fragment.showText(model.message);
    }
}
