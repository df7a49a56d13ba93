/*
 * Opens a tapped article's link in the web screen. The article is looked up in the social
 * fragment's article adapter by the clicked position.
 */
package com.talvefen.android.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.bean.ArticleBean;
import com.talvefen.android.ui.web.WebActivity;

class ArticleClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SocialFragment fragment;

    ArticleClickListener(SocialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
        ArticleBean bean = fragment.articleAdapter.getItem(position);
        // Positions with no bean, or beans with a null or empty link, start nothing. The link goes
        // under "extra_value", the same key the banner web route uses for its url.
        if (null != bean && !TextUtils.isEmpty(bean.link)) {
            Intent intent = new Intent(fragment.activity, WebActivity.class);
            intent.putExtra("extra_value", bean.link);
            fragment.startActivity(intent);
        }
    }
}
