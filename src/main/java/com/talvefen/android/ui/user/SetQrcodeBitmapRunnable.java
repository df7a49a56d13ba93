package com.talvefen.android.ui.user;

/**
 * 设置生成的二维码图片
 */
class SetQrcodeBitmapRunnable implements Runnable {
    final QrcodeSaveCallback owner;

    SetQrcodeBitmapRunnable(QrcodeSaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // the template may arrive after the screen was left
        if (owner.activity.isFinishing()) return;
        owner.activity.ivQrCode.setImageBitmap(owner.activity.placeholderBitmap);
    }
}
