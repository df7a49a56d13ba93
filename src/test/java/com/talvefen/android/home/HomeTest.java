/*
 * Drives the home screen under Robolectric against the stage servers: the profile prompt for a
 * user with no nickname, the user refresh behind the user tab, the three bottom tabs and the user
 * tab's menu. Each test first signs up a fresh user, either bare or through named(), and only then
 * builds HomeActivity, because the screen reads the saved user as it starts. Clicks post work to
 * the main looper, so tests idle it or await a condition before asserting. The static helpers
 * named() and tap() are shared with the other home and settings tests.
 */
package com.talvefen.android.home;

import static com.talvefen.android.Stage.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.home.NewSportFragment;
import com.talvefen.android.ui.home.SocialFragment;
import com.talvefen.android.ui.home.UserFragment;
import com.talvefen.android.ui.physical.PhysicalDetailActivity;
import com.talvefen.android.ui.sport.SportRecordActivity;
import com.talvefen.android.ui.user.BodyDataActivity;
import com.talvefen.android.ui.user.QrcodeActivity;
import com.talvefen.android.ui.user.RankActivity;
import com.talvefen.android.ui.user.RegisterEditActivity;
import com.talvefen.android.util.CommonUtils;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home: the profile prompt, the user refresh behind the user tab, the bottom tabs and the user tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Stage.Tidy {
    /**
     * Starts the stage servers once for the whole class, before any test reaches the network.
     */
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    /** A signed-in user with a nickname, as after a login. */
    static UserBean named() throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        Stage.post("/api/user/update", "uId", user.objectId, "nickname", "跑者");
        user.nickname = "跑者";
        CommonUtils.saveUserInfo(user);
        return user;
    }

    @Test
    public void profilePromptOpensEditWithoutNickname() throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = null;
        // Keeps the last shown dialog that has a title view. If none is shown, dialog stays null
        // and the next line fails with a NullPointerException rather than an assertion.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.tvTitle) != null) dialog = d;
        assertEquals("完善资料", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("您还没有昵称哦!", ((TextView) dialog.findViewById(R.id.tvInfo)).getText().toString());
        // The action button must both dismiss the prompt and start the edit screen, carrying the
        // same user under the "extra_mdoel" key.
        dialog.findViewById(R.id.tvAction).performClick();
        assertFalse(dialog.isShowing());
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(RegisterEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(user.objectId, ((UserBean) edit.getSerializableExtra("extra_mdoel")).objectId);
    }

    @Test
    public void userRefreshShowsServerStatsOnUserTab() throws Exception {
        UserBean user = named();
        // Two records of 2500 and 1000 give 3500 in total, which the user tab shows as 3.50 with
        // two decimals, and a count of 2.
        Stage.post("/api/sport/record/add", "uId", user.objectId, "type", "0", "duration", "1800", "distance", "2500");
        Stage.post("/api/sport/record/add", "uId", user.objectId, "type", "1", "duration", "1800", "distance", "1000");
        Stage.post("/api/user/update", "uId", user.objectId, "description", "每天五公里");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llTabUser).performClick();
        // The saved user config appears only once the refresh started by the tab click has come
        // back, so the stats are asserted only after it exists.
        Stage.await(() -> CommonUtils.getUserConfig() != null);
        assertEquals("3.50公里", text(home, R.id.tvTotalDistance));
        assertEquals("2", text(home, R.id.tvTotalCount));
        assertEquals("跑者", text(home, R.id.tvNickname));
        assertEquals("每天五公里", text(home, R.id.tvSign));
    }

    @Test
    public void bottomTabsShowTheirFragments() throws Exception {
        named();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The three arrays run in parallel: clicking tabs[i] must show shown[i] and select
        // marks[i], and nothing else.
        int[] tabs = {R.id.llTabSocial, R.id.llTabUser, R.id.llTabSport};
        Class<?>[] shown = {SocialFragment.class, UserFragment.class, NewSportFragment.class};
        int[] marks = {R.id.tvTabSocial, R.id.tvTabUser, R.id.tvTabSport};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            // Idles the main looper so the fragment transaction from the click is committed before
            // visibility is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Fragments of other classes held by the manager are ignored. Of the three tab
                // fragments, only the one for this tab may be visible.
                if (Arrays.asList(shown).contains(f.getClass())) assertEquals(f.getClass() == shown[i], f.isVisible());
            }
            for (int mark : marks) assertEquals(mark == marks[i], home.findViewById(mark).isSelected());
        }
    }

    @Test
    public void userMenuItemsOpenTheirScreens() throws Exception {
        named();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llTabUser).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView menu = home.findViewById(R.id.recyclerView);
        String[] titles = {"课程签到", "排行榜", "跑步记录", "身体数据", "体测数据", "二维码"};
        // All six rows must be laid out as children; otherwise getChildAt below would miss rows.
        assertEquals(titles.length, menu.getChildCount());
        Class<?>[] screens = {null, RankActivity.class, SportRecordActivity.class, BodyDataActivity.class,
                PhysicalDetailActivity.class, QrcodeActivity.class};
        // Starts at 1 because the first row has no screen to check, its entry in screens being
        // null.
        for (int i = 1; i < titles.length; i++) {
            View row = menu.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
            tap(menu, row);
            Intent started = shadowOf(home).getNextStartedActivity();
            // The row title is the failure message, so a wrong screen names the row that started
            // it.
            assertEquals(titles[i], screens[i].getName(), started.getComponent().getClassName());
            // The sport record screen must be told, through the boolean extra, that it was opened
            // from this menu; false is the fallback, so a missing extra fails.
            if (screens[i] == SportRecordActivity.class) assertTrue(started.getBooleanExtra("extra_value_bool", false));
        }
    }

    /** A tap on a row, as a finger gives it: down and up at its centre. */
    static void tap(RecyclerView list, View row) {
        // Aims at the row's centre in the list's coordinates; a row at left 0 and width 720 gives
        // x = 360.0.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sends the press and then the release 50 ms later through the list itself, so the tap
        // reaches whatever listens to touches there. Idling afterwards runs the resulting start of
        // a screen before the caller looks for it.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
