/*
 * Hands a successful article list from the network reply to the social fragment through
 * setArticles. handleError is empty, so a failed request leaves the fragment's articles as this
 * callback found them.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.bean.ArticleBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class ArticleCallback extends ModelCallback<SportModel<List<ArticleBean>>> {
    final SocialFragment fragment;

    ArticleCallback(SocialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleModel( SportModel<List<ArticleBean>> model) {
        fragment.setArticles(model.data);
    }

    @Override
    public void handleError( BadModel model) {
    }
}
