package com.talvefen.android.util.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.talvefen.android.bean.QrcodeStyle;

/**
 * Puts a QR code on a style's template image.
 */
public class QrcodeUtils {

    /**
     * Draws the template, then the code centred on it at half its shorter side over a square of
     * color, which shows through the code's transparent dark modules. Runs off the main thread.
     */
    public static Bitmap createStyledQrcode(Context context, Bitmap template, int color, Bitmap qrCode, QrcodeStyle style) {
        int width = template.getWidth();
        int height = template.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(template, 0, 0, null);

        int side = Math.min(width, height) / 2;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        Rect area = new Rect(left, top, left + side, top + side);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(area, paint);
        canvas.drawBitmap(qrCode, null, area, null);
        return result;
    }
}
