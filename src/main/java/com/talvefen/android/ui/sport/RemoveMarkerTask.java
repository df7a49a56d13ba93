/*
 * Posted to the UI thread once the smooth-move animation has finished: it removes the moving
 * marker and then has SportRecordMapActivity add the end marker in its place.
 */
package com.talvefen.android.ui.sport;

class RemoveMarkerTask implements Runnable {
    final SmoothMoveListener moveListener;

    RemoveMarkerTask(SmoothMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public void run() {
        moveListener.marker.removeMarker();
        moveListener.activity.addEndMarker();
    }
}
