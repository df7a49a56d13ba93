package com.talvefen.android.ui.school;

import com.talvefen.android.bean.ClassInfo;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;
import com.talvefen.android.util.ModelCallback;

/**
 * Removes the class's row once the server confirms the delete.
 */
class ClassDeleteCallback extends ModelCallback<SportModel<String>> {
    final ClassManagerActivity activity;
    final int position;
    final ClassInfo classInfo;

    /**
     * position is the adapter index captured when the delete was requested; the class at it is
     * kept, because the rows may move before the reply comes.
     */
    ClassDeleteCallback(ClassManagerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
        this.classInfo = activity.adapter.getData().get(position);
    }

    @Override
    public void handleError(BadModel model) {

    }

    /**
     * Errors leave the list untouched; only success removes the row.
     */
    @Override
    public void handleModel(SportModel<String> response) {
        int index = activity.adapter.getData().indexOf(classInfo);
        if (index >= 0) activity.adapter.remove(index);
    }
}
