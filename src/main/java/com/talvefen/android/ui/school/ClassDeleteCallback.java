package com.talvefen.android.ui.school;

import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;
import com.talvefen.android.util.ModelCallback;

/**
 * Removes the row at position once the server confirms the delete.
 */
class ClassDeleteCallback extends ModelCallback<SportModel<String>> {
    final ClassManagerActivity activity;
    final int position;

    /**
     * position is the adapter index captured when the delete was requested.
     */
    ClassDeleteCallback(ClassManagerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void handleError(BadModel model) {

    }

    /**
     * Errors leave the list untouched; only success removes the row.
     */
    @Override
    public void handleModel(SportModel<String> response) {
        activity.adapter.remove(position);
    }
}
