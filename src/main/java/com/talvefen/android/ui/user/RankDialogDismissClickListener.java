/*
 * Clicking any view dismisses the ranking popup; activity.popupWindow must be non-null at that
 * point.
 */
package com.talvefen.android.ui.user;

import android.view.View;

/**
 * 对话框消失事件
 */
class RankDialogDismissClickListener implements View.OnClickListener {
    final RankActivity activity;

    RankDialogDismissClickListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
