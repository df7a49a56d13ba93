/*
 * Makes the Back key close the ranking popup: Back dismisses it and returns true to consume the
 * event, while any other key returns false so normal handling continues.
 */
package com.talvefen.android.ui.user;

import android.view.KeyEvent;
import android.view.View;

/**
 * 对话框消失事件
 */
class RankDialogKeyListener implements View.OnKeyListener {
    final RankActivity activity;

    RankDialogKeyListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
