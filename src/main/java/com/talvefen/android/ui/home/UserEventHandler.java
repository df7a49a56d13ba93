/*
 * Runnable that reacts to one Message2 event for the user fragment, reloading user info,
 * statistics or school info depending on the event's arg1 code; any other code is ignored.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.base.Message2;

import com.orhanobut.logger.Logger;

class UserEventHandler implements Runnable {
    final Message2 event;
    final UserFragment fragment;

    UserEventHandler(UserFragment fragment, Message2 event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void run() {
        // Dispatch on the event's code
        if (event.arg1 == 20486) {
            Logger.e("更新用户信息");
            this.fragment.loadUserInfo();
        } else if (event.arg1 == 20481) {
            this.fragment.loadStatistics();
        } else if (event.arg1 == 20483) {
            this.fragment.loadSchoolInfo();
        }
    }
}
