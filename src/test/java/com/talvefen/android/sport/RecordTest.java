/*
 * Covers the run-record list, its map summary, deletion, binding a record to a school plan,
 * appeals and route simplification. Records are saved straight to the local server the way the
 * running screen saves them. The list activity then loads them newest first, and each row tap
 * fetches the detail and opens the summary map. After each UI action the test checks server state
 * by listing records again, so every test uses its own new account.
 */
package com.talvefen.android.sport;

import static com.talvefen.android.Stage.click;
import static com.talvefen.android.Stage.text;
import static com.talvefen.android.Stage.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.SportRecordBean;
import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.sport.RepresentationActivity;
import com.talvefen.android.ui.sport.RepresentationStatusActivity;
import com.talvefen.android.ui.sport.SportRecordActivity;
import com.talvefen.android.ui.sport.SportRecordMapActivity;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.RouteSimplifier;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecordTest extends Stage.Tidy {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }


    /**
     * Counts adapter data, which can get ahead of the laid-out child views that row taps rely on.
     */
    static int rows(SportRecordActivity list) {
        return ((BaseQuickAdapter) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData().size();
    }

    /** Saves a finished run as the running screen does. */
    static JsonObject saveRun(UserBean user, int pId, int type, int duration, int distance) throws Exception {
        // averageSpeed is computed as duration*1000/distance in integer arithmetic, so 900 s over
        // 1500 m gives 600; distance must not be zero or the division throws. The route is three
        // fixed latitude-longitude pairs, each value followed by a comma, with one altitude per
        // point.
        return Stage.post("/api/sport/record/add", "uId", user.objectId, "pId", "" + pId, "type", "" + type,
                "duration", "" + duration, "distance", "" + distance, "steps", "0", "averagePace", "0",
                "averageSpeed", "" + duration * 1000 / distance, "calorie", "10", "startTime", "2020-05-01 08:00:00",
                "endTime", "2020-05-01 08:10:00", "points", "30.5400,114.3600,30.5410,114.3600,30.5420,114.3600,",
                "altitude", "20.0,21.0,23.0,", "stepContent", "", "crossKmPoints", "[]", "crossPlanPoints", "[]")
                .getAsJsonObject("data");
    }

    /** The run-record list as the user menu opens it, loaded. */
    static SportRecordActivity list(int rows) throws Exception {
        // This extra marks the list as opened from the user menu.
        Intent intent = new Intent().putExtra("extra_value_bool", true);
        SportRecordActivity list = Robolectric.buildActivity(SportRecordActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Waits for both the data count and that many child views, because callers pick rows with
        // getChildAt, which only sees laid-out views.
        Stage.await(() -> rows(list) == rows && rv.getChildCount() >= rows);
        return list;
    }

    /** Taps a row: the detail is fetched and the summary map opens. */
    static SportRecordMapActivity open(SportRecordActivity list, int row) throws Exception {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The child index matches the row index here because the list is unscrolled and every row
        // is laid out.
        rv.getChildAt(row).performClick();
        // The detail is fetched before the map screen starts, so the test waits for the start
        // request rather than idling once.
        Stage.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        return Stage.next(list, SportRecordMapActivity.class);
    }

    @Test
    public void recordListOpensDetailAndLongPressDeletes() throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        saveRun(user, -1, 1, 900, 1500);
        saveRun(user, -1, 0, 600, 2500);
        SportRecordActivity list = list(2);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // newest first: the run, then the walk
        assertEquals("跑步", ((TextView) rv.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // 2500 m is shown in kilometres with two decimals.
        assertEquals("2.50", ((TextView) rv.getChildAt(0).findViewById(R.id.tvDistance)).getText().toString());
        assertEquals("健走", ((TextView) rv.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        // The summary map shows the same distance as the row it was opened from.
        SportRecordMapActivity map = open(list, 0);
        assertEquals("2.50", text(map, R.id.tvDistance));

        // long press the walk, confirm: it goes from the list and the server
        rv.getChildAt(1).performLongClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除记录", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The row is removed asynchronously, so the test waits for the count to drop to one.
        Stage.await(() -> rows(list) == 1);
        JsonArray left = Stage.post("/api/sport/records", "uId", user.objectId, "page", "1").getAsJsonArray("data");
        assertEquals(1, left.size());
        // The record of type 0 is the one left.
        assertEquals(0, left.get(0).getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void twoDeletesBeforeTheirRepliesRemoveTheirOwnRows() throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        // Distances are 1000, 2000 and 3000 m, so newest first the list shows 3000, 2000, 1000.
        for (int km = 1; km <= 3; km++) saveRun(user, -1, 0, 600, km * 1000);
        SportRecordActivity list = list(3);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // newest first: the top two are deleted in turn, and both replies come after the second tap
        for (int row = 0; row < 2; row++) {
            rv.getChildAt(row).performLongClick();
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            while (Stage.post("/api/sport/records", "uId", user.objectId, "page", "1").getAsJsonArray("data").size() > 2 - row) Thread.sleep(20);
            Thread.sleep(200);
        }
        Stage.await(() -> rows(list) == 1);
        // Only the 1000 m record is left, so each reply removed the row it was sent for rather
        // than whatever row held its position when the reply arrived.
        assertEquals(1000, ((SportRecordBean) ((BaseQuickAdapter) rv.getAdapter()).getData().get(0)).distance);
    }

    @Test
    public void aRouteThatEndsWhereItStartedKeepsItsCorners() {
        // A square whose last point repeats the first.
        List<LatLng> loop = Arrays.asList(new LatLng(30.540, 114.360), new LatLng(30.541, 114.360),
                new LatLng(30.541, 114.361), new LatLng(30.540, 114.361), new LatLng(30.540, 114.360));
        // Simplifying the indexed points must keep all five, so a route that closes on its start
        // keeps its corners.
        assertEquals(loop, RouteSimplifier.simplify(RouteSimplifier.indexPoints(loop)));
    }

    @Test
    public void planRunRecordBindsToSchoolPlan() throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        Stage.post("/api/authentication/add", "uId", user.objectId, "school", "东湖大学", "department", "计算机学院",
                "name", "李雷", "schoolCode", "2020001");
        // Verification at a school gives the user a plan record, which is cached with CommonUtils
        // so the summary can bind to it.
        JsonObject planRecord = Stage.post("/api/plan/record/list", "uId", user.objectId).getAsJsonArray("data").get(0).getAsJsonObject();
        CommonUtils.savePlanRecord(new Gson().fromJson(planRecord, PlanRecord.class));
        // A 2000 m record saved with pId 1.
        saveRun(user, 1, 0, 600, 2000);
        SportRecordMapActivity map = open(list(1), 0);
        // Before binding, the summary reports 0% of the plan done.
        assertEquals("已完成任务的0%", text(map, R.id.tvSchoolPlan));

        click(map, R.id.llSchoolPlan);
        // Binding adds the record's 2000 m to the plan, which moves the shown share to 25%.
        Stage.await(() -> text(map, R.id.tvSchoolPlan).equals("已完成任务的25%"));
        planRecord = Stage.post("/api/plan/record/list", "uId", user.objectId).getAsJsonArray("data").get(0).getAsJsonObject();
        // The server's plan record now carries the same 2000 m.
        assertEquals(2000, planRecord.get("curDistance").getAsInt());
        // bound once: a second tap sends nothing
        click(map, R.id.llSchoolPlan);
        assertEquals("已绑定计划数据", toast());
    }

    @Test
    public void appealOfRefusedRunIsSubmittedAndShownAsTimeline() throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        saveRun(user, -1, 0, 60, 3000); // 50 m/s: the server refuses the result and opens an appeal
        SportRecordMapActivity map = open(list(1), 0);
        // The refused result makes the appeal entry visible on the summary.
        assertEquals(View.VISIBLE, map.findViewById(R.id.tvRepresentation).getVisibility());
        click(map, R.id.tvRepresentation);
        // The for-result intent is peeked before the appeal screen is taken, so its result can be
        // handed back later.
        Intent sent = shadowOf(map).peekNextStartedActivityForResult().intent;
        RepresentationActivity appeal = Stage.next(map, RepresentationActivity.class);
        assertEquals("成绩异常", text(appeal, R.id.tvRepresentationDesc));

        click(appeal, R.id.tvSend);
        // Empty feedback only shows a toast and keeps the screen open.
        assertEquals("反馈内容是空的哦!", toast());
        assertTrue(!appeal.isFinishing());
        ((EditText) appeal.findViewById(R.id.edtContent)).setText("GPS 漂移，我是正常跑完的");
        click(appeal, R.id.tvSend);
        Stage.await(appeal::isFinishing);
        assertEquals("申诉已提交", toast());
        JsonObject record = Stage.post("/api/sport/records", "uId", user.objectId, "page", "1").getAsJsonArray("data")
                .get(0).getAsJsonObject();
        // The server stores the feedback text on the record's representation object.
        assertEquals("GPS 漂移，我是正常跑完的", record.getAsJsonObject("representation").get("feedback").getAsString());

        // the answer goes back to the summary; the appeal now opens its timeline
        shadowOf(map).receiveResult(sent, shadowOf(appeal).getResultCode(), shadowOf(appeal).getResultIntent());
        // Once the result is delivered, the same entry opens the status timeline instead of a new
        // appeal.
        click(map, R.id.tvRepresentation);
        RepresentationStatusActivity status = Stage.next(map, RepresentationStatusActivity.class);
        assertEquals("待审核", text(status, R.id.tvRepresentationStatus));
        // The wait time shown is the server's wait_at value, unchanged.
        assertEquals(record.getAsJsonObject("representation").get("wait_at").getAsString(), text(status, R.id.tvWaitTime));
    }
}
