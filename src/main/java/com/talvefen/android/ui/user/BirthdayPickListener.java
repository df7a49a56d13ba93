/*
 * Logs the date picked on the edit screen, converts the year, month and day strings to Unix
 * seconds and sends that number as text to updateUserField under "birthday".
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.util.CommonUtils;

import cn.addapp.pickers.picker.DatePicker;
import com.orhanobut.logger.Logger;

class BirthdayPickListener implements DatePicker.OnYearMonthDayPickListener {
    final UserEditActivity activity;

    BirthdayPickListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePicked(String year, String month, String day) {
        Logger.d((Object) (year + "-" + month + "-" + day));
        long date = CommonUtils.dateToUnixSeconds(year, month, day);
        activity.updateUserField("birthday", date + "");
    }
}
