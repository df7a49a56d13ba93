/*
 * Records each item chosen on the AuthActivity wheel and logs it.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.views.wheelview.WheelView;

import com.orhanobut.logger.Logger;

class SchoolWheelSelectListener implements WheelView.OnItemSelectedListener<String> {

    final String[] selectedHolder;
    final AuthActivity activity;

    SchoolWheelSelectListener(AuthActivity activity, String[] selectedHolder) {
        this.activity = activity;
        this.selectedHolder = selectedHolder;
    }

    @Override
    public void onItemSelected(WheelView<String> view, String item, int index) {
        Logger.d(item);
        // The choice goes into slot 0 of an array shared with the caller, who reads the latest
        // selection from that same array.
        selectedHolder[0] = item;
    }
}
