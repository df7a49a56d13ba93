/*
 * Receives the reply to the check-in post. Success and error behave alike: both show the server's
 * message and dismiss the dialog, using the fragment and dialog of the listener that sent the
 * request.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class CheckInResultCallback extends ModelCallback<SportModel> {

    final CheckInClickListener owner;

    CheckInResultCallback(CheckInClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void handleModel(SportModel model) {
        owner.fragment.showText(model.message);
        owner.dialog.dismiss();
    }

    @Override
    public void handleError(BadModel model) {
        owner.fragment.showText(model.message);
        owner.dialog.dismiss();
    }
}
