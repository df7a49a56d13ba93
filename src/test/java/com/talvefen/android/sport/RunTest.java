/*
 * Drives the app's sport screens under Robolectric. Each test signs up a user through the server
 * API, builds the home screen with location and storage permissions granted, and taps a mode's
 * start button. The run screen is then stepped by posting location fixes and idling the main
 * looper. Results are checked on screen (countdown, status, distance, duration, pace, calories,
 * the lock and map layers, toasts) and on the server, by posting to the records endpoint. The run
 * and walk tests call stepService() before tapStart so the run screen can bind to the step
 * service. The last test checks CommonUtils' plan-time rule on its own.
 */
package com.talvefen.android.sport;

import static com.talvefen.android.Stage.click;
import static com.talvefen.android.Stage.text;
import static com.talvefen.android.Stage.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.school.PlanDetailActivity;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.service.StepService;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.home.StartSportFragment;
import com.talvefen.android.ui.sport.RuningActivity;
import com.talvefen.android.ui.sport.SportRecordMapActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RunTest extends Stage.Tidy {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    /** Robolectric decodes no sound: each voice clip the app reads the length of lasts a second. */
    @Before
    public void sounds() throws Exception {
        // The provider ignores the source, so it covers every clip. It is set again before each
        // test. The second argument, 0, is the preparation delay, so preparing a clip completes at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }


    /** A signed-up user with a nickname on the home screen, with a GPS fix at the given place. */
    static HomeActivity home(UserBean user, double lat, double lng) throws Exception {
        // The nickname is changed on the server and on the local bean, so the user info cached
        // next matches what the server holds.
        Stage.post("/api/user/update", "uId", user.objectId, "nickname", "跑者");
        user.nickname = "跑者";
        com.talvefen.android.util.CommonUtils.saveUserInfo(user);
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the activity is built, so any check made while it is set
        // up already passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // setup() takes the activity through create, start and resume before the first fix is
        // posted.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The walk test passes 25 here and compares the map's GPS text with
        // gpsSignalQualityText(25), so this last argument drives the signal display. Idling
        // afterwards runs the work the fix posted.
        Stage.fix(lat, lng, null, 10);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Taps the start button of the home sport tab's page of the given mode. */
    static void tapStart(HomeActivity home, int mode) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Pages are matched by their "extra_id" argument: the tests use 0 for the run, 1 for
            // the plan mode and 2 for the walk.
            if (f instanceof StartSportFragment && f.getArguments().getInt("extra_id") == mode) {
                f.getView().findViewById(R.id.ivStartRun).performClick();
                // Idling lets whatever the click posted run before the caller checks for a started
                // activity.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no attached start page carries that mode.
        throw new AssertionError("no start page " + mode);
    }

    /** The step service bound as on a device: Robolectric hands its binder to the connection. */
    static void stepService() {
        Application app = RuntimeEnvironment.getApplication();
        StepService service = Robolectric.buildService(StepService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class),
                service.onBind(new Intent(app, StepService.class)));
    }

    /** Waits real seconds for the run screen's one-second timer while idling the main looper. */
    static void runFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        // Idling every 50 ms lets messages posted to the main looper from other threads run as
        // they arrive. For example, runFor(1500) makes about 30 passes.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // After the real wait, the looper's own clock is advanced 400 ms, so delayed posts due in
        // that window also run.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    /**
     * Presses v at (10, 10) and releases it after millis of looper time. Both events share the
     * down time t, and the up event is stamped t + millis.
     */
    static void hold(View v, long millis) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // With 0 the clock is not moved, so down and up arrive back to back. The first test uses
        // this as a release before the ring fills.
        if (millis > 0) ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void freeRunFromHomeIsRecordedAndSummaryOpens() throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        HomeActivity home = home(user, 30.5400, 114.3600);
        stepService();
        tapStart(home, 0);
        Stage.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        RuningActivity run = Stage.next(home, RuningActivity.class);

        // 3-2-1-GO, then the reveal opens the data panel and the clock starts
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        assertEquals("2", text(run, R.id.tvTimeReciprocal));
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, run.findViewById(R.id.revealLayoutStartGo).getVisibility());
        assertEquals("跑步进行中", text(run, R.id.tvRunningStatus));

        // The fixes are 0.0003° of latitude apart, about 33 m each (0.0003 × 111 km). The two
        // steps make about 67 m, hence "0.06" or "0.07" km and a stored distance above 60.
        Stage.fix(30.5400, 114.3600, null, 10);
        runFor(1500);
        Stage.fix(30.5403, 114.3600, null, 10);
        runFor(1500);
        Stage.fix(30.5406, 114.3600, null, 10);
        runFor(2200);
        String km = text(run, R.id.tvRunningDistance);
        assertTrue(km, km.startsWith("0.06") || km.startsWith("0.07"));
        String duration = text(run, R.id.tvDuration);
        // About 5.2 s of real time pass in the three runFor calls, so the clock reads 4 to 6
        // seconds.
        assertTrue(duration, duration.matches("00:00:0[4-6]"));
        // For example, 5 s over 0.067 km is about 75 s a km, so the minutes field reads 00 or 01.
        assertTrue(text(run, R.id.tvSpeed), text(run, R.id.tvSpeed).matches("0[01]′\\d\\d″")); // about 75 s a km
        assertEquals("4", text(run, R.id.tvCalorie));

        // pause: the clock stops and the continue/finish controls show
        run.findViewById(R.id.llSportStop).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("跑步已暂停", text(run, R.id.tvRunningStatus));
        assertEquals(View.VISIBLE, run.findViewById(R.id.llSportFinish).getVisibility());
        String paused = text(run, R.id.tvDuration);
        // The clock is read, then 1.5 real seconds pass; the reading must not move while paused.
        runFor(1500);
        assertEquals(paused, text(run, R.id.tvDuration));

        // released before the ring is full: nothing is saved (animations end on their first frame here)
        hold(run.findViewById(R.id.llSportFinish), 0);
        assertTrue(!run.isFinishing());
        // holding finishes: the record is saved and the summary opens
        hold(run.findViewById(R.id.llSportFinish), 1700);
        // Finishing is awaited because saving and leaving the screen may complete after the up
        // event.
        Stage.await(run::isFinishing);
        SportRecordMapActivity map = Stage.next(run, SportRecordMapActivity.class);
        JsonArray records = Stage.post("/api/sport/records", "uId", user.objectId, "page", "1").getAsJsonArray("data");
        assertEquals(1, records.size());
        JsonObject record = records.get(0).getAsJsonObject();
        // Type 0 matches mode 0, the page tapped above.
        assertEquals(0, record.get("type").getAsInt());
        assertTrue(record.get("distance").getAsInt() > 60);
    }

    @Test
    public void walkLocksShowsMapAndBackLeavesWithoutSaving() throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        HomeActivity home = home(user, 30.5400, 114.3600);
        stepService();
        // Mode 2 opens the same run screen, and the status text shows the walk wording.
        tapStart(home, 2);
        Stage.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        RuningActivity walk = Stage.next(home, RuningActivity.class);
        ShadowLooper.idleMainLooper(4700, TimeUnit.MILLISECONDS);
        assertEquals("健走进行中", text(walk, R.id.tvRunningStatus));

        click(walk, R.id.ivLockPage);
        assertEquals(View.VISIBLE, walk.findViewById(R.id.rlLockPage).getVisibility());
        click(walk, R.id.ivUnLockPage);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Unlocking hides the layer as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, walk.findViewById(R.id.rlLockPage).getVisibility());

        click(walk, R.id.ivShowMap);
        assertEquals(View.VISIBLE, walk.findViewById(R.id.revealLayoutMap).getVisibility());
        Stage.fix(30.5401, 114.3600, null, 25);
        runFor(1200);
        // The expected text comes from CommonUtils rather than a literal, so the test follows the
        // app's own wording for a value of 25.
        assertEquals(CommonUtils.gpsSignalQualityText(25), text(walk, R.id.tvMapGpsStatus));
        // A value of 25 selects the second level bar.
        assertTrue(walk.findViewById(R.id.vMapGpsLevel2).isSelected());
        click(walk, R.id.ivHideMap);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, walk.findViewById(R.id.revealLayoutMap).getVisibility());

        // Back does not leave at once: a confirm dialog appears, and only its positive button
        // finishes the screen.
        walk.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("退出后本次运动不会保存,确定退出吗?", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(walk.isFinishing());
        // Leaving this way must leave the user's record list empty.
        assertEquals(0, Stage.post("/api/sport/records", "uId", user.objectId, "page", "1").getAsJsonArray("data").size());
    }

    @Test
    public void planModeAndPlanCardWithoutSchoolPlan() throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        HomeActivity home = home(user, 30.5400, 114.3600);
        // No stepService() here, because neither step opens the run screen. Without a school plan
        // both the plan start page and the plan card only toast.
        tapStart(home, 1);
        Stage.await(() -> "无计划任务".equals(toast()));
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
        click(home, R.id.tvGoPlan);
        assertEquals("没有校园计划", toast());
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void planCardOpensPlanDetail() throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        // Adding a school authentication gives the user a school plan, which the home refresh then
        // caches.
        Stage.post("/api/authentication/add", "uId", user.objectId, "school", "东湖大学", "department", "计算机学院",
                "name", "韩梅梅", "schoolCode", "2020002");
        HomeActivity home = home(user, 30.5400, 114.3600);
        Stage.await(() -> CommonUtils.getPlanRecord() != null); // the home refresh caches the school plan
        click(home, R.id.tvGoPlan);
        // The test passes when Stage.next finds the plan detail screen as the next activity
        // started from home.
        Stage.next(home, PlanDetailActivity.class);
    }

    @Test
    public void planTimeRuleIsTheDaysMinutesInChina() {
        PlanRecord plan = new PlanRecord();
        int now = CommonUtils.getMinuteOfDay(new java.util.Date());
        // The window [now, now + 1] contains the current minute.
        plan.startTime = now;
        plan.endTime = now + 1;
        assertTrue(CommonUtils.isInPlanTime(plan));
        // A window that starts and ends two minutes ahead must not contain now. The modulo keeps
        // the start within 0 to 1439: for example, now = 1439 gives 1.
        plan.startTime = (now + 2) % 1440;
        plan.endTime = plan.startTime;
        assertTrue(!CommonUtils.isInPlanTime(plan));
        Calendar china = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        // The ints widen to doubles, and a delta of 1 allows for the minute turning over between
        // the two reads. Matching a GMT+8 calendar shows getMinuteOfDay counts minutes in that
        // zone.
        assertEquals(china.get(Calendar.HOUR_OF_DAY) * 60 + china.get(Calendar.MINUTE), now, 1);
    }
}
