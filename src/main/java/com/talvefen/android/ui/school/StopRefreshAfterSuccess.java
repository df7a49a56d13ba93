package com.talvefen.android.ui.school;

/**
 * Runnable posted after a successful course load to turn off the fragment's refresh spinner.
 */
class StopRefreshAfterSuccess implements Runnable {

    final CurriculmLoadCallback holder;

    StopRefreshAfterSuccess(CurriculmLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
