package com.talvefen.android.people;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;

/** Helpers for the people tests: users with names and the screens they start. */
final class People {
    /** A registered user with a nickname (signed out). */
    static UserBean named(String nickname) throws Exception {
        UserBean user = Stage.register(Stage.phone(), "secret1");
        Stage.post("/api/user/update", "uId", user.objectId, "nickname", nickname);
        user.nickname = nickname;
        return user;
    }

    /** A user with a nickname, signed in. */
    static UserBean me(String nickname) throws Exception {
        UserBean user = named(nickname);
        com.talvefen.android.util.CommonUtils.saveUserInfo(user);
        return user;
    }

    static void follow(UserBean from, UserBean to) throws Exception {
        Stage.post("/api/user/update_relation", "uId", from.objectId, "userId", to.objectId, "action", "1");
    }

    /** What the server says about `who` as seen by `viewer`. */
    static com.google.gson.JsonObject seen(UserBean viewer, UserBean who) throws Exception {
        return Stage.post("/api/user/detail", "uId", viewer.objectId, "fId", who.objectId).getAsJsonObject("data").getAsJsonObject("user");
    }

    /** The activity of the given type that the screen started, shown; the ones before it are skipped. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull("no " + type.getSimpleName() + " started", intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return open(type, intent);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    private People() {
    }
}
