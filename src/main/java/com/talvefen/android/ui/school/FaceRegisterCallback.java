/*
 * Handles the reply to a face request sent to the Baidu face API. On error_code 0 the result goes
 * to the activity's bindFace. On 223103 it posts to the face-set user-add endpoint and lets
 * FaceAddCallback handle that reply. Any other code shows error_msg.
 */
package com.talvefen.android.ui.school;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.bean.FaceResult;
import com.talvefen.android.util.JsonCallback;

class FaceRegisterCallback extends JsonCallback<FaceResult> {

    final FaceSetUserUpdater task;
    /**
     * Kept so that the follow-up add request can be authorised with the token this callback was
     * given.
     */
    final String accessToken;

    FaceRegisterCallback(FaceSetUserUpdater task, String accessToken) {
        this.task = task;
        this.accessToken = accessToken;
    }

    @Override
    public void onSuccess(Response<FaceResult> response) {
        if (response.body().error_code == 0) {
            task.activity.bindFace(response.body());
        } else if (response.body().error_code == 223103) {
            // error 223103: add the face to the face set instead
            PostRequest<FaceResult> postRequest = OkGo.<FaceResult>post("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token=" + accessToken)
                    .tag("API_FACE_ADD");
            // The body is built from the same task.payload through the activity's
            // buildFaceSearchBody, and the reply comes back to FaceAddCallback through this
            // callback's task.
            postRequest
                    .upJson(task.activity.buildFaceSearchBody(task.payload))
                    .execute(new FaceAddCallback(this));
        } else {
            task.activity.showText(response.body().error_msg);
        }
    }
}
