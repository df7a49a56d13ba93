/*
 * Handles the reply to an update check started from SettingActivity. An error reply has its
 * message shown through the activity, while a successful reply carrying UpdateBean data is passed
 * to CommonUtils.checkForUpdate.
 */
package com.talvefen.android.ui.setting;

import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.UpdateBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class SettingUpdateCallback extends ModelCallback<SportModel<UpdateBean>> {
    final SettingActivity activity;

    SettingUpdateCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleError(BadModel model){
        activity.showText(model.message);
    }

    @Override
    public void handleModel(SportModel<UpdateBean> response) {
        UpdateBean updateBean = response.data;
        // A successful reply whose data is null ends here without any message, e.g. response.data
        // == null leads to no check at all.
        if (updateBean != null) {
            CommonUtils.checkForUpdate(activity.activity, updateBean);
        }
    }
}
