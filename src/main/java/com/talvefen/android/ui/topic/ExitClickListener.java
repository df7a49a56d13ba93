/*
 * Hands every tap on the attached view to ImageShowActivity.exitWithAnimation; the tapped view
 * itself is not examined.
 */
package com.talvefen.android.ui.topic;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final ImageShowActivity activity;

    ExitClickListener(ImageShowActivity showActivity) {
        this.activity = showActivity;
    }

    @Override
    public void onClick(View view) {
        activity.exitWithAnimation();
    }
}
