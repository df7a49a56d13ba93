package com.talvefen.android.ui.school;

import com.talvefen.android.views.wheelview.WheelView;

import lib.log.core.Logger;

class SchoolWheelSelectListener implements WheelView.OnItemSelectedListener<String> {

    final String[] selectedHolder;
    final AuthActivity activity;

    SchoolWheelSelectListener(AuthActivity activity, String[] selectedHolder) {
        this.activity = activity;
        this.selectedHolder = selectedHolder;
    }

    @Override
    public void onItemSelected(WheelView<String> view, String item, int index) {
        Logger.logObject(item);
        selectedHolder[0] = item;
    }
}
