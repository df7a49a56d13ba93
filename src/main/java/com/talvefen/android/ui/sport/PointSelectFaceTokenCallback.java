/*
 * Takes the access token returned by a token request and uses it to post a face-match request,
 * built by the activity from the captured image data, with the result handled by
 * PointSelectFaceMatchCallback.
 */
package com.talvefen.android.ui.sport;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.bean.FaceToken;
import com.talvefen.android.util.JsonCallback;

class PointSelectFaceTokenCallback extends JsonCallback<FaceToken> {
  final PointSelectActivity activity;

  final String imageData;

  PointSelectFaceTokenCallback(PointSelectActivity activity, String imageData) {
    super();
    this.activity = activity;
    this.imageData = imageData;
  }

  @Override
  public void onSuccess(Response<FaceToken> response) {
    FaceToken token = response.body();
    // The token is sent as a query parameter and the request is tagged so it can be found by that
    // tag; a null body or empty token skips the call and only shows a message.
    if (token != null && !TextUtils.isEmpty(token.access_token)) {
      ((PostRequest) OkGo.post("https://aip.baidubce.com/rest/2.0/face/v3/match?access_token="
          + token.access_token)
          .tag("API_FACE_MATCH"))
          .upJson(activity.buildFaceRequest(imageData))
          .execute(new PointSelectFaceMatchCallback(this));
    } else {
      activity.showText("\u8ba4\u8bc1\u9519\u8bef!");
    }
  }
}
