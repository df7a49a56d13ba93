/*
 * Click listener for a dialog button: it runs the supplied ActionCallback and then dismisses the
 * dialog.
 */
package com.talvefen.android.ui.home;

import android.app.Dialog;
import android.view.View;

import com.talvefen.android.callback.ActionCallback;

class DialogActionClickListener implements View.OnClickListener {
    final ActionCallback action;
    final Dialog dialog;
    final UserFragment fragment;

    DialogActionClickListener(UserFragment fragment, ActionCallback action, Dialog dialog) {
        this.fragment = fragment;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The action runs before dismiss, so it executes while the dialog is still showing; if it
        // throws, dismiss is never reached and the dialog stays open.
        this.action.onAction();
        this.dialog.dismiss();
    }
}
