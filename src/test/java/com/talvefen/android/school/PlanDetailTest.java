/*
 * Checks that the sport tab's plan button opens the plan detail, filled from the verified user's
 * profile. The test first waits until the plan record and class are cached, then drains what Home
 * started and reads the detail's texts.
 */
package com.talvefen.android.school;

import static com.talvefen.android.Stage.click;
import static com.talvefen.android.Stage.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.school.PlanDetailActivity;
import com.talvefen.android.util.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanDetailTest extends Stage.Tidy {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    @Test
    public void sportTabOpensTheCampusPlanDetail() throws Exception {
        Campus.verified(0, "郑同学");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Campus.userTab(); // the user tab fetches the polymerized profile, which caches the plan and class
        Stage.await(() -> CommonUtils.getPlanRecord() != null && CommonUtils.getClassBean() != null);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        click(home.findViewById(R.id.tvGoPlan));
        PlanDetailActivity plan = Stage.next(home, PlanDetailActivity.class);
        View root = plan.getWindow().getDecorView();
        // 运动计划:8公里 and 计科1班 come from the cached plan and class. The department is verified's
        // default, 计算机学院.
        assertEquals("运动计划:8公里", text(root, R.id.tvBottomText));
        assertEquals("计科1班", text(root, R.id.tvClassName));
        assertEquals("计算机学院", text(root, R.id.tvDepartmentName));
    }
}
