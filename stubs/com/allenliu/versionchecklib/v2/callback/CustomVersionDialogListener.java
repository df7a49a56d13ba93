// Stand-in for CheckVersionLib's CustomVersionDialogListener (com.allenliu.versionchecklib.v2.callback): builds the update dialog.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    /** The dialog holds buttons with the ids versionchecklib_version_dialog_commit and _cancel. */
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
