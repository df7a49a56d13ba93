/*
 * Exercises body measurement and the screens around it. The scanner is driven by setting its next
 * result and returning it to the screen that asked. Devices are opened by code from the FREE and
 * PAID constants. The physical test report is built from a saved AuthBean, and the device
 * console's log list fills in as the device answers. The People and Stage helpers sign users in,
 * open screens and wait. Most assertions wait with Stage.await, because answers arrive after
 * network calls.
 */
package com.talvefen.android.people;

import static com.talvefen.android.Stage.click;
import static com.talvefen.android.Stage.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.king.zxing.CaptureActivity;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.ScanActivity;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.physical.DeviceActivity;
import com.talvefen.android.ui.physical.PhysicalDetailActivity;
import com.talvefen.android.ui.user.BodyDataActivity;
import com.talvefen.android.ui.user.UserDetailActivity;
import com.talvefen.android.util.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BodyDataTest extends Stage.Tidy {
    /**
     * Two device codes the stage server knows: FREE measures directly, and PAID requires a payment
     * first.
     */
    static final String FREE = "SN011201710048671", PAID = "SN011201710048672";

    /**
     * Starts the stage servers once for the class.
     */
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    /** Grants the camera, taps the scan button, lets the scanner read text and hands its result back. */
    private static void scan(Activity caller, int button, String text) {
        // The camera permission must be granted before the click, or the scanner would not be
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity.setNextResult(text);
        click(caller, button);
        // Peeks at the started intent without consuming it, and checks that the scanner was the
        // screen asked for.
        Intent started = shadowOf(caller).peekNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), started.getComponent().getClassName());
        // The scanner is built from the very intent that was started. It must finish on its own
        // after reading the preset text, and its result is then handed back to the caller.
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, started).setup().get();
        Stage.idle();
        assertTrue(scanner.isFinishing());
        Stage.returnResult(caller, scanner);
    }

    /**
     * Opens the body data screen as a scanned device code would, with the code in the
     * "extra_value" extra.
     */
    private static BodyDataActivity device(String code) {
        return People.open(BodyDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BodyDataActivity.class).putExtra("extra_value", code));
    }

    @Test
    public void scanFromUserTabOpensDeviceOrProfile() throws Exception {
        People.me("扫码者");
        UserBean friend = People.named("扫到的人");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.llTabUser);
        // A device code read from the user tab opens the body data screen, while a friend link
        // opens that user's profile.
        scan(home, R.id.ivScan, FREE);
        BodyDataActivity body = People.next(home, BodyDataActivity.class);
        Stage.await(() -> "已绑定设备".equals(text(body, R.id.toolbarTitle)));

        scan(home, R.id.ivScan, "http://scan?action=addfriend&uId=" + friend.objectId);
        UserDetailActivity detail = People.next(home, UserDetailActivity.class);
        Stage.await(() -> "扫到的人".equals(text(detail, R.id.tvUserName)));

        // a parameter without a value is read as empty
        scan(home, R.id.ivScan, "http://scan?action=addfriend&uId=" + friend.objectId + "&share");
        UserDetailActivity again = People.next(home, UserDetailActivity.class);
        Stage.await(() -> "扫到的人".equals(text(again, R.id.tvUserName)));
    }

    @Test
    public void measureOnAFreeDeviceShowsTheReadingAndAdvice() throws Exception {
        People.me("测量者");
        BodyDataActivity body = device(FREE);
        // Before any measurement the diet advice is refused with a toast.
        click(body, R.id.llDietarySuggestion);
        assertEquals("请先测量", Stage.toast());
        Stage.await(() -> "已绑定设备".equals(text(body, R.id.toolbarTitle)));
        assertEquals("--", text(body, R.id.tvBMI));

        click(body, R.id.tvStartMeasure);
        Stage.await(() -> !"--".equals(text(body, R.id.tvBMI)));
        // 63.5 / 1.72² = 63.5 / 2.9584 ≈ 21.46, shown with one decimal as 21.5.
        assertEquals("21.5", text(body, R.id.tvBMI)); // 63.5 kg at 172 cm
        assertEquals("172.0 cm", text(body, R.id.tvHeight));

        click(body, R.id.llDietarySuggestion);
        Dialog diet = Stage.dialog();
        assertEquals("饮食建议", ((android.widget.TextView) diet.findViewById(R.id.tvTitle)).getText().toString());
        // A BMI of 21.5 falls in the normal band, so both dialogs show the normal diet and sport
        // texts.
        assertEquals(body.getString(R.string.zhengchang_yinsi), ((android.widget.TextView) diet.findViewById(R.id.tvInfo)).getText().toString());
        click(body, R.id.llSportSuggestion);
        assertEquals(body.getString(R.string.zhengchang_sport), ((android.widget.TextView) Stage.dialog().findViewById(R.id.tvInfo)).getText().toString());
    }

    @Test
    public void deviceRules() throws Exception {
        People.me("设备规则");
        // opened from the menu: nothing bound, no measuring; a scanned code the server doesn't know is refused
        BodyDataActivity body = People.open(BodyDataActivity.class, new Intent(RuntimeEnvironment.getApplication(), BodyDataActivity.class));
        assertEquals("设备未连接", text(body, R.id.toolbarTitle));
        click(body, R.id.tvStartMeasure);
        assertEquals("未校验成功,无法测量!", Stage.toast());
        // A code the server does not know is refused with a toast.
        scan(body, R.id.toolbarRight, "SN000000000000000");
        Stage.await(() -> "设备不存在".equals(Stage.toast()));

        // a paid device: the WeChat order can't be paid here, so no measurement starts
        BodyDataActivity paid = device(PAID);
        Stage.await(() -> "已绑定设备".equals(text(paid, R.id.toolbarTitle)));
        click(paid, R.id.tvStartMeasure);
        // The payment fails where no WeChat is present, so no measurement may start.
        Stage.await(() -> "支付失败".equals(Stage.toast()));
        // The pause and idle give a wrongly started measurement time to show a BMI, before
        // asserting that it is still empty.
        Thread.sleep(300);
        Stage.idle();
        assertEquals("--", text(paid, R.id.tvBMI));
    }

    @Test
    public void physicalTestReport() throws Exception {
        UserBean me = People.me("体测者");
        PhysicalDetailActivity none = People.open(PhysicalDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhysicalDetailActivity.class));
        // With no saved authentication, the report shows the no-data dialog.
        Dialog dialog = Stage.dialog();
        assertEquals("未查询到您的体测数据!", ((android.widget.TextView) dialog.findViewById(R.id.tvInfo)).getText().toString());

        String auth = Stage.post("/api/authentication/add", "uId", me.objectId, "name", "张三", "school", "东湖大学",
                "department", "计算机学院", "schoolCode", "2019001", "sex", "1", "enterYear", "2019", "type", "0", "image", "img")
                .get("data").toString();
        // The server's stored authentication is saved locally, and the report reads its school
        // code and name from it.
        CommonUtils.saveAuthBean(new Gson().fromJson(auth, AuthBean.class));
        PhysicalDetailActivity report = People.open(PhysicalDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhysicalDetailActivity.class));
        Stage.await(() -> "学号:2019001".equals(text(report, R.id.tvSchoolCode)));
        assertEquals("张三", text(report, R.id.tvNickname));
        assertEquals("81.2", text(report, R.id.tvZF));
        assertEquals("正常", text(report, R.id.tvWeightLevel));
        assertEquals("中等", text(report, R.id.tvZFLevel));
        assertEquals("1000米跑", text(report, R.id.tvRunTitle));

        // she runs 800 m, and the record has no level for it
        AuthBean her = new Gson().fromJson(auth, AuthBean.class);
        // Setting sex to 0 switches the run item to 800 m, for which the record holds no level, so
        // the level shows as empty.
        her.sex = 0;
        CommonUtils.saveAuthBean(her);
        PhysicalDetailActivity hers = People.open(PhysicalDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhysicalDetailActivity.class));
        Stage.await(() -> "800米跑".equals(text(hers, R.id.tvRunTitle)));
        assertEquals("--", text(hers, R.id.tv800MLevel));
    }

    /**
     * Needed for the unchecked cast of the log list's adapter.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void deviceConsoleTalksToTheDevice() throws Exception {
        People.me("控制台");
        DeviceActivity console = People.open(DeviceActivity.class, new Intent(RuntimeEnvironment.getApplication(), DeviceActivity.class));
        RecyclerView actions = console.findViewById(R.id.recyclerViewAction), log = console.findViewById(R.id.recyclerViewDeviceLog);
        // Returns the newest log line, or an empty string while the log is empty, so the awaits
        // below never index an empty list.
        java.util.concurrent.Callable<String> last = () -> {
            java.util.List<String> lines = ((BaseQuickAdapter<String, ?>) log.getAdapter()).getData();
            return lines.isEmpty() ? "" : lines.get(lines.size() - 1);
        };
        // The first line marks the socket being opened. Actions are clicked only after it appears.
        Stage.await(() -> last.call().startsWith("---- socket ----"));
        Stage.row(actions, 1).performClick(); // Ping before binding
        Stage.await(() -> last.call().contains("\"code\":404"));
        Stage.row(actions, 26).performClick(); // device work
        Stage.await(() -> last.call().contains("device bound"));
        Stage.row(actions, 5).performClick(); // SN
        Stage.await(() -> last.call().contains("\"SN\":\"" + FREE + "\""));
    }
}
