/*
 * Callback for the app update query: when the server returns update data it hands it to
 * CommonUtils.checkForUpdate with the home activity as context; null data or an error does
 * nothing.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.bean.UpdateBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class UpdateCheckCallback extends ModelCallback<SportModel<UpdateBean>> {
    final HomeActivity activity;

    UpdateCheckCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<UpdateBean> updateBeanSportModel) {
        if (updateBeanSportModel.data != null) {
            CommonUtils.checkForUpdate(activity.activity, updateBeanSportModel.data);
        }
    }

    @Override
    public void handleError(BadModel badModel) {
    }
}
