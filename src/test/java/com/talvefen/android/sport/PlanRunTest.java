/*
 * Runs the school-plan flow from the home sport tab. A student verified at the seed school,
 * optionally with a face bound through the face API, picks the plan's start marker on the map and
 * passes a face check before the running screen opens. Location comes from Stage.fix, photos from
 * queued EasyPhotos results and time from advancing the main looper. The steps therefore run in a
 * fixed order: cache the plan, open the start-point screen, choose the start, check the face,
 * visit each plan point, then finish.
 */
package com.talvefen.android.sport;

import static com.talvefen.android.Stage.click;
import static com.talvefen.android.Stage.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.EasyPhotos;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.CrossLatLng;
import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.sport.PointSelectActivity;
import com.talvefen.android.ui.sport.RuningActivity;
import com.talvefen.android.util.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The plan run: 西山学院's seed plan is open all day (00:00-23:59 China time), so these pass at any hour. */
@RunWith(RobolectricTestRunner.class)
public class PlanRunTest extends Stage.Tidy {
    /** The start point of 西山学院's all-day plan; the campus is the square around it. */
    static final double LAT = 30.2592, LNG = 120.1301;

    @BeforeClass
    public static void servers() {
        Stage.servers();
    }



    /** A user verified at 西山学院, with a face bound through the face API and the app's bind endpoint when face. */
    static UserBean student(boolean face) throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        Stage.post("/api/authentication/add", "uId", user.objectId, "school", "西山学院", "department", "经济学院",
                "name", "赵六", "schoolCode", "2019006");
        if (face) {
            OkHttpClient http = new OkHttpClient();
            String base = "http://127.0.0.1:" + Stage.servers().port();
            // Gets a client-credentials token from the local server's OAuth endpoint; it goes on
            // the face call below as access_token.
            String token = new JsonParser().parse(http.newCall(new Request.Builder().url(base
                    + "/oauth/2.0/token?grant_type=client_credentials&client_id=k&client_secret=s").build()).execute().body().string())
                    .getAsJsonObject().get("access_token").getAsString();
            JsonObject body = new JsonObject();
            // The face photo's bytes are sent Base64-encoded, as the image_type field declares.
            body.addProperty("image", Base64.getEncoder().encodeToString(Files.readAllBytes(new java.io.File(Stage.photo("face.png").get(0).path).toPath())));
            body.addProperty("image_type", "BASE64");
            body.addProperty("group_id", "2");
            body.addProperty("user_id", user.objectId);
            String added = http.newCall(new Request.Builder().url(base + "/rest/2.0/face/v3/faceset/user/add?access_token=" + token)
                    .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()).execute().body().string();
            // The face_token from the add reply is then bound to the user through the app's own
            // endpoint; without this bind the face check reports that no face is verified, as the
            // second test shows.
            String faceToken = new JsonParser().parse(added).getAsJsonObject().getAsJsonObject("result").get("face_token").getAsString();
            Stage.post("/api/authentication/bind", "uId", user.objectId, "faceToken", faceToken);
        }
        return user;
    }

    /** Plan mode on the home sport tab opens the start-point screen once the home refresh cached the plan. */
    static PointSelectActivity pointSelect(HomeActivity home) throws Exception {
        // The home refresh must have cached both the plan record and the verification before plan
        // mode is tapped.
        Stage.await(() -> CommonUtils.getPlanRecord() != null && CommonUtils.getAuthBean() != null);
        RunTest.tapStart(home, 1);
        Stage.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        PointSelectActivity point = Stage.next(home, PointSelectActivity.class);
        Stage.idle(); // the map's first layout loads it: campus, location and plan markers
        return point;
    }

    /** Taps the plan's start marker on the map, as a finger on its place does, and confirms it in the dialog. */
    static void chooseStart(PointSelectActivity point) {
        MapView map = point.findViewById(R.id.mapView);
        AMap aMap = map.getMap();
        Marker start = null;
        // Finds the start marker by its title among the markers on screen; if several match, the
        // last one wins.
        for (Marker m : aMap.getMapScreenMarkers()) if ("起始点".equals(m.getTitle())) start = m;
        // Converts the marker's map position to screen pixels so the touch lands on it.
        Point at = aMap.getProjection().toScreenLocation(start.getPosition());
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        // A down and an up at the same point 50 ms apart make a tap, not a drag or a long press.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        Stage.idle();
        Dialog dialog = Stage.dialog();
        assertEquals("起始点选择", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        click(dialog.findViewById(R.id.tvRightAction));
    }

    @Test
    public void planRunStartsAfterFaceMatchAndIsSavedWhenAllPointsArePassed() throws Exception {
        // Every media source is reported as 1000 ms long with no preparation delay, so sounds the
        // run plays can prepare and complete under Robolectric.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        UserBean user = student(true);
        HomeActivity home = RunTest.home(user, LAT, LNG);
        PointSelectActivity point = pointSelect(home);
        // A fix on the start point puts the user inside the campus before the face button is used.
        Stage.fix(LAT, LNG, null, 10);
        click(point, R.id.ivFacerecognition);
        // The face check refuses to run until a start point is chosen.
        assertEquals("请先选择起始点", toast());

        chooseStart(point);
        EasyPhotos.setNextResult(Stage.photo("face.png"));
        click(point, R.id.ivFacerecognition);
        // A matching face closes the start-point screen and starts the run.
        Stage.await(point::isFinishing);
        assertEquals("识别成功!", toast());
        RunTest.stepService();
        RuningActivity run = Stage.next(point, RuningActivity.class);
        PlanRecord plan = (PlanRecord) run.getIntent().getSerializableExtra("extra_mdoel");
        // The run receives plan record 3, with the chosen start as its only crossed point so far.
        assertEquals(3, plan.pId);
        assertEquals(1, plan.runCrossPoints.size());
        assertEquals(LAT, plan.runCrossPoints.get(0).lat, 1e-9);

        // the run passes the plan's four points, then the finish takes a face check and saves it with its plan
        ShadowLooper.idleMainLooper(4700, TimeUnit.MILLISECONDS);
        // Each of the four plan points gets its own fix followed by 1200 ms of running, so the run
        // can register it as passed.
        assertEquals(4, plan.points.size());
        for (CrossLatLng p : plan.points) {
            Stage.fix(p.lat, p.lon, null, 10);
            RunTest.runFor(1200);
        }
        run.findViewById(R.id.llSportStop).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        EasyPhotos.setNextResult(Stage.photo("face.png"));
        // The finish button needs a 1700 ms hold; the face photo is queued first because finishing
        // repeats the face check.
        RunTest.hold(run.findViewById(R.id.llSportFinish), 1700);
        Stage.await(run::isFinishing);
        JsonObject record = Stage.post("/api/sport/records", "uId", user.objectId, "page", "1").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(3, record.get("pId").getAsInt());
        // The saved record keeps the crossed plan points as a JSON string, and it holds all four.
        assertEquals(4, new JsonParser().parse(record.get("crossPlanPoints").getAsString()).getAsJsonArray().size());
    }

    @Test
    public void planRunNeedsCampusAndBoundFace() throws Exception {
        UserBean user = student(false);
        HomeActivity home = RunTest.home(user, LAT, LNG);
        // outside the campus the screen says so and closes
        PointSelectActivity point = pointSelect(home);
        // 30.2800 is 0.0208 degrees north of the start point, outside the campus square.
        Stage.fix(30.2800, LNG, null, 10);
        Dialog dialog = Stage.dialog();
        assertEquals("系统检测到您当前定位不在校园内!", ((TextView) dialog.findViewById(R.id.tvInfo)).getText().toString());
        // Dismissing the outside-campus dialog closes the start-point screen.
        click(dialog.findViewById(R.id.tvAction));
        assertTrue(point.isFinishing());

        // on the campus, but no face bound: the face check offers to add one and closes
        Stage.fix(LAT, LNG, null, 10);
        // A new start-point screen opens from the same home after the fix is back on campus; the
        // next fix reaches the new screen once it is open.
        point = pointSelect(home);
        Stage.fix(LAT, LNG, null, 10);
        chooseStart(point);
        click(point, R.id.ivFacerecognition);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("未认证人脸", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        click(dialog.findViewById(R.id.tvAction));
        assertTrue(point.isFinishing());
        // Without a bound face the dialog's action only closes the screen, and no face-adding
        // activity is started.
        assertEquals(null, shadowOf(point).getNextStartedActivity());
    }
}
