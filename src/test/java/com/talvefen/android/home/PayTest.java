/*
 * Covers two unrelated behaviours. The first is how WeixinPayManager reports results to its
 * callback. The test calls onPayResult directly with the codes that PayCallback passes, and
 * collects every callback into one list, so both the order and the count of results are asserted.
 * The second is whether the user saved through CommonUtils is restored when App.onCreate runs
 * again, and dropped once it is cleared.
 */
package com.talvefen.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talvefen.android.App;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.pay.weixin.WeixinPayManager;
import com.talvefen.android.util.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat pay's result codes (nothing in the app hands it WeChat's answer, so it is called as PayCallback calls it), and
 * the saved user across a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends Stage.Tidy {
    /**
     * Starts the stage servers once for the class.
     */
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    @Test
    public void weixinPayReportsMissingWechatAndCancel() {
        // The manager must be initialised with an app id before getInstance().pay is used.
        WeixinPayManager.init(RuntimeEnvironment.getApplication(), "wx0000000000000000");
        List<String> results = new ArrayList<>();
        // Each callback appends one line, so the final list shows every result in order, and any
        // extra or missing result breaks the comparison.
        WeixinPayManager.WXPayResultCallBack callback = new WeixinPayManager.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                results.add("paid");
            }

            @Override
            public void onError(int error) {
                results.add("error " + error);
            }

            @Override
            public void onCancel() {
                results.add("cancel");
            }
        };
        // No WeChat here: unpaid.
        WeixinPayManager.getInstance().pay("{\"appid\":\"wx0000000000000000\"}", callback);
        // After the first pay reported error 1, a later -2 still reaches the callback as cancel. A
        // -1 after the second pay reports error 3. The 0 after that adds nothing, so the list
        // holds exactly four entries.
        WeixinPayManager.getInstance().onPayResult(-2);
        WeixinPayManager.getInstance().pay("{}", callback);
        WeixinPayManager.getInstance().onPayResult(-1);
        // One result per payment: a late answer is dropped.
        WeixinPayManager.getInstance().onPayResult(0);
        assertEquals("[error 1, cancel, error 1, error 3]", results.toString());
    }

    @Test
    public void savedUserSurvivesRestart() throws Exception {
        UserBean user = HomeTest.named();
        App app = (App) RuntimeEnvironment.getApplication();
        // Clears the in-memory user and reruns onCreate, so the user can only come back from what
        // saveUserInfo stored.
        app.setUser(null);
        app.onCreate();
        assertEquals(user.objectId, App.getInstance().getUserBean().objectId);
        assertEquals("跑者", App.getInstance().getUserBean().nickname);
        // Saving null must clear the stored user, so the next onCreate starts with no user.
        CommonUtils.saveUserInfo(null);
        app.onCreate();
        assertFalse(CommonUtils.hasUserInfo());
        assertTrue(App.getInstance().getUserBean() == null);
    }
}
