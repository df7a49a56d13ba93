/*
 * Network callback whose success handler logs the server message prefixed by the tag given at
 * construction; errors are dropped.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import com.orhanobut.logger.Logger;

class MessageCallback extends ModelCallback<SportModel<String>> {
    final String tag;
    final UserFragment fragment;

    MessageCallback(UserFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void handleModel(SportModel<String> stringSportModel) {
        // Tag and message are joined with no separator, so any spacing must already be in the tag.
        Logger.e(tag + stringSportModel.message);
    }

    @Override
    public void handleError(BadModel badModel) {
    }
}
