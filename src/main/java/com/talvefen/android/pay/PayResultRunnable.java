/*
 * Turns the payment result map into at most one callback, running on the Handler's thread.
 */
package com.talvefen.android.pay;

import android.text.TextUtils;

import java.util.Map;

class PayResultRunnable implements Runnable
{
    final PayCheckRunnable checkRunnable;
    final Map result;

    PayResultRunnable(PayCheckRunnable checkRunnable, Map result)
    {
        this.checkRunnable = checkRunnable;
        this.result = result;
    }

    @Override
    public void run()
    {
        // If there is no callback, there is nothing to report. A null map becomes
        // ERROR_NULL_RESULT, which is 1.
        if (checkRunnable.pay.callback == null)
        {
            return;
        }
        if (result == null)
        {
            checkRunnable.pay.callback.onError(AlipayPay.ERROR_NULL_RESULT);
            return;
        }
        // TextUtils.equals accepts a null status. Any value other than the five checked below,
        // including null, matches no branch, and no callback is made.
        String resultStatus = (String) result.get("resultStatus");

        // Status "9000" calls onSuccess, "8000" calls onPending and "6001" calls onCancel. "6002"
        // calls onError(3), and "4000" calls onError(2).
        if (TextUtils.equals(resultStatus, "9000"))
        {
            checkRunnable.pay.callback.onSuccess();
        }
        else if (TextUtils.equals(resultStatus, "8000"))
        {
            checkRunnable.pay.callback.onPending();
        }
        else if (TextUtils.equals(resultStatus, "6001"))
        {
            checkRunnable.pay.callback.onCancel();
        }
        else if (TextUtils.equals(resultStatus, "6002"))
        {
            checkRunnable.pay.callback.onError(AlipayPay.ERROR_NETWORK);
        }
        else if (TextUtils.equals(resultStatus, "4000"))
        {
            checkRunnable.pay.callback.onError(AlipayPay.ERROR_FAILED);
        }
    }
}
