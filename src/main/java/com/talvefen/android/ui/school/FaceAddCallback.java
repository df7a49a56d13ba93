/*
 * Handles the reply to the face-add request that FaceRegisterCallback sends on error 223103. Code
 * 0 passes the result to the activity's bindFace, and any other code shows the returned error_msg.
 */
package com.talvefen.android.ui.school;

import com.lzy.okgo.model.Response;
import com.talvefen.android.bean.FaceResult;
import com.talvefen.android.util.JsonCallback;

class FaceAddCallback extends JsonCallback<FaceResult> {

    final FaceRegisterCallback parent;

    FaceAddCallback(FaceRegisterCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Response<FaceResult> response) {
        if (response.body().error_code == 0) {
            parent.task.activity.bindFace(response.body());
        } else {
            parent.task.activity.showText(response.body().error_msg);
        }
    }
}
