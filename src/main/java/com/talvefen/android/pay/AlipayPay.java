/*
 * Starts an Alipay payment off the calling thread and reports the outcome through
 * AlipayResultCallBack. PayCheckRunnable makes the blocking SDK call, and PayResultRunnable maps
 * the result back on the thread that called pay.
 */
package com.talvefen.android.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

public class AlipayPay
{

    /**
     * Error codes passed to onError: 1 for a null result, 2 for a failure, 3 for a network error.
     */
    public static final int ERROR_NULL_RESULT = 0b1;
    public static final int ERROR_FAILED = 0b10;
    public static final int ERROR_NETWORK = 0b11;
    com.alipay.sdk.app.PayTask payTask;
    String orderInfo;
    AlipayResultCallBack callback;
    public AlipayPay(Context activity, String orderInfo, AlipayResultCallBack callBack)
    {
        this.orderInfo = orderInfo;
        callback = callBack;
        payTask = new com.alipay.sdk.app.PayTask((Activity) activity);
    }
    public void pay()
    {
        // The Handler binds to the calling thread's Looper, so pay must be called from a thread
        // that has one.
        final Handler handler = new Handler();
        new Thread(new PayCheckRunnable(this, handler)).start();
    }

    public interface AlipayResultCallBack
    {

        void onSuccess();

        void onPending();

        void onCancel();

        void onError(int errorCode);
    }
}
