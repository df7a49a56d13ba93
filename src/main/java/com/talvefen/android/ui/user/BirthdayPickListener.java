package com.talvefen.android.ui.user;

import com.talvefen.android.util.CommonUtils;

import c.a.a.d.m;
import d.d.b.a_2;

class BirthdayPickListener implements m.OnYearMonthDayPickListener {
    final UserEditActivity activity;

    BirthdayPickListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String year, String month, String day) {
        a_2.b((Object) (year + "-" + month + "-" + day));
        long date = CommonUtils.dateToUnixSeconds(year, month, day);
        activity.updateUserField("birthday", date + "");
    }
}
