/*
 * Animation-end callback for a RecordPathView that holds the test activity. Its onAnimEnd body is
 * empty.
 */
package com.talvefen.android.ui.sport;

import com.talvefen.android.views.RecordPathView;

class MapTestAnimListener implements RecordPathView.OnAnimEnd {
    final SportRecordMapTestActivity activity;

    MapTestAnimListener(SportRecordMapTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimEnd() {
    }
}
