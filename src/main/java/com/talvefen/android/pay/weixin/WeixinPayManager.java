/*
 * Starts WeChat payment through the WeChat open SDK and routes the outcome back to one
 * caller-supplied callback. init builds a single shared instance that registers the app id. pay
 * checks that WeChat can pay, validates a JSON order string, sends a PayReq and keeps the callback
 * in a field. onPayResult, given the SDK result code later, maps that code onto the callback and
 * then drops it, so each pay call must come before the result it expects.
 */
package com.talvefen.android.pay.weixin;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class WeixinPayManager {

    private static WeixinPayManager instance;

    private IWXAPI api;

    public static final int ERROR_WX_UNAVAILABLE = 1;
    public static final int ERROR_INVALID_PARAMS = 2;
    public static final int ERROR_PAY_FAILED = 3;

    private String payInfo;
    private WXPayResultCallBack callback;

    public WeixinPayManager(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
    }

    public static void init(Context context, String appId) {
        // Only the first call creates the instance, and later calls with another appId are
        // ignored; getInstance returns null until init has run.
        if (instance == null) {
            instance = new WeixinPayManager(context, appId);
        }
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error);

        void onCancel();
    }

    // WeChat must be installed and new enough to support payment
    private boolean isPaySupported() {
        return api.isWXAppInstalled()
                && api.getWXAppSupportAPI() >= 570425345;
    }

    public IWXAPI getApi() {
        return api;
    }

    public static WeixinPayManager getInstance() {
        return instance;
    }

    public void pay(String p, WXPayResultCallBack callBack) {
        this.payInfo = p;
        // The callback is kept in a field because the outcome arrives later through onPayResult,
        // not from sendReq.
        this.callback = callBack;
        if (!isPaySupported()) {
            if (callback != null) {
                callback.onError(ERROR_WX_UNAVAILABLE);
            }
            return;
        }
        JSONObject object = null;
        try {
            object = new JSONObject(payInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(ERROR_INVALID_PARAMS);
            }
            return;
        }
        // optString yields an empty string for a missing key, so this one check rejects both
        // absent and blank fields; all seven must be non-empty.
        if (TextUtils.isEmpty(object.optString("appid")) || TextUtils.isEmpty(object.optString("partnerid"))
                || TextUtils.isEmpty(object.optString("prepayid")) || TextUtils.isEmpty(object.optString("package"))
                || TextUtils.isEmpty(object.optString("noncestr")) || TextUtils.isEmpty(object.optString("timestamp"))
                || TextUtils.isEmpty(object.optString("sign"))) {
            if (callback != null) {
                Logger.d(p);
                callback.onError(ERROR_INVALID_PARAMS);
            }
            return;
        }
        PayReq req = new PayReq();
        req.appId = object.optString("appid");
        req.partnerId = object.optString("partnerid");
        req.prepayId = object.optString("prepayid");
        req.packageValue = object.optString("package");
        req.nonceStr = object.optString("noncestr");
        req.timeStamp = object.optString("timestamp");
        req.sign = object.optString("sign");
        api.sendReq(req);
    }

    public void onPayResult(int errCode) {
        if (callback == null) {
            return;
        }
        // Example: 0 calls onSuccess, -1 calls onError(ERROR_PAY_FAILED) and -2 calls onCancel;
        // any other code only clears the callback.
        if (errCode == 0) {
            callback.onSuccess();
        } else if (errCode == -1) {
            Logger.d(errCode);
            callback.onError(ERROR_PAY_FAILED);
        } else if (errCode == -2) {
            callback.onCancel();
        }
        // Clearing the callback means a second result for the same request reaches no one.
        callback = null;
    }
}
