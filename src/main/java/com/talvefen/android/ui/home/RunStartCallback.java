/*
 * Handles the server reply to a run-start request and opens a screen according to the mode chosen
 * by the caller. Mode 0 and mode 2 both open RuningActivity with different extras, while mode 1
 * checks the returned plan record and either opens point selection or tells the user why it
 * cannot.
 */
package com.talvefen.android.ui.home;

import android.content.Intent;

import com.talvefen.android.bean.RunStartBean;
import com.talvefen.android.ui.sport.PointSelectActivity;
import com.talvefen.android.ui.sport.RuningActivity;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class RunStartCallback extends ModelCallback<SportModel<RunStartBean>> {
    final HomeActivity activity;
    /**
     * Set by the caller; values other than 0, 1 or 2 make the reply do nothing.
     */
    final int mode;
    /**
     * Read only in mode 2, where it is forwarded as extra_id.
     */
    final int recordId;

    RunStartCallback(HomeActivity activity, int mode, int recordId) {
        this.activity = activity;
        this.mode = mode;
        this.recordId = recordId;
    }

    @Override
    public void handleModel(SportModel<RunStartBean> stringSportModel) {
        switch (mode) {
            case 0:
                Intent intent1 = new Intent(activity.activity, RuningActivity.class);
                // Mode 0 sends extra_key 0 with extra_id -1, whereas mode 2 sends extra_key 1 with
                // recordId.
                intent1.putExtra("extra_key", 0);
                intent1.putExtra("extra_id", -1);
                activity.startActivity(intent1);
                break;
            case 1:
                // With no plan record the user is told there is no planned task and nothing opens.
                if (stringSportModel.data.planRecord == null) {
                    activity.showText("无计划任务");
                } else {
                    // The record is saved and passed to PointSelectActivity only when the current
                    // time falls in its plan window; otherwise a one-button notice with a
                    // do-nothing callback is shown.
                    if (CommonUtils.isInPlanTime(stringSportModel.data.planRecord)) {
                        CommonUtils.savePlanRecord(stringSportModel.data.planRecord);
                        Intent intent = new Intent(activity.activity, PointSelectActivity.class);
                        intent.putExtra("extra_mdoel", stringSportModel.data.planRecord);
                        activity.startActivity(intent);
                    } else {
                        CommonUtils.showOneButtonDialog(activity.activity, "提示", "不在规定的运动时段内,无法开始校园计划。", "知道了", new HomeNoOpAction(this));
                    }
                }
                break;
            case 2:
                Intent intent2 = new Intent(activity.activity, RuningActivity.class);
                intent2.putExtra("extra_key", 1);
                intent2.putExtra("extra_id", recordId);
                activity.startActivity(intent2);
                break;
            default:
                break;
        }
    }

    @Override
    public void handleError(BadModel badModel) {
    }
}
