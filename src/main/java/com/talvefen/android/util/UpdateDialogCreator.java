/*
 * Builds the custom update prompt for the version-check library: a centred, full-width dialog that
 * shows the update description as HTML, with update and cancel buttons. When the update is
 * mandatory, the dialog cannot be cancelled.
 */
package com.talvefen.android.util;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.talvefen.android.R;
import com.talvefen.android.bean.UpdateBean;

final class UpdateDialogCreator implements CustomVersionDialogListener {
    final UpdateBean updateInfo;

    UpdateDialogCreator(UpdateBean updateInfo) {
        this.updateInfo = updateInfo;
    }

    @Override
    public Dialog getCustomVersionDialog(Context context, UIData builder) {
        final Dialog dialog;
        dialog = new Dialog(context, R.style.dialog_style);

        dialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before its content view is set, and the button lookups below depend
        // on that layout already being in place.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_update_app);
        // The dialog fills the screen width and its height wraps its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);


        TextView message = dialog.findViewById(R.id.tv_msg);
        //这个是取消按钮
        Button cancel = dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
        //这个是升级按钮
        Button commit = dialog.findViewById(R.id.versionchecklib_version_dialog_commit);

        // versionDesc is parsed as HTML, so markup in the description is rendered in the message
        // view.
        message.setText(Html.fromHtml(updateInfo.versionDesc));
        commit.setText("更新");
        cancel.setText("取消");

        // With must equal to 1, the cancel button is hidden and both outside taps and back presses
        // are blocked, so the user can only choose to update.
        if(updateInfo.must == 1) {
            cancel.setVisibility(View.GONE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);//点击外部不可dismiss
        }


        return dialog;
    }
}
