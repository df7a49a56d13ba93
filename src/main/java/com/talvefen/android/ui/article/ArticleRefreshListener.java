/*
 * Pull-to-refresh shows the spinner, sets page to 1 and reloads. That makes ArticleListCallback
 * replace the list rather than append to it.
 */
package com.talvefen.android.ui.article;

import android.support.v4.widget.SwipeRefreshLayout;

class ArticleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final ArticleListActivity activity;

	ArticleRefreshListener(ArticleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.swipeRefreshLayout.post(new ShowRefreshRunnable(this));
		activity.page = 1;
		activity.loadArticles();
	}
}
