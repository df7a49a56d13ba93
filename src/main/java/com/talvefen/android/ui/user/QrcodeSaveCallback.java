/*
 * Once a style template image has downloaded, decodes it, draws the activity's QR code onto it in
 * the style's colour, stores the result on the activity and hands it to the UI thread for display.
 */
package com.talvefen.android.ui.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.talvefen.android.bean.QrcodeStyle;
import com.talvefen.android.callback.DownloadCallback;
import com.talvefen.android.util.qrcode.QrcodeUtils;

import com.orhanobut.logger.Logger;

/**
 * 二维码样式模板下载回调
 */
class QrcodeSaveCallback implements DownloadCallback {
    final QrcodeActivity activity;
    final QrcodeStyle style;

    QrcodeSaveCallback(QrcodeActivity activity, QrcodeStyle style) {
        this.activity = activity;
        this.style = style;
    }

    @Override
    public void onDownloaded(String path) {
        Logger.d((Object) path);
        Bitmap templateBitmap = BitmapFactory.decodeFile(path);
        // style.color must be a string Color.parseColor accepts, such as "#FF0000", or it throws
        // IllegalArgumentException.
        activity.placeholderBitmap = QrcodeUtils.createStyledQrcode(activity.activity, templateBitmap, Color.parseColor(style.color), activity.qrCodeBitmap, style);
        activity.runOnUiThread(new SetQrcodeBitmapRunnable(this));
    }
}
