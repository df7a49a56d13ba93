/*
 * Handles the token reply for a face check started from the running screen. A usable token leads
 * to a POST to the face-match endpoint, whose body is the activity's face parameters built from
 * the stored image data. The reply goes to FaceMatchResponseCallback.
 */
package com.talvefen.android.ui.sport;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.bean.FaceToken;
import com.talvefen.android.util.JsonCallback;

class FaceTokenCallback extends JsonCallback<FaceToken> {
    final RuningActivity activity;
    final String imageData;

    FaceTokenCallback(RuningActivity runingActivity, String imageData) {
        this.activity = runingActivity;
        this.imageData = imageData;
    }

    @Override
    public void onSuccess(Response<FaceToken> response) {
        // A missing body or an empty token stops here with an error toast, so no match request is
        // sent without a token.
        if (response.body() == null || TextUtils.isEmpty(response.body().access_token)) {
            this.activity.showText("认证错误!");
            return;
        }
        ((PostRequest) ((PostRequest) OkGo.post("https://aip.baidubce.com/rest/2.0/face/v3/match?access_token=" + response.body().access_token).tag("API_FACE_MATCH"))
                .upJson(this.activity.buildFaceParams(this.imageData)))
                .execute(new FaceMatchResponseCallback(this));
    }
}
