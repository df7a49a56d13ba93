/*
 * Dismissal hook that showLoading attaches to the loading dialog. On dismissal, it calls dismiss
 * on that dialog.
 */
package com.talvefen.android.base;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener
{
    final BaseActivity activity;

    DismissListener(BaseActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        dialog.dismiss();
    }
}
