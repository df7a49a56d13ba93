/*
 * When the ranking popup closes, clears the activity's popupWindow reference and rotates the
 * selector arrow back to 0 degrees.
 */
package com.talvefen.android.ui.user;

import android.widget.PopupWindow;

/**
 * 对话框关闭回调
 */
class RankPopupDismissListener implements PopupWindow.OnDismissListener {
    final RankActivity activity;

    RankPopupDismissListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.popupWindow = null;
        activity.ivSelectArrow.animate().rotation(0f);
    }
}
