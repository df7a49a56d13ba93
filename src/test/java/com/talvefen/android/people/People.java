package com.talvefen.android.people;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Helpers for the people tests: users with names, taps, texts, rows and handed-back results. */
final class People {
    /** A registered user with a nickname (signed out). */
    static UserBean named(String nickname) throws Exception {
        UserBean user = Stage.register(Stage.phone(), "secret1");
        Stage.post("/api/user/update", "uId", user.objectId, "nickname", nickname);
        user.nickname = nickname;
        return user;
    }

    /** A user with a nickname, signed in. */
    static UserBean me(String nickname) throws Exception {
        UserBean user = named(nickname);
        com.talvefen.android.util.CommonUtils.saveUserInfo(user);
        return user;
    }

    static void follow(UserBean from, UserBean to) throws Exception {
        Stage.post("/api/user/update_relation", "uId", from.objectId, "userId", to.objectId, "action", "1");
    }

    /** What the server says about `who` as seen by `viewer`. */
    static com.google.gson.JsonObject seen(UserBean viewer, UserBean who) throws Exception {
        return Stage.post("/api/user/detail", "uId", viewer.objectId, "fId", who.objectId).getAsJsonObject("data").getAsJsonObject("user");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (BaseActivity shows its own toast view). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View text = toast.getView() == null ? null : toast.getView().findViewById(com.talvefen.android.R.id.tvToastText);
        return text != null ? ((TextView) text).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The activity of the given type that the screen started, shown; the ones before it are skipped. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull("no " + type.getSimpleName() + " started", intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return open(type, intent);
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Hands the result the started activity set back to its caller. */
    static void returnResult(Activity caller, Activity started) {
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A small PNG in the app's cache dir, as the gallery hands it back. */
    static Photo photo(Activity screen, String name) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Photo(file.getName(), file.getPath());
    }

    private People() {
    }
}
