package com.talvefen.android.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/** Helpers for the account tests: typing, the last toast and dialog, the server's view of a user, a picked photo. */
final class Account {
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Clicks a view as a tap does. ButterKnife's click forwarders drop clicks until a posted runnable re-enables them;
     * a test that ends before it runs leaves them off, so it is turned on first.
     */
    static void click(Activity screen, int id) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast: the screens' own toast view, or a plain text toast. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tvToastText);
        return text != null ? ((TextView) text).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** The user as the server holds it. */
    static JsonObject server(String uId) throws Exception {
        return Stage.post("/api/user/detail", "uId", uId, "fId", uId).getAsJsonObject("data").getAsJsonObject("user");
    }

    /** A registered user with a nickname, signed out. */
    static UserBean named(String phone, String password) throws Exception {
        UserBean user = Stage.register(phone, password);
        Stage.post("/api/user/update", "uId", user.objectId, "nickname", "跑者" + phone.substring(7));
        return user;
    }

    /** The gallery stand-in hands back one small PNG written into the app's cache dir. */
    static List<Photo> photo(Activity screen) throws Exception {
        File file = new File(screen.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Collections.singletonList(new Photo(file.getName(), file.getPath()));
    }

    private Account() {
    }
}
