/*
 * Carries one message to BaseActivity.showToast, so that showMessage can run the toast on the UI
 * thread.
 */
package com.talvefen.android.base;

class ActivityToastRunnable implements Runnable
{
    final BaseActivity activity;
    final ToastMessage message;

    ActivityToastRunnable(BaseActivity activity, ToastMessage message)
    {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run()
    {
        activity.showToast(activity.activity, message.text);
    }
}
