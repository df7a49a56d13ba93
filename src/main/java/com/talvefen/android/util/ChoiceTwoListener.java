/*
 * Click handler for the second of two options: it stores choice 2 in the shared one-element
 * selection array and recolours the two option views from colour resources.
 */
package com.talvefen.android.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.talvefen.android.R;

final class ChoiceTwoListener implements View.OnClickListener {
    final int[] selection;

    final TextView firstOption;

    final Activity activity;

    final TextView secondOption;

    ChoiceTwoListener(int[] selection, TextView firstOption, Activity activity, TextView secondOption) {
        this.selection = selection;
        this.firstOption = firstOption;
        this.activity = activity;
        this.secondOption = secondOption;
    }

    @Override
    public void onClick(View view) {
        // Writing slot 0 overwrites any earlier pick, so the array always holds the most recent
        // click, either 1 or 2.
        selection[0] = 2;
        firstOption.setTextColor(activity.getResources()
                .getColor(R.color.app_red_f7));
        secondOption.setTextColor(activity.getResources()
                .getColor(R.color.app_grey_99));
    }
}
