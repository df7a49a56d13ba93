/*
 * Debounced listener that ArticleListActivity_ViewBinding attaches to the right toolbar view. Taps
 * reach onViewClicked, which has no case for this view, so they have no effect.
 */
package com.talvefen.android.ui.article;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleToolbarRightClickListener extends DebouncingOnClickListener {
	final ArticleListActivity_ViewBinding binding;
	final ArticleListActivity activity;

	ArticleToolbarRightClickListener(ArticleListActivity_ViewBinding binding, ArticleListActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
