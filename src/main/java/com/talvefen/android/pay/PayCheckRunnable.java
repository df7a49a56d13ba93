/*
 * Runs on a worker thread. payV2 blocks until the payment ends, and the result map is then posted
 * back through the Handler.
 */
package com.talvefen.android.pay;

import android.os.Handler;

import java.util.Map;

class PayCheckRunnable implements Runnable
{
    final AlipayPay pay;
    final Handler handler;

    PayCheckRunnable(AlipayPay pay, Handler handler)
    {
        this.pay = pay;
        this.handler = handler;
    }

    @Override
    public void run()
    {
        Map payResult = pay.payTask.payV2(pay.orderInfo, true);
        handler.post(new PayResultRunnable(this, payResult));
    }
}
