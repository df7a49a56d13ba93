/*
 * Turns off the article list's refresh spinner once ArticleListCallback posts it. The layout field
 * is read only when this runs, and it is skipped if unbind has already set it to null.
 */
package com.talvefen.android.ui.article;

import android.support.v4.widget.SwipeRefreshLayout;

class HideRefreshRunnable implements Runnable {
	final ArticleListCallback callback;

	HideRefreshRunnable(ArticleListCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		final SwipeRefreshLayout refreshLayout = callback.activity.swipeRefreshLayout;
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(false);
		}
	}
}
