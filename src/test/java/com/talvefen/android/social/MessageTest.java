/*
 * Creates one unread like for the signed-in user: a second registered user likes a comment that
 * the signed-in user posts on topic 1. The message centre is then checked in order: tab labels
 * with their badge counts, the list of two messages, the liker's profile opened from the avatar,
 * and a tab switch by label.
 */
package com.talvefen.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.MessageBean;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.message.MessageActivity;
import com.talvefen.android.ui.message.MessageFragment;
import com.talvefen.android.ui.user.UserDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The message centre: tabs with unread badges, the message list and a tap on the sender's avatar. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends Stage.Tidy {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    @Test
    public void messageCentreShowsBadgesListsMessagesAndOpensSender() throws Exception {
        UserBean liker = Stage.register(Stage.phone(), "secret1");
        UserBean me = Stage.signUp(Stage.phone(), "secret1");
        // The new comment's id comes from the reply's data.id, and the like refers to it.
        int comment = Stage.post("/api/topic/comment/add", "uId", me.objectId, "tId", "1", "content", "早")
                .getAsJsonObject("data").get("id").getAsInt();
        Stage.post("/api/topic/comment/like", "uId", liker.objectId, "tId", "1", "commentId", String.valueOf(comment));

        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ViewPager pager = (ViewPager) centre.findViewById(R.id.viewPager);
        Stage.await(() -> pager.getAdapter() != null);
        List<String> tabs = Ui.texts(centre.findViewById(R.id.magicIndicator));
        // Badge counts are separate texts after their labels: 2 after 全部, 1 after 系统 and 1 after
        // 评论, none after 好友.
        assertEquals(Arrays.asList("全部", "2", "系统", "1", "好友", "评论", "1"), tabs);

        Stage.idle();
        View all = Ui.fragment(centre, MessageFragment.class).getView();
        RecyclerView rows = (RecyclerView) all.findViewById(R.id.recyclerView);
        // Two messages: one titled 欢迎 first, then the like notice.
        Stage.await(() -> Ui.data(rows) != null && Ui.data(rows).size() == 2);
        assertEquals("欢迎", ((MessageBean) Ui.data(rows).get(0)).title);
        assertTrue(Ui.texts(Ui.row(rows, 1)).contains("新的点赞"));

        Stage.click(Ui.row(rows, 1).findViewById(R.id.ivUserAvatar));
        Intent sender = shadowOf(centre).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), sender.getComponent().getClassName());
        // The avatar opens the liker's profile, passed as a serializable UserBean under
        // extra_mdoel.
        assertEquals(liker.objectId, ((UserBean) sender.getSerializableExtra("extra_mdoel")).objectId);

        Stage.click(Ui.withText(centre.findViewById(R.id.magicIndicator), "评论"));
        // Tapping 评论 in the indicator selects page 3, the fourth tab.
        assertEquals(3, pager.getCurrentItem());
    }
}
