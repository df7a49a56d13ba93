/*
 * Finish-request callback: on success it shows a done toast and closes the record-map activity.
 * Its error handler is empty, so on failure the screen stays open.
 */
package com.talvefen.android.ui.sport;

import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class SportFinishCallback extends ModelCallback<SportModel<String>> {
    final SportRecordMapActivity activity;

    SportFinishCallback(SportRecordMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleError(BadModel badModel) {
    }

    @Override
    public void handleModel(SportModel<String> stringSportModel) {
        activity.showText("运动结束");
        activity.finish();
    }
}
