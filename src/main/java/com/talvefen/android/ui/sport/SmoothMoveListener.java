/*
 * Receives progress calls from a SmoothMoveMarker and, when the value passed to move reaches
 * exactly zero, schedules RemoveMarkerTask to swap the moving marker for an end marker.
 */
package com.talvefen.android.ui.sport;

import com.amap.api.maps.utils.overlay.SmoothMoveMarker;

class SmoothMoveListener implements SmoothMoveMarker.MoveListener {
    final SmoothMoveMarker marker;
    final SportRecordMapActivity activity;

    SmoothMoveListener(SportRecordMapActivity activity, SmoothMoveMarker marker) {
        super();
        this.activity = activity;
        this.marker = marker;
    }

    @Override
    public void move(final double v) {
        if (v == 0) {
            // Posted with runOnUiThread so the marker and map changes run on the UI thread,
            // whatever thread calls move.
            activity.runOnUiThread(new RemoveMarkerTask(this));
        }
    }
}
