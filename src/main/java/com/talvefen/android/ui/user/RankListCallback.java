/*
 * Delivers a successful ranking response's data list to RankActivity.onRankLoaded; errors go only
 * to JsonCallback's own onError handling.
 */
package com.talvefen.android.ui.user;

import com.lzy.okgo.model.Response;
import com.talvefen.android.bean.RankBean;
import com.talvefen.android.util.JsonCallback;
import com.talvefen.base.bean.SportModel;

import java.util.List;

/**
     * 排行榜回调
     */
    class RankListCallback extends JsonCallback<SportModel<List<RankBean>>> {
        final RankActivity activity;

        RankListCallback(RankActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Response<SportModel<List<RankBean>>> response) {
            // data is passed on as is, so onRankLoaded receives null when the body carries no
            // list; response.body() itself must be non-null here.
            List<RankBean> beanList = response.body().data;
            activity.onRankLoaded(beanList);
        }

        @Override
        public void onError(Response<SportModel<List<RankBean>>> response) {
            super.onError(response);
        }
    }
