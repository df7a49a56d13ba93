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
        owner.activity.ivQrCode.setImageBitmap(owner.activity.placeholderBitmap);
    }
}
