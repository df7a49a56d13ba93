/*
 * Tests school verification: a full submission from the user tab, refusals for missing fields, and
 * the school picker's search. Form fields are filled through dialogs with Campus.typeInDialog, and
 * photos come from the EasyPhotos result queued just before the tap. The school and department
 * pickers are separate screens, and Stage.returnResult hands their results back to AuthActivity.
 * The submitted record is then read back from the server to check each field.
 */
package com.talvefen.android.school;

import static com.talvefen.android.Stage.click;
import static com.talvefen.android.Stage.dialog;
import static com.talvefen.android.Stage.idle;
import static com.talvefen.android.Stage.row;
import static com.talvefen.android.Stage.text;
import static com.talvefen.android.Stage.toast;
import static com.talvefen.android.school.Campus.typeInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.school.AuthActivity;
import com.talvefen.android.ui.school.SelectorDepartmentActivity;
import com.talvefen.android.ui.school.SelectorSchoolActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AuthTest extends Stage.Tidy {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    @Test
    public void studentSubmitsVerificationFromUserTab() throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        HomeActivity home = Campus.userTab();
        // The school entry opens a dialog titled 身份认证; its action button starts AuthActivity.
        click(home.findViewById(R.id.tvGoSchool));
        click(Campus.dialogTitled("身份认证").findViewById(R.id.tvAction));
        AuthActivity auth = Stage.next(home, AuthActivity.class);

        click(auth.findViewById(R.id.llName));
        typeInDialog("张三");
        click(auth.findViewById(R.id.llSchoolCode));
        typeInDialog("2019001");
        click(auth.findViewById(R.id.llSex));
        click(dialog().findViewById(R.id.tvMale));
        click(dialog().findViewById(R.id.tvConfirm));
        assertEquals("男", text(auth.getWindow().getDecorView(), R.id.tvSex));
        // The year dialog is confirmed unchanged, so the test only checks that the default has the
        // form 20xx, then compares the server's value with it.
        click(auth.findViewById(R.id.llEnterYear));
        click(dialog().findViewById(R.id.tvConfirm));
        String year = text(auth.getWindow().getDecorView(), R.id.tvEnterYear);
        assertTrue(year, year.matches("20\\d\\d"));

        // Queued before the tap, so the picker returns card.png and the preview becomes visible.
        EasyPhotos.setNextResult(Stage.photo("card.png"));
        click(auth.findViewById(R.id.ivAddImage));
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ivImageAuth).getVisibility());

        click(auth.findViewById(R.id.llSchool));
        SelectorSchoolActivity schools = Stage.next(auth, SelectorSchoolActivity.class);
        RecyclerView list = schools.findViewById(R.id.recyclerView);
        // Waits for both schools to load before picking row 1.
        Stage.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("东湖大学", text(row(list, 1), R.id.tvName)); // the nearer one first
        click(row(list, 1));
        // Confirming finishes the picker; returnResult then delivers its result to AuthActivity,
        // which shows the chosen school.
        click(schools.findViewById(R.id.toolbarRight));
        assertTrue(schools.isFinishing());
        Stage.returnResult(auth, schools);
        assertEquals("东湖大学", text(auth.getWindow().getDecorView(), R.id.tvSchool));

        click(auth.findViewById(R.id.llDepartment));
        SelectorDepartmentActivity departments = Stage.next(auth, SelectorDepartmentActivity.class);
        RecyclerView dl = departments.findViewById(R.id.recyclerView);
        Stage.await(() -> dl.getAdapter().getItemCount() == 2);
        click(row(dl, 0));
        click(departments.findViewById(R.id.toolbarRight));
        // The department picker works the same way: row 0 is chosen, confirmed, and its result is
        // returned to the form.
        Stage.returnResult(auth, departments);
        assertEquals("计算机学院", text(auth.getWindow().getDecorView(), R.id.tvDepartment));

        // Submitting shows the success toast and closes the screen. The query afterwards checks
        // that every field reached the server, with sex 1 for the male choice and type 0 for the
        // role left unchanged.
        click(auth.findViewById(R.id.tvAction));
        Stage.await(() -> "提交成功!".equals(toast()));
        assertTrue(auth.isFinishing());
        JsonObject held = Stage.post("/api/authentication/query", "uId", user.objectId).getAsJsonObject("data");
        assertEquals("张三", held.get("name").getAsString());
        assertEquals("2019001", held.get("schoolCode").getAsString());
        assertEquals("计算机学院", held.get("department").getAsString());
        assertEquals(1, held.get("sex").getAsInt());
        assertEquals(0, held.get("type").getAsInt());
        assertEquals(year, held.get("enterYear").getAsString());
        assertTrue(held.get("image").getAsString().endsWith(".png"));
    }

    @Test
    public void verificationWithMissingFieldsIsRefused() throws Exception {
        Stage.signUp(Stage.phone(), "secret1");
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // The staff role hides the enter year and renames the code field to 工号.
        click(auth.findViewById(R.id.llRoleStaff));
        assertEquals(View.GONE, auth.findViewById(R.id.llEnterYear).getVisibility());
        assertEquals("工号", text(auth.getWindow().getDecorView(), R.id.tvSchoolCodeTitle));
        // Departments need a school first, so this tap is refused with a toast.
        click(auth.findViewById(R.id.llDepartment));
        assertEquals("请先选择学校", toast());
        // Each submit reports the first missing field in a fixed order (picture, then name, then
        // school), so each step fills one field and checks the next refusal.
        click(auth.findViewById(R.id.tvAction));
        assertEquals("请选择认证图片", toast());
        EasyPhotos.setNextResult(Stage.photo("card.png"));
        click(auth.findViewById(R.id.ivAddImage));
        click(auth.findViewById(R.id.tvAction));
        assertEquals("请填写姓名", toast());
        click(auth.findViewById(R.id.llName));
        typeInDialog("李四");
        click(auth.findViewById(R.id.tvAction));
        assertEquals("请选择学校", toast());
        // No screen was started in the whole test, neither a picker nor anything after a submit.
        assertTrue(shadowOf(auth).getNextStartedActivity() == null);
    }

    @Test
    public void schoolPickerSearchesAndNeedsAChoice() throws Exception {
        Stage.signUp(Stage.phone(), "secret1");
        SelectorSchoolActivity schools = Robolectric.buildActivity(SelectorSchoolActivity.class).setup().get();
        RecyclerView list = schools.findViewById(R.id.recyclerView);
        Stage.await(() -> list.getAdapter().getItemCount() == 2);
        // Confirming with nothing chosen is refused with a toast.
        click(schools.findViewById(R.id.toolbarRight));
        assertEquals("请先选择学校", toast());
        EditText key = schools.findViewById(R.id.edtSearchKey);
        key.setText("西山");
        // Only the ACTION_UP event of the Enter key is sent, and it starts the search; the list
        // narrows to the one matching school.
        key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Stage.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("西山学院", text(row(list, 0), R.id.tvName));
        // Clearing the text alone, without Enter, brings both schools back.
        key.setText("");
        Stage.await(() -> list.getAdapter().getItemCount() == 2);
    }
}
