/*
 * Closes the image long-press dialog when its cancel button is tapped, whatever button index is
 * passed.
 */
package com.talvefen.android.ui.topic;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final ImageLongClickListener listener;

    DismissClickListener(ImageLongClickListener imageLongClickListener) {
        this.listener = imageLongClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
