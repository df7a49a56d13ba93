/*
 * Drives the user profile screen against the servers set up by Stage.servers. One test opens
 * another user's profile, follows and then unfollows through the relation label, and checks both
 * the label and what the server reports. The other opens the signed-in user's own profile,
 * replaces its background through the photo picker and opens the QR code screen. Each test first
 * creates its users through People, so the screen loads real data from the server.
 */
package com.talvefen.android.people;

import static com.talvefen.android.Stage.click;
import static com.talvefen.android.Stage.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.huantansheng.easyphotos.EasyPhotos;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.user.QrcodeActivity;
import com.talvefen.android.ui.user.UserDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends Stage.Tidy {
    /**
     * Runs once, before any test in the class, so every test can call the server endpoints.
     */
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    /**
     * Hands the user to the screen as the serializable extra "extra_mdoel", the key under which
     * UserDetailActivity is given its subject.
     */
    private static UserDetailActivity profile(UserBean user) {
        return People.open(UserDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("extra_mdoel", user));
    }

    @Test
    public void viewProfileAndFollowUnfollow() throws Exception {
        UserBean me = People.me("我自己"), other = People.named("小红");
        People.follow(other, me);
        UserDetailActivity detail = profile(other);
        // Because && binds tighter than ||, this wait ends once the label reads 相互关注, or once it
        // reads 未关注 and the follows count shows 1.
        Stage.await(() -> "相互关注".equals(text(detail, R.id.tvRelation)) || "未关注".equals(text(detail, R.id.tvRelation)) && "1".equals(text(detail, R.id.tvFollowsNum)));
        assertEquals("小红", text(detail, R.id.tvUserName));
        assertEquals("ID : " + other.userCode, text(detail, R.id.tvUserCode));
        assertEquals("0 次", text(detail, R.id.tvSportCount));
        // Another user's profile hides the QR code and shows the relation row; the own-profile
        // test checks the reverse.
        assertEquals(View.GONE, detail.findViewById(R.id.ivQrCode).getVisibility());
        assertTrue(detail.findViewById(R.id.llRelation).isShown());

        // the other follows me: my follow makes it mutual, on screen and on the server
        click(detail, R.id.tvRelation);
        Stage.await(() -> "相互关注".equals(text(detail, R.id.tvRelation)));
        // seen(me, other) asks the server as me, so relation 2 and one fan for the other are the
        // result of my tap.
        assertEquals(2, People.seen(me, other).get("relation").getAsInt());
        assertEquals(1, People.seen(me, other).get("fansCount").getAsInt());

        // A second tap undoes my follow; the other still follows me, and the server then reports
        // relation 3 and no fans for the other.
        click(detail, R.id.tvRelation);
        Stage.await(() -> "未关注".equals(text(detail, R.id.tvRelation)));
        assertEquals(3, People.seen(me, other).get("relation").getAsInt());
        assertEquals(0, People.seen(me, other).get("fansCount").getAsInt());
    }

    @Test
    public void ownProfileChangesBackgroundAndOpensQrcode() throws Exception {
        UserBean me = People.me("背景者");
        UserDetailActivity detail = profile(me);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivQrCode).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.llRelation).getVisibility());

        click(detail, R.id.toolbarRight);
        // The picker result is queued before the dialog item is tapped, since that tap is what
        // asks the picker for a photo.
        EasyPhotos.setNextResult(Stage.photo("bg.png"));
        Stage.dialog().findViewById(R.id.llEditBg).performClick();
        // The upload completes asynchronously; the wait ends when the stored user in App gets a
        // background key, which must end in .png and match the server's value for me.
        Stage.await(() -> App.getInstance().getUserBean().background != null);
        String key = App.getInstance().getUserBean().background;
        assertTrue(key, key.endsWith(".png"));
        assertEquals(key, People.seen(me, me).get("background").getAsString());

        click(detail, R.id.ivQrCode);
        // Stage.next fails unless the tap started a QrcodeActivity.
        Stage.next(detail, QrcodeActivity.class);
    }
}
