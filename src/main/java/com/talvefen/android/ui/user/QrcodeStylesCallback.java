/*
 * Builds the style list from the loaded QR code styles: creates the activity's adapter, attaches
 * it to the RecyclerView, makes item taps change the selected position and preselects the first
 * style. Errors are ignored.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.R;
import com.talvefen.android.bean.QrcodeStyle;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

/**
 * 二维码样式加载回调
 */
class QrcodeStylesCallback extends ModelCallback<SportModel<List<QrcodeStyle>>> {
    final QrcodeActivity activity;

    QrcodeStylesCallback(QrcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<List<QrcodeStyle>> model) {
        activity.adapter = activity.new QrCodeStyleAdapter(R.layout.item_qrcode_layout, model.data);
        activity.recyclerView.setAdapter(activity.adapter);
        // The tap handler reads activity.adapter at click time, so it acts on whichever adapter is
        // stored in that field then.
        activity.adapter.setOnItemClickListener((adapter, view, position) -> {
            //重新选择二维码样式
            activity.adapter.setSelectedPosition(position);
        });
        //默认选中第一个样式
        activity.adapter.setSelectedPosition(0);
    }

    @Override
    public void handleError(BadModel error) {
    }
}
