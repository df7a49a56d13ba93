/*
 * Checks that the QR code screen draws the signed-in user's add-friend link onto each style's
 * template. The class runs with native graphics so the drawn bitmap holds real pixels. shown takes
 * the bitmap out of the QR image view, and decode reads the code back with ZXing, so the
 * assertions compare decoded text rather than view state.
 */
package com.talvefen.android.people;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/** Drawn with real pixels (native graphics), so the styled picture can be read back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrcodeTest extends Stage.Tidy {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    /**
     * Assumes the image view holds a BitmapDrawable; any other drawable fails the cast.
     */
    private static Bitmap shown(QrcodeActivity screen) {
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // Copies the pixels row by row, with a stride equal to the width, into one ARGB array, the
        // form RGBLuminanceSource takes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns luminance into black and white, and TRY_HARDER lets the reader
        // spend more effort on a styled picture; if no code is found, the reader throws and the
        // test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }

    @Test
    public void myQrcodeShowsStylesAndTheAddFriendCodeOnTheTemplate() throws Exception {
        UserBean me = People.me("二维码");
        QrcodeActivity qr = People.open(QrcodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), QrcodeActivity.class));
        assertEquals("二维码", Stage.text(qr, R.id.tvNickname));
        RecyclerView styles = qr.findViewById(R.id.recyclerView);
        // the first style's template comes from the stand-in through Glide and the app's client
        Stage.await(() -> styles.getAdapter() != null && ((ImageView) qr.findViewById(R.id.ivQrCode)).getDrawable() != null);
        assertEquals(2, styles.getAdapter().getItemCount());
        Bitmap first = shown(qr);
        assertEquals("the style's template size", 640, first.getWidth());
        // The link is built from my objectId, so a code made for any other user would not decode
        // to it.
        String link = "http://scan?action=addfriend&uId=" + me.objectId;
        assertEquals(link, decode(first));

        Stage.row(styles, 1).performClick();
        // != compares references: the wait ends when the view holds a new bitmap object for the
        // second style, and that bitmap must decode to the same link.
        Stage.await(() -> shown(qr) != first);
        assertEquals(link, decode(shown(qr)));
    }
}
