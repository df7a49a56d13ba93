package com.talvefen.android.school;

import static com.talvefen.android.Stage.click;
import static com.talvefen.android.Stage.dialog;
import static com.talvefen.android.Stage.idle;
import static com.talvefen.android.Stage.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.util.CommonUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers for the campus tests: users with a verified identity, the user tab, row taps and dialogs. */
final class Campus {
    /** Signs up a user whose identity the server holds (school 1, the class of its department); staff when type is 1. */
    static UserBean verified(int type, String name) throws Exception {
        return verified(type, name, "计算机学院");
    }

    static UserBean verified(int type, String name, String department) throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        Stage.post("/api/authentication/add", "uId", user.objectId, "name", name, "school", "东湖大学",
                "department", department, "schoolCode", "2019" + name.length(), "sex", "1", "enterYear", "2019",
                "type", String.valueOf(type), "image", "img");
        JsonObject info = Stage.post("/api/user/polymerization", "uId", user.objectId);
        if (info.get("data") != null && info.get("data").isJsonObject() && info.getAsJsonObject("data").has("user")) {
            user = new Gson().fromJson(info.getAsJsonObject("data").get("user"), UserBean.class);
            CommonUtils.saveUserInfo(user);
        }
        return user;
    }

    /** Home with the user tab shown. */
    static HomeActivity userTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.llTabUser));
        while (shadowOf(home).getNextStartedActivity() != null) ; // what Home starts by itself
        return home;
    }

    /** Taps a row of a list whose clicks come through an item-touch listener; a long press when hold. */
    static void tap(RecyclerView list, int position, boolean hold) {
        View item = row(list, position);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold) org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Waits for a shown dialog whose tvTitle reads title. */
    static Dialog dialogTitled(String title) throws Exception {
        Dialog[] found = new Dialog[1];
        Stage.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView t = d.isShowing() ? d.findViewById(R.id.tvTitle) : null;
                if (t != null && title.contentEquals(t.getText())) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }
    /** Types into the latest edit-text dialog and confirms it. */
    static void typeInDialog(String value) {
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.edtText)).setText(value);
        click(dialog.findViewById(R.id.tvConfirm));
    }

    private Campus() {
    }
}
