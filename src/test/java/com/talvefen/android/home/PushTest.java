/*
 * Checks the push path that Home sets up. A client id delivered by PushManager is logged by App.
 * Any payload is logged. The next Home start binds the signed-in user's id as the alias. A code
 * 603 payload posts a check-in event on EventBus, and a code 602 payload posts a system
 * notification. Assertions look for text in Robolectric's captured log, in events collected by a
 * subscriber, and in the shadow notification manager.
 */
package com.talvefen.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.igexin.sdk.PushManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.talvefen.android.Stage;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.CheckinBean;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.home.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Push, registered by Home: the client id and the alias, a check-in payload (603) and a notification payload (602). */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends Stage.Tidy {
    /**
     * Starts the stage servers once for the class.
     */
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    /**
     * Collects every Message2 posted on the default EventBus while it is registered.
     */
    public static class Events {
        final List<Message2> got = new ArrayList<>();

        @Subscribe
        public void on(Message2 message) {
            got.add(message);
        }
    }

    /**
     * Returns true if any captured log line has exactly this tag and contains the text. The text
     * need not be the whole message.
     */
    static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.tag.equals(tag) && item.msg.contains(text)) return true;
        return false;
    }

    /**
     * Hands the JSON to the push service as UTF-8 bytes, as a real payload would arrive.
     */
    static void payload(String json) {
        PushManager.getInstance().deliverPayload(RuntimeEnvironment.getApplication(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void clientIdReachesAppAndHomeBindsAlias() throws Exception {
        // The logger adapter makes Logger lines reach the captured log under the PRETTY_LOGGER
        // tag. It is cleared at the end so that it does not stay installed for later tests.
        Logger.addLogAdapter(new AndroidLogAdapter());
        UserBean user = HomeTest.named();
        Robolectric.buildActivity(HomeActivity.class).setup();
        PushManager.getInstance().deliverClientId(RuntimeEnvironment.getApplication(), "cid-42");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(logged("App", "push client id: cid-42"));
        // a payload that is no push model is still handed on
        payload("hello");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(logged("App", "push payload: hello"));
        // The next start binds the signed-in user as the alias, and the push service hears it is bound.
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The alias is bound only on a Home start made after the client id is known, which is why
        // Home is built a second time.
        assertTrue(logged("PRETTY_LOGGER", "cid-42 alias " + user.objectId + " isBind true"));
        assertTrue(logged("PRETTY_LOGGER", "bindAlias result sn = "));
        Logger.clearLogAdapters();
    }

    @Test
    public void checkInPayloadPostsEventAndNotificationPayloadNotifies() throws Exception {
        HomeTest.named();
        Robolectric.buildActivity(HomeActivity.class).setup();
        PushManager.getInstance().deliverClientId(RuntimeEnvironment.getApplication(), "cid-43");
        Events events = new Events();
        // Registers the subscriber only around the payload, and unregisters it in finally so that
        // it never outlives this test.
        EventBus.getDefault().register(events);
        try {
            payload("{\"code\":603,\"model\":{\"cId\":7,\"uId\":\"u9\",\"name\":\"李雷\",\"status\":1}}");
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // The last event is taken, since other Message2 events may also be posted while the
        // subscriber is registered.
        Message2 checkIn = events.got.get(events.got.size() - 1);
        // The check-in event must carry this what code and the CheckinBean parsed from the model
        // object.
        assertEquals(24579, checkIn.what);
        CheckinBean bean = (CheckinBean) checkIn.obj;
        assertEquals("u9", bean.uId);
        assertEquals(1, bean.status);

        payload("{\"code\":602,\"title\":\"跑步提醒\",\"text\":\"今天的校园计划还没完成\",\"show\":1}");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be posted, on the named channel, with the payload's title
        // and text. The channel must also exist on the manager.
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("二号频道", n.getChannelId());
        assertEquals("跑步提醒", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("今天的校园计划还没完成", n.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(manager.getNotificationChannel("二号频道") != null);
    }
}
