/*
 * Tests the campus screen reached from the user tab, which lists one plan for a verified user. The
 * face buttons on that plan's row bind a face from a picked photo and then match one.
 * EasyPhotos.setNextResult supplies the photo before each pick, and the server's authentication
 * record is read back to confirm the binding.
 */
package com.talvefen.android.school;

import static com.talvefen.android.Stage.click;
import static com.talvefen.android.Stage.row;
import static com.talvefen.android.Stage.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.school.SchoolActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchoolTest extends Stage.Tidy {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    @Test
    public void verifiedUserOpensCampusBindsAndMatchesFace() throws Exception {
        UserBean user = Campus.verified(0, "王五");
        HomeActivity home = Campus.userTab();
        click(home.findViewById(R.id.tvGoSchool));
        // The tap's activity may be queued later, so the test waits for it before taking it.
        Stage.await(() -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
        SchoolActivity school = Stage.next(home, SchoolActivity.class);
        RecyclerView plans = school.findViewById(R.id.recyclerView);
        Stage.await(() -> plans.getAdapter().getItemCount() == 1);
        assertEquals("春季阳光长跑", Stage.text(row(plans, 0), R.id.tvTitle));

        EasyPhotos.setNextResult(Stage.photo("card.png"));
        click(row(plans, 0).findViewById(R.id.tvBindFace));
        Stage.await(() -> "绑定成功".equals(toast()));
        JsonObject held = Stage.post("/api/authentication/query", "uId", user.objectId).getAsJsonObject("data");
        // After binding, the stored authentication record has status 5 and a faceToken.
        assertEquals(5, held.get("status").getAsInt());
        assertNotNull(held.get("faceToken"));
        // A second bind is answered at once with a toast, with no new photo queued.
        click(row(plans, 0).findViewById(R.id.tvBindFace));
        assertEquals("已经绑定过了哦!", toast());

        // A photo is queued again before matching, just as before binding.
        EasyPhotos.setNextResult(Stage.photo("card.png"));
        click(row(plans, 0).findViewById(R.id.tvMatchFace));
        Stage.await(() -> "验证成功！相识度 100".equals(toast()));
    }
}
