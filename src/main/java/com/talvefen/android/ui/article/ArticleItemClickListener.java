/*
 * Opens WebActivity for a tapped article and passes the article's link under the "extra_value"
 * key. The position indexes the adapter's current data.
 */
package com.talvefen.android.ui.article;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.bean.ArticleBean;
import com.talvefen.android.ui.web.WebActivity;

class ArticleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final ArticleListActivity activity;

	ArticleItemClickListener(ArticleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		ArticleBean articleBean = (ArticleBean) activity.adapter.getData().get(i);
		// A tap on a null item, or on an item whose link is null or empty, does nothing, so
		// WebActivity never receives an empty link.
		if (articleBean != null && !TextUtils.isEmpty(articleBean.link)) {
			Intent intent = new Intent(activity.activity, WebActivity.class);
			intent.putExtra("extra_value", articleBean.link);
			activity.startActivity(intent);
		}
	}
}
