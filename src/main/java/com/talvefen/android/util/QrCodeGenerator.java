/*
 * Turns text into square QR code bitmaps in several styles using ZXing's QRCodeWriter. Every
 * method encodes the text to a BitMatrix requested at widthPix by widthPix, walks it row by row
 * filling an ARGB int array at index y * widthPix + x, and copies that array into a new ARGB_8888
 * bitmap. Only a WriterException from encoding is caught; it makes the method print the trace and
 * return null. The logo variants first scale the logo to the full code size and set the shared
 * static logoSize to a tenth of widthPix.
 */
package com.talvefen.android.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 二维码的生成
 */

public class QrCodeGenerator {

    /**
     * Half the side of the square center logo window, in pixels. It is shared by all calls and
     * overwritten by each logo variant, and only createCenteredLogoQrCode and createFramedQrCode
     * read it.
     */
    private static int logoSize = 50;

    public static Bitmap createQrCode(String text) {
        // Plain black and white code at a fixed 500 by 500 pixels.
        return createQrCodeOfSize(text, 500);
    }

    /**
     * 将彩色跟图片
     *
     * @param text       二维码内容
     * @param widthPix   图片宽度
     * @param logoBitmap logo图片
     */
    public static Bitmap createBlendedQrCode(String text, int widthPix, Bitmap logoBitmap) {
        try {
            QrCodeGenerator.logoSize = widthPix / 10;

            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // The highest error correction level adds the most redundant data, so the code still
            // tolerates pixels that the logo replaces or tints.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix encode = writer.encode(text, BarcodeFormat.QR_CODE, widthPix, widthPix, hst);

            // Scaled to the code's size so that logo pixel (x, y) lines up with matrix pixel (x,
            // y) without further mapping.
            logoBitmap = Bitmap.createScaledBitmap(logoBitmap, widthPix, widthPix, false);

            int[] pixels = new int[widthPix * widthPix];
            for (int y = 0; y < widthPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (encode.get(x, y)) {
                        pixels[y * widthPix + x] = 0xFFF92736;
                    } else {
                        // Light pixels show the logo through. ANDing with 0x66ffffff keeps the
                        // color channels and clears every alpha bit not set in 0x66, so the logo
                        // is at most partly opaque.
                        pixels[y * widthPix + x] = logoBitmap.getPixel(x, y) & 0x66ffffff;
                    }
                }
            }

            // ARGB_8888 keeps the reduced alpha of the logo pixels.
            Bitmap bitmapDest = Bitmap.createBitmap(widthPix, widthPix, Bitmap.Config.ARGB_8888);
            bitmapDest.setPixels(pixels, 0, widthPix, 0, 0, widthPix, widthPix);


            return bitmapDest;
        } catch (WriterException e) {
            // A WriterException ends the method with null after printing the trace, so callers
            // must check for null before using the bitmap.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 黑白交叉的彩色图
     *
     * @param text       二维码内容
     * @param widthPix   图片宽度
     * @param logoBitmap logo图片
     */
    public static Bitmap createStripedQrCode(String text, int widthPix, Bitmap logoBitmap) {
        try {
            QrCodeGenerator.logoSize = widthPix / 10;

            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix encode = writer.encode(text, BarcodeFormat.QR_CODE, widthPix, widthPix, hst);

            // Toggled on each dark pixel and never reset per row, so dark pixels alternate between
            // solid black and the logo's pixel across the whole scan; light pixels leave it
            // unchanged.
            boolean isLogo = true;

            logoBitmap = Bitmap.createScaledBitmap(logoBitmap, widthPix, widthPix, false);

            int[] pixels = new int[widthPix * widthPix];
            for (int y = 0; y < widthPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (encode.get(x, y)) {
                        if (isLogo) {
                            pixels[y * widthPix + x] = 0xFF000000;
                            isLogo = false;
                        } else {
                            pixels[y * widthPix + x] = logoBitmap.getPixel(x, y);
                            isLogo = true;
                        }
                    } else {
                        pixels[y * widthPix + x] = 0xFFFFFFFF;
                    }
                }
            }

            Bitmap bitmapDest = Bitmap.createBitmap(widthPix, widthPix, Bitmap.Config.ARGB_8888);
            bitmapDest.setPixels(pixels, 0, widthPix, 0, 0, widthPix, widthPix);

            return bitmapDest;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * logo放在中央，跟二维码融为一体
     *
     * @param text       二维码内容
     * @param widthPix   图片宽度
     * @param logoBitmap logo图片
     */
    public static Bitmap createCenteredLogoQrCode(String text, int widthPix, Bitmap logoBitmap) {
        try {
            QrCodeGenerator.logoSize = widthPix / 10;

            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix encode = writer.encode(text, BarcodeFormat.QR_CODE, widthPix, widthPix, hst);

            logoBitmap = Bitmap.createScaledBitmap(logoBitmap, widthPix, widthPix, false);

            int width = encode.getWidth();
            int height = encode.getHeight();
            int halfW = width / 2;
            int halfH = height / 2;

            Matrix m = new Matrix();
            // These factors shrink the already resized logo to 2 * logoSize pixels per side. With
            // widthPix 500, logoSize is 50 and sx = 100 / 500 = 0.2, which gives a 100 by 100
            // logoScaled.
            float sx = (float) 2 * logoSize / logoBitmap.getWidth();
            float sy = (float) 2 * logoSize / logoBitmap.getHeight();
            m.setScale(sx, sy);//设置缩放信息

            //将logo图片按martix设置的信息缩放
            Bitmap logoScaled = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(),
                    logoBitmap.getHeight(), m, false);

            int[] pixels = new int[widthPix * widthPix];
            for (int y = 0; y < widthPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // The strict bounds make a window of 2 * logoSize - 1 pixels per side around
                    // the center. For a 500-pixel matrix with halfW 250, that is x from 201 to
                    // 299, which maps to logo columns 1 to 99 and stays inside the 100-pixel logo.
                    if (x > halfW - logoSize && x < halfW + logoSize && y > halfH - logoSize && y < halfH + logoSize) {

                        int bitmapY = y - halfH + logoSize;
                        int bitmapX = x - halfW + logoSize;

                        // Indexes by the matrix width rather than widthPix; the two agree when the
                        // encoder returns exactly the requested size.
                        int pixelLoc = y * width + x;
                        pixels[pixelLoc] = logoScaled.getPixel(bitmapX, bitmapY);
                    } else if (encode.get(x, y)) {
                        pixels[y * widthPix + x] = 0xFF37B19E;
                    } else {
                        pixels[y * widthPix + x] = 0xFFFFFFFF;
                    }
                }
            }

            Bitmap bitmapDest = Bitmap.createBitmap(widthPix, widthPix, Bitmap.Config.ARGB_8888);
            bitmapDest.setPixels(pixels, 0, widthPix, 0, 0, widthPix, widthPix);

            return bitmapDest;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap createFramedQrCode(String text, int widthPix, Bitmap logoBitmap) {
        try {
            QrCodeGenerator.logoSize = widthPix / 10;

            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix encode = writer.encode(text, BarcodeFormat.QR_CODE, widthPix, widthPix, hst);

            logoBitmap = Bitmap.createScaledBitmap(logoBitmap, widthPix, widthPix, false);

            // Side length in pixels of each corner square whose dark pixels are recolored; it does
            // not scale with widthPix.
            int corner = 115;
            int width = encode.getWidth();
            int height = encode.getHeight();
            int halfW = width / 2;
            int halfH = height / 2;

            Matrix m = new Matrix();
            float sx = (float) 2 * logoSize / logoBitmap.getWidth();
            float sy = (float) 2 * logoSize / logoBitmap.getHeight();
            m.setScale(sx, sy);//设置缩放信息

            //将logo图片按martix设置的信息缩放
            Bitmap logoScaled = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(),
                    logoBitmap.getHeight(), m, false);

            int[] pixels = new int[widthPix * widthPix];
            for (int y = 0; y < widthPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (x > halfW - logoSize && x < halfW + logoSize && y > halfH - logoSize && y < halfH + logoSize) {

                        int bitmapY = y - halfH + logoSize;
                        int bitmapX = x - halfW + logoSize;

                        int pixelLoc = y * width + x;
                        pixels[pixelLoc] = logoScaled.getPixel(bitmapX, bitmapY);
                    } else if (encode.get(x, y)) {
                        int pixelLoc = y * widthPix + x;

                        // Every dark pixel is first set to the base color and then overwritten if
                        // it lies in a corner square.
                        pixels[pixelLoc] = 0xFF111111;

                        // 三个定位角使用另一种颜色
                        if ((x < corner && (y < corner || y >= widthPix - corner)) ||
                                (y < corner && x >= widthPix - corner)) {
                            // With widthPix 500, the squares are x and y below 115 (top left), x
                            // below 115 with y from 385 (bottom left), and y below 115 with x from
                            // 385 (top right); the bottom right corner keeps the base color.
                            pixels[y * widthPix + x] = 0xFFF92736;
                        }

                    } else {
                        pixels[y * widthPix + x] = 0xFFFFFFFF;
                    }
                }
            }

            Bitmap bitmapDest = Bitmap.createBitmap(widthPix, widthPix, Bitmap.Config.ARGB_8888);
            bitmapDest.setPixels(pixels, 0, widthPix, 0, 0, widthPix, widthPix);

            return bitmapDest;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成黑白二维码图片
     *
     * @param text     二维码内容
     * @param widthPix 图片宽度
     */
    public static Bitmap createQrCodeOfSize(String text, int widthPix) {
        try {
            Hashtable hst = new Hashtable();
            // Only the charset hint is set, so ZXing uses its default error correction level, and
            // this method never touches logoSize.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            //开始利用二维码数据创建Bitmap图片，分别设为黑（0xFF000000）白（0xFFFFFFFF）两色
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix encode = writer.encode(text, BarcodeFormat.QR_CODE, widthPix, widthPix, hst);


            int[] pixels = new int[widthPix * widthPix];
            for (int y = 0; y < widthPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (encode.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmapDest = Bitmap.createBitmap(widthPix, widthPix, Bitmap.Config.ARGB_8888);
            bitmapDest.setPixels(pixels, 0, widthPix, 0, 0, widthPix, widthPix);

            return bitmapDest;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成带logo的图片
     *
     * @param text       二维码内容
     * @param widthPix   图片宽度
     * @param logoBitmap logo图片
     */
    public static Bitmap createQrCodeFromBitmap(String text, int widthPix, Bitmap logoBitmap) {
        try {
            QrCodeGenerator.logoSize = widthPix / 10;

            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix encode = writer.encode(text, BarcodeFormat.QR_CODE, widthPix, widthPix, hst);


            logoBitmap = Bitmap.createScaledBitmap(logoBitmap, widthPix, widthPix, false);


            int[] pixels = new int[widthPix * widthPix];
            for (int y = 0; y < widthPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (encode.get(x, y)) {
                        // Dark pixels take the color the scaled logo has at the same position, so
                        // the logo shows only through the dark modules; light pixels stay white.
                        pixels[y * widthPix + x] = logoBitmap.getPixel(x, y);
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmapDest = Bitmap.createBitmap(widthPix, widthPix, Bitmap.Config.ARGB_8888);
            bitmapDest.setPixels(pixels, 0, widthPix, 0, 0, widthPix, widthPix);

            return bitmapDest;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
