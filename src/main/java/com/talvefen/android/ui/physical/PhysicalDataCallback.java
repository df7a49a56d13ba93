/*
 * Receives a SportModel holding a list of PhysicalBean records: the first record is shown on the
 * detail screen, and an empty list instead opens a one-button dialog whose confirm closes the
 * screen.
 */
package com.talvefen.android.ui.physical;

import com.talvefen.android.bean.PhysicalBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class PhysicalDataCallback extends ModelCallback<SportModel<List<PhysicalBean>>> {
    final PhysicalDetailActivity activity;

    PhysicalDataCallback(PhysicalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<List<PhysicalBean>> model) {
        // model.data is dereferenced directly, so a null list would throw here.
        if (model.data.size() > 0) {
            activity.showDetail(model.data.get(0));
        }else{
            CommonUtils.showOneButtonDialog(activity.activity, "提示", "未查询到您的体测数据!", "知道了", new DialogConfirmListener(this));
        }
    }

    /**
     * Errors are ignored: no message and no dialog appear.
     */
    @Override
    public void handleError(BadModel e) {

    }
}
