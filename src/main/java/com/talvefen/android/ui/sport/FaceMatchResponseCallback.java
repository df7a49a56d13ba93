/*
 * Handles the face-match reply after the loading indicator is dismissed. A zero error code with a
 * score above the threshold saves the record. A low score shows a retry dialog. A non-zero error
 * code shows an error dialog. The holder's activity provides the dialog context and the toast and
 * save methods.
 */
package com.talvefen.android.ui.sport;

import com.orhanobut.logger.Logger;

import com.lzy.okgo.model.Response;
import com.talvefen.android.R;
import com.talvefen.android.bean.FaceMatch;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.JsonCallback;

class FaceMatchResponseCallback extends JsonCallback<FaceMatch> {
    final FaceTokenCallback holder;

    FaceMatchResponseCallback(FaceTokenCallback faceTokenCallback) {
        this.holder = faceTokenCallback;
    }

    @Override
    public void onSuccess(Response<FaceMatch> response) {
        holder.activity.dismissLoading();
        if (response.body().error_code == 0) {
            // The test is strictly greater than 60. A score of 60 takes the failure dialog and 61
            // saves the record.
            if (response.body().result.score > 60) {
                holder.activity.showText("识别成功！");
                Logger.d("相识度 " + response.body().result.score);
                holder.activity.saveRecord();
            } else {
                CommonUtils.showImageOneButtonDialog(
                        holder.activity.activity,
                        R.layout.dialog_go_action,
                        R.drawable.icon_submissionfailure,
                        "人脸认证提示",
                        "验证失败!人脸匹配度低,请重新进行人脸识别",
                        "确定",
                        new FaceRetryDialogCallback(this)
                );

                holder.activity.showText("未识别出本人！");
                Logger.d("相识度 " + response.body().result.score);
            }
        } else {
            Logger.e(response.body().error_msg);

            String errorMsg = "验证失败!人脸匹配度低,请重新进行人脸识别";

            // Only this one error code replaces the default low-match message; every other
            // non-zero code keeps it.
            if (response.body().error_code == 222202)
                errorMsg = "验证失败!未找到有效人脸";

            CommonUtils.showImageOneButtonDialog(
                    holder.activity.activity,
                    R.layout.dialog_go_action,
                    R.drawable.icon_submissionfailure,
                    "人脸认证提示",
                    errorMsg,
                    "确定",
                    new FaceFailDialogCallback(this)
            );
        }
    }
}
