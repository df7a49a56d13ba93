/*
 * Handles a paid measurement. The server response carries a pay order, which is passed to
 * WeixinPayManager. Only onSuccess sends the start command. A request error shows the bad model,
 * and a payment error or a cancellation each show a short text.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.bean.PayModel;
import com.talvefen.android.pay.weixin.WeixinPayManager;
import com.talvefen.android.util.GsonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

/**
 * 测量支付回调: 拿到微信支付订单后调起支付, 支付成功才开始测量
 */
class PayCallback extends ModelCallback<SportModel<PayModel>> implements WeixinPayManager.WXPayResultCallBack {
    final BodyDataActivity activity;

    PayCallback(BodyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<PayModel> model) {
        // init receives this order's appid just before pay is called, so each payment uses the app
        // id the server returned.
        WeixinPayManager.init(activity, model.data.appid);
        // The whole order object is serialised back to JSON and sent as the pay request, with this
        // object as the result callback.
        WeixinPayManager.getInstance().pay(GsonUtils.toJson(model.data), this);
    }

    @Override
    public void handleError(BadModel error) {
        activity.showBadModel(error);
    }

    @Override
    public void onSuccess() {
        activity.sendStartCommand();
    }

    @Override
    public void onError(int error) {
        activity.showText("支付失败");
    }

    @Override
    public void onCancel() {
        activity.showText("支付已取消");
    }
}
