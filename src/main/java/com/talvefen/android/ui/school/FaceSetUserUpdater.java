/*
 * Handles the reply to an access-token request. When the reply holds a token, it sends a face-set
 * user update whose JSON body the activity builds from the stored payload. The token is also
 * passed to FaceRegisterCallback.
 */
package com.talvefen.android.ui.school;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.bean.FaceToken;
import com.talvefen.android.util.JsonCallback;

class FaceSetUserUpdater extends JsonCallback<FaceToken> {
    final SchoolActivity activity;
    final String payload;

    FaceSetUserUpdater(SchoolActivity activity, String payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onSuccess(Response<FaceToken> response) {
        // A null body or an empty token stops here with an authentication-error message, so no
        // update request is sent.
        if (response.body() == null || TextUtils.isEmpty(response.body().access_token)) {
            activity.showText("认证错误!");
            return;
        }
        String token = response.body().access_token;
        ((PostRequest) ((PostRequest) OkGo.post("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/update?access_token=" + token))
                .tag("API_FACE_UPDATE"))
                .upJson(activity.buildFaceSearchBody(payload))
                .execute(new FaceRegisterCallback(this, token));
    }
}
