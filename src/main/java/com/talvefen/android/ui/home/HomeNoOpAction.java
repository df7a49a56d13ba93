/*
 * Action callback whose onAction does nothing; RunStartCallback hands it to a one-button dialog.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.callback.ActionCallback;

class HomeNoOpAction implements ActionCallback {
    final RunStartCallback parent;

    HomeNoOpAction(RunStartCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAction() {

    }
}
