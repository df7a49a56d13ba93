/*
 * Handles the confirm button in the check-in dialog. Without a location fix it closes the dialog
 * and shows an error. Otherwise it checks the fragment's checkedIn flag and either posts a
 * check-in or shows a not-eligible message. The reply goes to CheckInResultCallback, which reads
 * this listener's fragment and dialog.
 */
package com.talvefen.android.ui.school;

import android.app.Dialog;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.talvefen.android.App;
import com.talvefen.android.bean.CurriculmBean;
import com.talvefen.base.bean.SportModel;

class CheckInClickListener implements View.OnClickListener {

    final CurriculmFragment fragment;
    final Dialog dialog;
    final CurriculmBean bean;

    CheckInClickListener(CurriculmFragment fragment, Dialog dialog, CurriculmBean bean) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        //判断定位数据
        if (App.getInstance().getLocation() == null) {
            dialog.dismiss();
            fragment.showText("无法获得定位信息!");
            return;
        }
        // checkedIn is recomputed on every tick of CheckInCountdownTimer, so it holds the latest
        // result of isCheckInAvailable.
        if (fragment.checkedIn) {
            // checkInTime is sent in whole seconds, e.g. 12345678 ms becomes 12345; the request is
            // tagged, and it carries the course id, the user type and the current coordinates.
            OkGo.<SportModel>post("http://203.0.113.10:8031/api/curricula/check/update").tag("API_CURRICULA_CHECKIN")
                    .params("cId", bean.id)
                    .params("status", 1)
                    .params("type", fragment.user.type)
                    .params("longitude", App.getInstance().getLocation().longitude)
                    .params("latitude", App.getInstance().getLocation().latitude)
                    .params("uId", App.getInstance().getUserBean().objectId)
                    .params("checkInTime", System.currentTimeMillis() / 1000)
                    .execute(new CheckInResultCallback(this));
        } else {
            // Unlike the no-location branch, the dialog stays open here.
            fragment.showText("不符合签到条件");
        }
    }
}
