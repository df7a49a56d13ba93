/*
 * Handles the face-match reply that decides whether a run may start. A zero error code with a
 * score above 60 starts the run; a low score or a nonzero error code shows a one-button failure
 * dialog instead. The loading indicator is dismissed first in every case.
 */
package com.talvefen.android.ui.sport;

import com.lzy.okgo.model.Response;
import com.talvefen.android.R;
import com.talvefen.android.bean.FaceMatch;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.JsonCallback;

import com.orhanobut.logger.Logger;

class PointSelectFaceMatchCallback extends JsonCallback<FaceMatch> {
    final PointSelectFaceTokenCallback outer;

    PointSelectFaceMatchCallback(PointSelectFaceTokenCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Response<FaceMatch> response) {
        outer.activity.dismissLoading();
        if (response.body().error_code == 0) {
            // The threshold is strict: a score of 61 starts the run, while exactly 60 shows the
            // retry dialog.
            if (response.body().result.score > 60) {
                outer.activity.showText("识别成功!");
                Logger.d("相识度 " + response.body().result.score);
                //获取海拔数据
                outer.activity.startRunning();
            } else {
                // The low-score dialog carries the retry action, while the error-code dialog below
                // carries the fail action.
                CommonUtils.showImageOneButtonDialog(outer.activity.activity,
                        R.layout.dialog_go_action,
                        R.drawable.icon_submissionfailure, "人脸认证提示",
                        "验证失败!人脸匹配度低,请重新进行人脸识别",
                        "确定", new FaceRetryCallback(this));
                outer.activity.showText("未识别出本人！");
                Logger.d("相识度 " + response.body().result.score);
            }
        } else {
            Logger.e(response.body().error_msg);
            String censorComments = "验证失败!人脸匹配度低,请重新进行人脸识别";
            // Error code 222202 swaps the default low-match text for the no-face-found message;
            // every other nonzero code keeps the default.
            if (response.body().error_code == 222202) {
                censorComments = "验证失败!未找到人脸";
            }
            CommonUtils.showImageOneButtonDialog(this.outer.activity.activity,
                    R.layout.dialog_go_action,
                    R.drawable.icon_submissionfailure, "人脸认证提示",
                    censorComments,
                    "确定", new FaceFailCallback(this));
        }
    }
}
