/*
 * Keeps the date picker's title in step with the wheels while they scroll, building year-month-day
 * text from the item of the wheel that moved plus the picker's current selection for the other
 * two.
 */
package com.talvefen.android.ui.user;

import cn.addapp.pickers.picker.DatePicker;

class UserEditWheelListener implements DatePicker.OnWheelListener {
    final UserEditActivity activity;
    final DatePicker wheel;

    UserEditWheelListener(UserEditActivity activity, DatePicker wheel) {
        this.activity = activity;
        this.wheel = wheel;
    }

    @Override
    public void onDayWheeled(int index, String item) {
        // With 1990 and 05 selected and the day wheel moved to 12, the title reads 1990-05-12.
        String date = wheel.getSelectedYear() + "-" + wheel.getSelectedMonth() + "-" + item;
        wheel.setTitleText(date);
    }

    @Override
    public void onMonthWheeled(int index, String item) {
        String date = wheel.getSelectedYear() + "-" + item + "-" + wheel.getSelectedDay();
        wheel.setTitleText(date);
    }

    @Override
    public void onYearWheeled(int index, String item) {
        String date = item + "-" + wheel.getSelectedMonth() + "-" + wheel.getSelectedDay();
        wheel.setTitleText(date);
    }
}
