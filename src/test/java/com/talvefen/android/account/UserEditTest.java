/*
 * Before each test, signs a fresh user up and opens UserEditActivity from SettingActivity's user
 * bar; each test then changes profile fields through their dialogs and pickers. Tests wait until
 * App's user bean shows the change, then compare the user read back from the server with the
 * values on screen. The collect and pick helpers walk a picker dialog's view tree to tap rows by
 * their text. The avatar test fetches the uploaded picture back through the app's own HTTP client.
 */
package com.talvefen.android.account;

import static com.talvefen.android.Stage.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.setting.SettingActivity;
import com.talvefen.android.ui.user.UserEditActivity;
import com.talvefen.android.util.CommonUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Edit own profile: Settings' user bar opens the editor; each field is saved on the server and shown. */
@RunWith(RobolectricTestRunner.class)
public class UserEditTest extends Stage.Tidy {
    /**
     * Set by open before every test: the signed-up user and the editor screen opened for them.
     */
    private UserBean user;
    private UserEditActivity edit;

    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    @Before
    public void open() throws Exception {
        user = Stage.signUp(Stage.phone(), "secret1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.llUserBar);
        edit = Stage.next(setting, UserEditActivity.class);
    }

    private String shown(int id) {
        return ((TextView) edit.findViewById(id)).getText().toString();
    }

    private JsonObject held() throws Exception {
        return Account.server(user.objectId);
    }

    /**
     * Taps a row, writes text into the edtText field of the dialog it shows, and confirms with
     * tvConfirm.
     */
    private void enter(int row, String text) throws Exception {
        click(edit, row);
        Dialog dialog = Stage.dialog();
        ((EditText) dialog.findViewById(R.id.edtText)).setText(text);
        dialog.findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void editNicknameSexAndDescription() throws Exception {
        enter(R.id.llNickname, "改名跑者");
        // Each edit waits for the local bean to change before the next dialog is opened; the
        // server is read only at the end.
        Stage.await(() -> "改名跑者".equals(App.getInstance().getUserBean().nickname));
        enter(R.id.llDescription, "每天五公里");
        Stage.await(() -> "每天五公里".equals(App.getInstance().getUserBean().description));
        click(edit, R.id.llSex);
        Dialog sex = Stage.dialog();
        sex.findViewById(R.id.tvFemale).performClick();
        sex.findViewById(R.id.tvConfirm).performClick();
        Stage.await(() -> App.getInstance().getUserBean().sex == 2);

        JsonObject held = held();
        assertEquals("改名跑者", held.get("nickname").getAsString());
        assertEquals("每天五公里", held.get("description").getAsString());
        assertEquals(2, held.get("sex").getAsInt());
        assertEquals("改名跑者", shown(R.id.tvNickname));
        assertEquals("每天五公里", shown(R.id.tvDescription));
        assertEquals("女", shown(R.id.tvSex));
    }

    /** The picker's views: its rows' columns and the title bar's buttons. */
    private static void collect(View view, List<View> into) {
        // Adds each view before its children, depth first, so ListViews come out in layout order
        // and their index selects the column.
        into.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
    }

    /** Taps a row of a picker column (columns counted from the left), then the submit button (确定, or the picker's own OK). */
    private void pick(Dialog picker, int column, String row) throws Exception {
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        List<ListView> columns = new ArrayList<>();
        for (View v : views) if (v instanceof ListView) columns.add((ListView) v);
        // Throws IndexOutOfBoundsException when the picker has fewer columns than asked for.
        ListView list = columns.get(column);
        // Every row whose item equals the text is clicked; with no match nothing is clicked and
        // the picker keeps its current row.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (row.equals(list.getAdapter().getItem(i))) list.performItemClick(null, i, i);
        // Every clickable TextView reading 确定 or OK is tapped.
        for (View v : views)
            if (v instanceof TextView && v.hasOnClickListeners() && ((TextView) v).getText().toString().matches("确定|OK")) v.performClick();
    }

    @Test
    public void editBirthdayWithTheDatePicker() throws Exception {
        click(edit, R.id.llBirthday);
        // Only the first column is set to 1999; the expected 1999.01.01 means the month and day
        // columns must stay at 01.
        pick(Stage.dialog(), 0, "1999");
        // The server keeps the birthday as the string of the Unix seconds
        // CommonUtils.dateToUnixSeconds gives for that day.
        long seconds = CommonUtils.dateToUnixSeconds("1999", "01", "01");
        Stage.await(() -> App.getInstance().getUserBean().birthday != null);
        assertEquals("1999.01.01", shown(R.id.tvBirthday));
        assertEquals(String.valueOf(seconds), held().get("birthday").getAsString());
    }

    @Test
    public void editCityWithTheAddressPicker() throws Exception {
        // The address picker is told apart by identity from the latest dialog before the tap,
        // waiting until a different one is shown.
        Dialog before = ShadowDialog.getLatestDialog();
        click(edit, R.id.llAddress);
        Stage.await(() -> ShadowDialog.getLatestDialog() != before);
        // Column 2 is the third column; choosing 秦淮区 there is expected to store 江苏省 and 南京市 for
        // the first two.
        pick(ShadowDialog.getLatestDialog(), 2, "秦淮区");
        Stage.await(() -> App.getInstance().getUserBean().county != null);
        JsonObject held = held();
        assertEquals("江苏省", held.get("province").getAsString());
        assertEquals("南京市", held.get("city").getAsString());
        assertEquals("秦淮区", held.get("county").getAsString());
        assertEquals("江苏省 南京市 秦淮区", shown(R.id.tvAddress));
    }

    @Test
    public void editAvatarUploadsThePickedPhoto() throws Exception {
        List<Photo> picked = Stage.photo("avatar.png");
        EasyPhotos.setNextResult(picked);
        click(edit, R.id.llUserBar);
        Stage.await(() -> App.getInstance().getUserBean().avatar != null);
        String avatar = held().get("avatar").getAsString();
        assertEquals(avatar, App.getInstance().getUserBean().avatar);
        // The server stores the avatar as a name starting with image_ and ending in .png.
        assertTrue(avatar, avatar.startsWith("image_") && avatar.endsWith(".png"));
        // the picture host gives it back through the app's client
        okhttp3.Request get = new okhttp3.Request.Builder().url(CommonUtils.getImageUrl(avatar)).build();
        // The URL from CommonUtils.getImageUrl, fetched with OkGo's OkHttpClient, must return
        // exactly the bytes of the picked file.
        org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(new java.io.File(picked.get(0).path).toPath()),
                com.lzy.okgo.OkGo.getInstance().getOkHttpClient().newCall(get).execute().body().bytes());
    }
}
