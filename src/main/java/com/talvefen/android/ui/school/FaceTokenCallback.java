/*
 * Handles the access-token reply for face verification: with a non-empty token it posts the JSON
 * that the activity builds from faceData to the face-match endpoint, with the token as a query
 * parameter, and hands the result to FaceVerifyCallback; otherwise it shows an authentication
 * error.
 */
package com.talvefen.android.ui.school;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.bean.FaceToken;
import com.talvefen.android.util.JsonCallback;

class FaceTokenCallback extends JsonCallback<FaceToken> {
  final SchoolActivity activity;

  final String faceData;

  FaceTokenCallback(SchoolActivity activity, String faceData) {
    this.activity = activity;
    this.faceData = faceData;
  }

  @Override
  public void onSuccess(Response<FaceToken> response) {
    if (response.body() != null && !TextUtils.isEmpty(response.body().access_token)) {
      ((PostRequest) OkGo.post("https://aip.baidubce.com/rest/2.0/face/v3/match?access_token=" + response.body().access_token).tag("API_FACE_MATCH").upJson(activity.buildFaceMatchArray(faceData))).execute(new FaceVerifyCallback(this));
    } else {
      activity.showText("认证错误!");
    }
  }
}
