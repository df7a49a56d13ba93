/*
 * Reports the result of an add-curriculum request to the check-in config screen. On success it
 * dismisses the loading indicator and shows an "added successfully" message; on failure it shows
 * the error's message text.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.bean.CurriculmBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class AddCurriculumCallback extends ModelCallback<SportModel<CurriculmBean>> {
    final CheckInConfigActivity activity;

    AddCurriculumCallback(CheckInConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<CurriculmBean> response) {
        activity.dismissLoading();
        activity.showText("添加成功");
    }

    @Override
    public void handleError(BadModel error) {
        activity.showText(error.message);
    }
}
