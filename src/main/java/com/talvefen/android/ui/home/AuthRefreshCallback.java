/*
 * Network callback for an authentication query: on success it stores the returned AuthBean on the
 * user fragment, then calls openAuthOrSchool with mode 2.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class AuthRefreshCallback extends ModelCallback<SportModel<AuthBean>> {
    final UserFragment fragment;

    AuthRefreshCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleModel(SportModel<AuthBean> sportModel) {
        this.fragment.authBean = sportModel.data;
        this.fragment.openAuthOrSchool(2);
    }

    /**
     * Errors are ignored, so authBean keeps whatever value it had before.
     */
    @Override
    public void handleError(BadModel badModel) {
    }
}
