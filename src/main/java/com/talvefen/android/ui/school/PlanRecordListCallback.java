/*
 * On success, replaces SchoolActivity's adapter data with the server's list of plan records;
 * errors are ignored, so the existing list stays shown.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class PlanRecordListCallback extends ModelCallback<SportModel<List<PlanRecord>>> {

    final SchoolActivity activity;

    PlanRecordListCallback(SchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<List<PlanRecord>> model) {
        activity.adapter.setNewData(model.data);
    }

    @Override
    public void handleError(BadModel model) {

    }
}
