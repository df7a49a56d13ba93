/*
 * Handles the device validation response: an error or a null data payload shows a text message,
 * while valid data is stored on the activity before connecting.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.bean.DeviceCheckModel;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

/**
 * 校验设备是否有效回调
 */
class DeviceCheckCallback extends ModelCallback<SportModel<DeviceCheckModel>> {
    final BodyDataActivity activity;

    DeviceCheckCallback(BodyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleError(BadModel error) {
        activity.showText(error.message);
    }

    @Override
    public void handleModel(SportModel<DeviceCheckModel> model) {
        if (model.data != null) {
            // The data is stored on the activity before the loading indicator and connectServer
            // are started, so it is already in place when connecting begins.
            activity.checkModel = model.data;
            //开始连接设备
            activity.showLoading();
            activity.connectServer();
        } else {
            activity.showText("设备校验失败!");
        }
    }
}
