/*
 * Save-record callback: on success it dismisses loading, marks the record saved, stores the
 * returned plan record and shows plan progress. On error it only shows the message.
 */
package com.talvefen.android.ui.sport;

import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class SportRecordSaveCallback extends ModelCallback<SportModel<PlanRecord>> {
    final SportRecordMapActivity activity;

    SportRecordSaveCallback(SportRecordMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleError(BadModel badModel) {
        activity.showText(badModel.message);
    }

    @Override
    public void handleModel(SportModel<PlanRecord> planRecordSportModel) {
        activity.dismissLoading();
        // Status is set to 1 before the plan record is stored and progress is shown.
        activity.sportRecord.status = 1;
        CommonUtils.savePlanRecord(planRecordSportModel.data);

        activity.showPlanProgress(planRecordSportModel.data);
    }
}
