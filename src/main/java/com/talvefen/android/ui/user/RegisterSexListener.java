/*
 * Applies a sex choice from a selector to the registering user and updates its label: 1 shows 男,
 * and any other value shows 女.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.callback.SelectCallback;

class RegisterSexListener implements SelectCallback {

    final RegisterEditActivity activity;

    RegisterSexListener(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int type) {
        activity.user.sex = type;
        activity.tvSex.setText(activity.user.sex == 1 ? "男" : "女");
    }
}
