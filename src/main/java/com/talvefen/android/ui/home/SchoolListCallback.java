/*
 * Takes the school list from the server and, for each school without usable coordinates, starts a
 * POI search by its name so its location can be filled in.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.bean.SchoolBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

import com.orhanobut.logger.Logger;

class SchoolListCallback extends ModelCallback<SportModel<List<SchoolBean>>> {
    final UserFragment fragment;

    SchoolListCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleModel(SportModel<List<SchoolBean>> listSportModel) {
        for (int index = 0; index < listSportModel.data.size(); index++) {
            // Only a latitude above 1 counts as already located; a latitude of 0, for example,
            // triggers a search.
            if (listSportModel.data.get(index).latitude > 1) {
                Logger.e("检索完毕");
            } else {
                fragment.searchPoi(listSportModel.data.get(index).name);
                if (index == listSportModel.data.size() - 1) {
                    // pendingKeyword receives only the last school's name, and only when that last
                    // school needed a search.
                    fragment.pendingKeyword = listSportModel.data.get(index).name;
                }
            }
        }
    }

    @Override
    public void handleError(BadModel badModel) {
    }
}
