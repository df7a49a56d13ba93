/*
 * Completes a submission on the representation screen: on success it shows the server message,
 * hands model.data back to the caller as an OK activity result, and closes the screen.
 */
package com.talvefen.android.ui.sport;

import android.content.Intent;

import com.talvefen.android.bean.Representation;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class RepresentationResultCallback extends ModelCallback<SportModel<Representation>> {
  final RepresentationActivity activity;

  RepresentationResultCallback(RepresentationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleModel(SportModel<Representation> model) {
    activity.showText(model.message);
    // The data is added to the activity's own intent, so the caller must read the extra under this
    // exact key.
    Intent intent = activity.getIntent().putExtra("extra_mdoel",model.data);
    activity.setResult(activity.RESULT_OK,intent);
    activity.finish();
  }

  @Override
  public void handleError(BadModel badModel) {

  }
}
