/*
 * Click handler in the enrolment-year dialog. It writes items[0] to both the year label and
 * authBean.enterYear, then dismisses the dialog.
 */
package com.talvefen.android.ui.school;

import android.app.Dialog;
import android.view.View;

class EnterYearClickListener implements View.OnClickListener {
    final AuthActivity activity;
    final String[] items;
    final Dialog dialog;

    EnterYearClickListener(AuthActivity activity, String[] items, Dialog dialog) {
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // items must hold at least one entry; with an empty array this line throws and the dialog
        // stays open.
        activity.tvEnterYear.setText(items[0]);
        activity.authBean.enterYear = items[0];
        dialog.dismiss();
    }
}
