package com.talvefen.android.ui.school;

/**
 * Runnable posted after a failed course load to turn off the fragment's refresh spinner.
 */
class StopRefreshAfterFailure implements Runnable {

    final CurriculmLoadCallback holder;

    StopRefreshAfterFailure(CurriculmLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
