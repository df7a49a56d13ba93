/*
 * Maps the chosen position to its label, 1 to 男 and any other value to 女, and sends the position
 * as text under "sex"; position 0 shows 女 and sends "0".
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.callback.SelectCallback;

class UserEditSexListener implements SelectCallback {
    final UserEditActivity activity;

    UserEditSexListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position) {
        activity.tvSex.setText(position == 1 ? "男" : "女");
        activity.updateUserField("sex", position + "");
    }
}
