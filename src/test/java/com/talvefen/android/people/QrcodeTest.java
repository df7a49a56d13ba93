package com.talvefen.android.people;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.user.QrcodeActivity;
import com.talvefen.android.util.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class QrcodeTest extends Stage.Tidy {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    /** The style templates as an earlier download left them in the image cache (the image host can't be reached here). */
    private static void cacheTemplate(String url) throws Exception {
        Bitmap template = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888);
        template.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(CommonUtils.getImageFile(url))) {
            template.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Bitmap shown(QrcodeActivity screen) {
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** The code the screen drew with ZXing, before the style is put around it. */
    private static Bitmap code(QrcodeActivity screen) throws Exception {
        java.lang.reflect.Field field = QrcodeActivity.class.getDeclaredField("qrCodeBitmap");
        field.setAccessible(true);
        return (Bitmap) field.get(screen);
    }

    @Test
    public void myQrcodeShowsStylesAndTheAddFriendCode() throws Exception {
        UserBean me = People.me("二维码");
        cacheTemplate("http://image.example/qr1.png");
        cacheTemplate("http://image.example/qr2.png");
        QrcodeActivity qr = People.open(QrcodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), QrcodeActivity.class));
        assertEquals("二维码", Stage.text(qr, R.id.tvNickname));
        RecyclerView styles = qr.findViewById(R.id.recyclerView);
        Stage.await(() -> styles.getAdapter() != null && ((ImageView) qr.findViewById(R.id.ivQrCode)).getDrawable() != null);
        assertEquals(2, styles.getAdapter().getItemCount());
        Bitmap first = shown(qr);
        assertEquals("the style's template size", 640, first.getWidth());
        assertEquals("http://scan?action=addfriend&uId=" + me.objectId, decode(code(qr)));

        Stage.row(styles, 1).performClick();
        Stage.await(() -> shown(qr) != first);
    }
}
