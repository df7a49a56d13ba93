/*
 * Runs on the UI thread for BaseFragment.showMessage and shows the message text as the fragment's
 * toast.
 */
package com.talvefen.android.base;

 class FragmentToastRunnable implements Runnable
{
    final BaseFragment fragment;
    final ToastMessage message;

     FragmentToastRunnable(BaseFragment fragment, ToastMessage msg2)
    {

        this.fragment = fragment;
        message = msg2;
    }

    @Override
    public void run()
    {
        fragment.showToast(fragment.activity, message.text);
    }
}
