/*
 * Appends one message to the DeviceActivity log adapter and, if the log RecyclerView is bound,
 * scrolls to that message.
 */
package com.talvefen.android.ui.physical;

class AppendLogRunnable implements Runnable {
    final DeviceActivity activity;
    final String message;

    AppendLogRunnable(DeviceActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.logAdapter.addData(message);
        if (activity.recyclerViewDeviceLog != null) {
            // The last index is size - 1, so after a third message the list scrolls to position 2.
            activity.recyclerViewDeviceLog.smoothScrollToPosition(activity.logAdapter.getData().size() - 1);
        }
    }
}
