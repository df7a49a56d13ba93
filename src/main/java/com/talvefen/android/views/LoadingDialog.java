package com.talvefen.android.views;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog with the given theme; its callers set the content view (the loading spinner of
 * BaseActivity, or any layout from CommonUtils.showLayoutDialog).
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
