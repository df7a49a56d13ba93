/*
 * Stores each part of a sport data response through CommonUtils and posts a Message2 event on the
 * default EventBus after most steps. The data is saved before its event is posted, so subscribers
 * can read the saved data when the event arrives. Errors are ignored.
 */
package com.talvefen.android.util;

import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.PolymerizationBean;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import org.greenrobot.eventbus.EventBus;

final class SportDataHandler extends ModelCallback<SportModel<PolymerizationBean>>  {
    @Override
    public void handleModel(SportModel<PolymerizationBean> model) {
        // Each save comes before its event; reordering them would let subscribers read stale data.
        CommonUtils.saveUserInfo(model.data.user);
        EventBus.getDefault()
                .post(new Message2(24578, 20486));

        CommonUtils.saveAuthBean(model.data.auth);
        EventBus.getDefault()
                .post(new Message2(24578, 20483));

        // Run and walk data are both saved before the two events below are posted.
        CommonUtils.saveRunStatistics(model.data.run);
        CommonUtils.saveWalkStatistics(model.data.walk);

        EventBus.getDefault()
                .post(new Message2(24578, 20481));

        EventBus.getDefault()
                .post(new Message2(24578, 20482));

        CommonUtils.saveClassBean(model.data.xClass);

        EventBus.getDefault()
                .post(new Message2(24578, 20484));

        CommonUtils.savePlanRecord(model.data.plan);

        EventBus.getDefault()
                .post(new Message2(24578, 20485));

        // Config is saved last and no event is posted after it.
        CommonUtils.saveUserConfig(model.data.config);
    }

    @Override
    public void handleError(BadModel model) {

    }
}
