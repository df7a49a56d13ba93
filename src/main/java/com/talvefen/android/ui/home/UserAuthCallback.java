/*
 * Callback for the authentication query started from the menu: it stores the returned AuthBean on
 * the fragment reached through the menu listener, then calls openAuthOrSchool with mode 1; errors
 * are ignored.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class UserAuthCallback extends ModelCallback<SportModel<AuthBean>> {
    final MenuItemClickListener menuListener;

    UserAuthCallback(MenuItemClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void handleModel(SportModel<AuthBean> sportModel) {
        menuListener.fragment.authBean = sportModel.data;
        menuListener.fragment.openAuthOrSchool(1);
    }

    @Override
    public void handleError(BadModel badModel) {
    }
}
