/*
 * Applies one page of articles to ArticleListActivity. Page 1 replaces the adapter's data and
 * other pages append to it. The reply's next-page number becomes the activity's page, and -1
 * switches load-more off after the end state is shown.
 */
package com.talvefen.android.ui.article;

import com.talvefen.android.bean.ArticleBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class ArticleListCallback extends ModelCallback<SportModel<List<ArticleBean>>> {
	final ArticleListActivity activity;

	ArticleListCallback(ArticleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleError(BadModel badModel) {
		// On failure the spinner is hidden and the footer shows the failed state. Page is
		// unchanged, so a retry requests the same page again.
		activity.swipeRefreshLayout.post(new HideRefreshRunnable(this));
		activity.adapter.loadMoreFail();
	}

	@Override
	public void handleModel(SportModel<List<ArticleBean>> sportModel) {
		try {
			activity.swipeRefreshLayout.postDelayed(new HideRefreshRunnable(this), 500);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (activity.page == 1) {
			activity.adapter.setNewData(sportModel.data);
		} else {
			activity.adapter.addData(sportModel.data);
		}
		activity.page = sportModel.pagination.next;
		if (activity.page == -1) {
			activity.adapter.setEnableLoadMore(false);
			activity.adapter.loadMoreEnd();
		} else {
			activity.adapter.loadMoreComplete();
			activity.adapter.setEnableLoadMore(true);
		}
	}
}
