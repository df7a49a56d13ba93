/*
 * Shows the outcome of a face comparison on the owning callback's activity. Error code 0 means the
 * call succeeded and the score picks the message; any other code shows the service's error text.
 */
package com.talvefen.android.ui.school;

import com.lzy.okgo.model.Response;
import com.talvefen.android.bean.FaceResult;
import com.talvefen.android.util.JsonCallback;

class FaceVerifyCallback extends JsonCallback<FaceResult> {
    final FaceTokenCallback owner;

    FaceVerifyCallback(FaceTokenCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<FaceResult> response) {
        if (response.body().error_code == 0) {
            // The comparison is strict, so a score of exactly 80 gets the second, "compared"
            // message and only scores above 80 are reported as verified.
            if (response.body().result.score > 80) {
                owner.activity.showText("验证成功！相识度 " + response.body().result.score);
            } else {
                owner.activity.showText("对比成功！相识度 " + response.body().result.score);
            }
        } else {
            owner.activity.showText(response.body().error_msg);
        }
    }
}
