/*
 * When the adapter asks for more rows, this reloads articles using the page that the last
 * ArticleListCallback reply stored.
 */
package com.talvefen.android.ui.article;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ArticleLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
	final ArticleListActivity activity;

	ArticleLoadMoreListener(ArticleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMoreRequested() {
		activity.loadArticles();
	}
}
