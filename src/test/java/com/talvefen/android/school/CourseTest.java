/*
 * Drives the course check-in screens end to end against the servers that servers() sets up once
 * per class. Each test verifies its own user through Campus, opens Home's user-tab menu and
 * reaches either the class list (staff) or the course screen (student). Assertions read both the
 * views and, through held, the course as the server stores it. Location comes from simulated GPS
 * fixes fed by locate, and configureMorningRun places course 2's check-in window relative to the
 * current clock, so every timing expectation follows from its minutesFromNow argument.
 */
package com.talvefen.android.school;

import static com.talvefen.android.Stage.click;
import static com.talvefen.android.Stage.row;
import static com.talvefen.android.school.Campus.tap;
import static com.talvefen.android.Stage.text;
import static com.talvefen.android.Stage.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.school.CheckInConfigActivity;
import com.talvefen.android.ui.school.CheckInEditActivity;
import com.talvefen.android.ui.school.CheckInManagerActivity;
import com.talvefen.android.ui.school.ClassManagerActivity;
import com.talvefen.android.ui.school.CurriculmActivity;
import com.talvefen.android.ui.school.StatisticsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CourseTest extends Stage.Tidy {
    /**
     * JUnit runs this static hook once, before the first test of the class.
     */
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    /** Home's menu entry "课程签到" for the signed-in user: the screen it opens. */
    static HomeActivity courseMenu() throws Exception {
        // userTab grants the location and storage permissions and drains the activities Home
        // starts on its own, so the started-activity check below sees only what the menu tap
        // opens.
        HomeActivity home = Campus.userTab();
        Fragment user = home.getSupportFragmentManager().findFragmentByTag("UserFragment");
        RecyclerView menu = user.getView().findViewById(R.id.recyclerView);
        // Row 0 of the user fragment's menu must be the course entry, because the tap below goes
        // by position.
        assertEquals("课程签到", text(row(menu, 0), R.id.tvTitle));
        // tap sends a down/up touch pair instead of performClick, because this menu receives its
        // clicks through an item-touch listener.
        tap(menu, 0, false);
        // peek rather than get leaves the intent queued, so the caller's Stage.next can still take
        // it.
        Stage.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return home;
    }

    /** The list of the given tab of the course screen, loaded. */
    static RecyclerView tab(CurriculmActivity courses, int index) throws Exception {
        ((ViewPager) courses.findViewById(R.id.viewPager)).setCurrentItem(index);
        // Idling lets the pager create the selected page's fragment before it is looked up by
        // index.
        Stage.idle();
        // The fragment manager's list is taken to hold the pages in tab order, so index also picks
        // the fragment.
        Fragment f = courses.getSupportFragmentManager().getFragments().get(index);
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        // Returns only once the list has at least one row, so a tab with no courses never
        // satisfies the wait.
        Stage.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Returns the first row whose tvTitle equals name, and fails the test with the course name
     * when no row matches.
     */
    static View course(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (name.equals(text(row(list, i), R.id.tvTitle))) return row(list, i);
        throw new AssertionError("no course " + name);
    }

    /**
     * Asks the server for class classId's courses as uId with type 0 and returns the first entry
     * with a matching name, or null. Tests use it to check what was stored rather than what is
     * displayed.
     */
    static JsonObject held(int classId, String uId, String name) throws Exception {
        JsonArray list = Stage.post("/api/curricula/list", "cId", "" + classId, "uId", uId, "type", "0").getAsJsonObject("data").getAsJsonArray("list");
        for (JsonElement e : list) if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        return null;
    }

    /**
     * Feeds one GPS fix through the shadow LocationManager, with 5 m accuracy and the current
     * time, then idles so that listeners on the main looper receive it.
     */
    static void locate(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix);
        Stage.idle();
    }

    /** Makes 晨跑 (course 2, class 1) a check-in course whose class starts minutesFromNow, as its teacher would. */
    static void configureMorningRun(String uId, int minutesFromNow) throws Exception {
        // checkInTime is in seconds: for minutesFromNow 5 it is now/1000 + 300. checkInStart and
        // checkInEnd of 1800 give 30 minutes on each side of that time, and distance 200 is the
        // radius around 30.5401, 114.3602.
        Stage.post("/api/curricula/check", "id", "2", "uId", uId, "latitude", "30.5401", "longitude", "114.3602",
                "checkInTime", "" + (System.currentTimeMillis() / 1000 + minutesFromNow * 60), "checkInStart", "1800", "checkInEnd", "1800", "distance", "200");
    }

    /**
     * Verifies a staff user (type 1), opens the class list from the menu, expects two classes with
     * 体教1班 second, and opens the course screen of the row at classRow.
     */
    static CurriculmActivity staffCourses(int classRow) throws Exception {
        Campus.verified(1, "赵老师");
        HomeActivity home = courseMenu();
        ClassManagerActivity classes = Stage.next(home, ClassManagerActivity.class);
        RecyclerView list = classes.findViewById(R.id.recyclerView);
        // The class list loads asynchronously, and the wait is satisfied only by exactly 2 rows.
        Stage.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("体教1班", text(row(list, 1), R.id.tvTitle));
        tap(list, classRow, false);
        return Stage.next(classes, CurriculmActivity.class);
    }

    @Test
    public void staffOpensClassCoursesAndTurnsOneIntoACheckInCourse() throws Exception {
        UserBean staff;
        CurriculmActivity courses = staffCourses(0);
        // staffCourses returns only the activity, so the signed-in user is read from the app.
        // staff is assigned just once, which lets the await lambda below capture it.
        staff = com.talvefen.android.App.getInstance().getUserBean();
        RecyclerView timetable = tab(courses, 0);
        View pe = course(timetable, "体育课");
        // A course that is not yet a check-in course shows 转签到. 晨跑 shows 签到管理 and is also the row
        // listed on the check-in tab (index 1).
        assertEquals("转签到", text(pe, R.id.tvCheckInManager));
        assertEquals("签到管理", text(course(timetable, "晨跑"), R.id.tvCheckInManager));
        RecyclerView checkIns = tab(courses, 1);
        assertEquals("晨跑", text(row(checkIns, 0), R.id.tvTitle));

        // The row is looked up afresh after returning to tab 0 instead of reusing pe from before
        // the switch.
        click(course(tab(courses, 0), "体育课").findViewById(R.id.tvCheckInManager));
        // The confirm button tvAction of the 课程签到 dialog leads to the config screen taken below.
        click(Campus.dialogTitled("课程签到").findViewById(R.id.tvAction));
        // The fix is fed before the config screen is taken, so the map has a position near
        // 30.5401, 114.3602 to pan from.
        locate(30.5401, 114.3602);
        CheckInConfigActivity config = Stage.next(courses, CheckInConfigActivity.class);
        View map = config.findViewById(R.id.mapView);
        long t = android.os.SystemClock.uptimeMillis();
        // A down, move, up drag of 60 by 80 pixels over 100 ms pans the map. Idling a second
        // afterwards lets the map settle before its centre is used.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 360, 380, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 360, 380, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((SeekBar) config.findViewById(R.id.isbDistance)).setProgress(80);
        ((SeekBar) config.findViewById(R.id.isbStartTime)).setProgress(30);
        ((SeekBar) config.findViewById(R.id.isbEndTime)).setProgress(15);
        // Distance progress 80 reads 80米. Start and end progress are minutes, stored as 30*60 and
        // 15*60 seconds, as the asserts below check.
        assertEquals("80米", text(config.getWindow().getDecorView(), R.id.tvDistance));
        // The toolbar save finishes the screen at once, so the server write is checked by polling
        // held.
        click(config.findViewById(R.id.toolbarRight));
        assertTrue(config.isFinishing());
        // Polls until the stored 体育课 carries a distance, meaning the save has arrived. Its type is
        // then expected to be 1.
        Stage.await(() -> held(1, staff.objectId, "体育课").has("distance"));
        JsonObject pe2 = held(1, staff.objectId, "体育课");
        assertEquals(80, pe2.get("distance").getAsInt());
        assertEquals(1, pe2.get("type").getAsInt());
        assertEquals(30 * 60, pe2.get("checkInStart").getAsInt());
        assertEquals(15 * 60, pe2.get("checkInEnd").getAsInt());
        assertTrue(Math.abs(pe2.get("latitude").getAsDouble() - 30.5401) > 1e-6); // the map was panned
        // The pan moved the centre only slightly: the latitude stays within 0.01 degrees of the
        // fix.
        assertTrue(Math.abs(pe2.get("latitude").getAsDouble() - 30.5401) < 0.01);
    }

    @Test
    public void staffFollowsTheRosterLiveAndChangesAStudent() throws Exception {
        UserBean student = Campus.verified(0, "钱同学");
        // Zero minutes puts class start at now, inside the 30-minute window on either side.
        configureMorningRun(student.objectId, 0);
        // The staff user is verified after the student, so the screens from here are the staff
        // user's.
        CurriculmActivity courses = staffCourses(0);
        locate(30.5401, 114.3602); // the teacher's device has a fix
        click(course(tab(courses, 1), "晨跑").findViewById(R.id.tvCheckInManager));
        CheckInManagerActivity roster = Stage.next(courses, CheckInManagerActivity.class);
        RecyclerView list = roster.findViewById(R.id.recyclerView);
        Stage.await(() -> list.getAdapter().getItemCount() > 0);
        // Scans the roster by tvUserName. The last match wins, and -1 remains when the student is
        // absent, which the assert catches.
        int at = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if ("钱同学".equals(text(row(list, i), R.id.tvUserName))) at = i;
        assertTrue(at >= 0);
        assertEquals("未签到", text(row(list, at), R.id.tvStatus));

        // The payload names the student, course 2 and status 1. Delivered straight to the roster,
        // it must flip the row to 已签到 without a reload.
        String payload = "{\"code\":603,\"model\":{\"cId\":2,\"uId\":\"" + student.objectId + "\",\"name\":\"钱同学\",\"status\":1,\"checkInTime\":\"2019-03-06 06:20:00\"}}";
        PushManager.getInstance().deliverPayload(roster, payload.getBytes(StandardCharsets.UTF_8));
        // A final copy of at, because the lambda cannot capture at, which the loop reassigns.
        final int row = at;
        Stage.await(() -> "已签到".equals(text(row(list, row), R.id.tvStatus)));
        // the same push again does not count the student twice
        PushManager.getInstance().deliverPayload(roster, payload.getBytes(StandardCharsets.UTF_8));
        // Idling lets the second push be handled completely before the count is read.
        Stage.idle();

        click(roster.findViewById(R.id.tvSee));
        StatisticsActivity stats = Stage.next(roster, StatisticsActivity.class);
        // The statistics screen is where a doubled push would show: its check-in count must end in
        // ': 1 (人)'.
        assertTrue(text(stats.getWindow().getDecorView(), R.id.tvCheckInNum).endsWith(": 1 (人)"));

        // Editing the same row through ivEdit and tapping tvStatus1 must give the toast 已签到. The
        // stored status is then read back with held.
        click(row(list, at).findViewById(R.id.ivEdit));
        CheckInEditActivity edit = Stage.next(roster, CheckInEditActivity.class);
        assertEquals("钱同学", text(edit.getWindow().getDecorView(), R.id.tvNickname));
        click(edit.findViewById(R.id.tvStatus1));
        Stage.await(() -> "已签到".equals(toast()));
        assertEquals("已签到", text(edit.getWindow().getDecorView(), R.id.tvStatus));
        // held is queried for class 1, the class 晨跑 belongs to.
        JsonObject ci = held(1, student.objectId, "晨跑").getAsJsonObject("checkIn");
        assertEquals(1, ci.get("status").getAsInt());
    }

    /** The student's course screen, from Home's menu. */
    static CurriculmActivity studentCourses() throws Exception {
        // courseMenu waits for a started activity, which for a student is the course screen taken
        // here.
        return Stage.next(courseMenu(), CurriculmActivity.class);
    }

    /** The student's check-in dialog for 晨跑. */
    static Dialog checkInDialog(CurriculmActivity courses) throws Exception {
        View run = course(tab(courses, 1), "晨跑");
        // Fails early if the 晨跑 row shows no check-in button.
        assertEquals(View.VISIBLE, run.findViewById(R.id.tvCheckIn).getVisibility());
        click(run.findViewById(R.id.tvCheckIn));
        // dialogTitled scans every shown dialog, so using the course name as the title picks this
        // dialog out of any others.
        return Campus.dialogTitled("晨跑");
    }

    static int background(Dialog dialog) {
        // Gives the drawable resource the button's background was created from. The tests compare
        // it with circle_red_f7 when in reach and circle_grey when out of range.
        return shadowOf(dialog.findViewById(R.id.llCheckIn).getBackground()).getCreatedFromResId();
    }

    @Test
    public void studentChecksInToACourse() throws Exception {
        UserBean student = Campus.verified(0, "孙同学");
        // A class five minutes ahead lies inside the 1800-second lead, so check-in is open now.
        configureMorningRun(student.objectId, 5);
        CurriculmActivity courses = studentCourses();
        Dialog dialog = checkInDialog(courses);
        // The fix is 0.0001 degrees off on each axis, about 11 m north and 10 m east, so roughly
        // 15 m away and well inside the 200 m radius.
        locate(30.5402, 114.3603);
        // Lets the dialog's distance text and button refresh from the new fix before they are
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tvDistance).startsWith("距离签到位置："));
        assertEquals(R.drawable.circle_red_f7, background(dialog));
        click(dialog.findViewById(R.id.llCheckIn));
        // The confirmation is the latest dialog, a MaterialDialog shown over the check-in dialog.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定签到？", confirm.getContentView().getText().toString());
        click(confirm.getActionButton(DialogAction.POSITIVE));
        Stage.await(() -> "已签到".equals(toast()));
        JsonObject ci = held(1, student.objectId, "晨跑").getAsJsonObject("checkIn");
        assertEquals(1, ci.get("status").getAsInt());
        // The stored check-in keeps the device's fix, not the course's configured point.
        assertEquals(30.5402, ci.get("latitude").getAsDouble(), 1e-6);
        assertEquals(114.3603, ci.get("longitude").getAsDouble(), 1e-6);
        assertTrue(!dialog.isShowing());
        // the check-in tab still lists its own courses
        RecyclerView checkIns = tab(courses, 1);
        // After the check-in, the tab still holds exactly one row, the same 晨跑.
        assertEquals(1, checkIns.getAdapter().getItemCount());
        assertEquals("晨跑", text(row(checkIns, 0), R.id.tvTitle));
    }

    @Test
    public void checkInOutsideTheRadiusOrTheWindowIsRefused() throws Exception {
        UserBean student = Campus.verified(0, "周同学");
        configureMorningRun(student.objectId, 5);
        Dialog dialog = checkInDialog(studentCourses());
        // no location fix yet
        click(dialog.findViewById(R.id.llCheckIn));
        // Confirming without any fix is refused with a toast and closes the check-in dialog, so a
        // new one is opened below.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertEquals("无法获得定位信息!", toast());
        assertTrue(!dialog.isShowing());

        dialog = checkInDialog(studentCourses());
        locate(30.5601, 114.3602); // about 2.2 km away
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Out of range the button is grey, and tapping it opens no confirmation: the latest dialog
        // is still the check-in dialog.
        assertEquals(R.drawable.circle_grey, background(dialog));
        click(dialog.findViewById(R.id.llCheckIn));
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Dismissed by hand because a refused tap leaves it open.
        dialog.dismiss();

        configureMorningRun(student.objectId, 120); // check-in opens 30 minutes before class
        // With class 120 minutes away, the window opens in 90 minutes, so even at the course point
        // the time check refuses.
        dialog = checkInDialog(studentCourses());
        locate(30.5401, 114.3602);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("未到签到时间", text(dialog.getWindow().getDecorView(), R.id.tvCheckTime));
        click(dialog.findViewById(R.id.llCheckIn));
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // After all three refusals, the stored status is still 0.
        assertEquals(0, held(1, student.objectId, "晨跑").getAsJsonObject("checkIn").get("status").getAsInt());
    }

    @Test
    public void managerDeletesACourse() throws Exception {
        // A student of 体育学院, whose class held queries as id 2. The menu leads this user straight
        // to the course screen.
        UserBean student = Campus.verified(0, "吴同学", "体育学院");
        HomeActivity home = courseMenu();
        CurriculmActivity courses = Stage.next(home, CurriculmActivity.class);
        RecyclerView list = tab(courses, 0);
        int before = list.getAdapter().getItemCount();
        // A long press on the row asks to delete the course.
        course(list, "篮球课").performLongClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除该课程吗？", confirm.getContentView().getText().toString());
        click(confirm.getActionButton(DialogAction.POSITIVE));
        // Waits for the list to shrink by exactly one row from its count before the delete.
        Stage.await(() -> list.getAdapter().getItemCount() == before - 1);
        // A null from held shows the server no longer lists 篮球课 for class 2.
        assertEquals(null, held(2, student.objectId, "篮球课"));
    }
}
