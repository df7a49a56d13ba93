/*
 * Payment parameters returned for an order: return and result codes, app and merchant ids, several
 * nonce forms, signatures, prepay id, timestamp and trade type.
 */
package com.talvefen.android.bean;

import com.google.gson.annotations.SerializedName;

public class PayModel {

    /**
     * package is a Java keyword, so Gson maps the JSON key "package" to packageX through
     * SerializedName.
     */
    @SerializedName("package")
    public String packageX;

    public String return_code;
    public String appid;
    public String mch_id;
    public String nonce_str;
    public String sign;
    public String prepayid;
    public String result_code;
    public String nonceStr;
    public String noncestr;
    public String signType;
    public String paySign;
    public String timestamp;
    public String return_msg;
    public String partnerid;


    public String trade_type;
    public String appId;
}
