/*
 * Turns the article list's refresh spinner on. It runs from the view's queue after
 * ArticleRefreshListener posts it.
 */
package com.talvefen.android.ui.article;

class ShowRefreshRunnable implements Runnable {
	final ArticleRefreshListener listener;

	ShowRefreshRunnable(ArticleRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.swipeRefreshLayout.setRefreshing(true);
	}
}
