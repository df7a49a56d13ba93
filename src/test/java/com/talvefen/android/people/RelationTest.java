/*
 * Covers the fans, follows and all-users lists. The first two tests start from HomeActivity's user
 * tab and reach the list screen through Stage.next. They then follow back, unfollow or refresh on
 * a row and compare the row's label with what the server reports. The last test pages through the
 * user list on the server to learn every user, then scrolls UsersActivity until its adapter holds
 * the same set. list and data read the row count from the BaseQuickAdapter behind each
 * RecyclerView.
 */
package com.talvefen.android.people;

import static com.talvefen.android.Stage.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.user.FansActivity;
import com.talvefen.android.ui.user.FollowsActivity;
import com.talvefen.android.ui.user.UsersActivity;
import com.talvefen.android.ui.user.UserDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RelationTest extends Stage.Tidy {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    /**
     * Builds the home screen without an intent and taps the user tab, where the fans and follows
     * entries are.
     */
    private static HomeActivity userTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Stage.click(home, R.id.llTabUser);
        return home;
    }

    /**
     * Waits for an exact row count, so a list holding more rows than expected never satisfies the
     * wait.
     */
    private static RecyclerView list(android.app.Activity screen, int rows) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Stage.await(() -> list.getAdapter() != null && data(list) == rows);
        return list;
    }

    @Test
    public void fansListFollowsBackAndOpensProfile() throws Exception {
        UserBean me = People.me("粉丝主"), fan = People.named("粉丝甲");
        // The fan follows me, so my fans list holds exactly that one row, shown as not followed
        // back.
        People.follow(fan, me);
        HomeActivity home = userTab();
        Stage.click(home, R.id.llGoFans);
        FansActivity fans = Stage.next(home, FansActivity.class);
        RecyclerView list = list(fans, 1);
        View row = Stage.row(list, 0);
        assertEquals("粉丝甲", text(row, R.id.tvNickname));
        assertEquals("未关注", text(row, R.id.tvRelation));

        // Following back turns the label to 相互关注 and the server relation to 2.
        row.findViewById(R.id.tvRelation).performClick();
        Stage.await(() -> "相互关注".equals(text(Stage.row(list, 0), R.id.tvRelation)));
        assertEquals(2, People.seen(me, fan).get("relation").getAsInt());

        // The avatar area must start the fan's profile, with the fan passed under "extra_mdoel".
        Stage.row(list, 0).findViewById(R.id.userAvatarLayout).performClick();
        Intent open = shadowOf(fans).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(fan.objectId, ((UserBean) open.getSerializableExtra("extra_mdoel")).objectId);
    }

    @Test
    public void followsListUnfollowsAndRefreshes() throws Exception {
        UserBean me = People.me("关注主"), star = People.named("明星乙");
        People.follow(me, star);
        HomeActivity home = userTab();
        Stage.click(home, R.id.llGoFollows);
        FollowsActivity follows = Stage.next(home, FollowsActivity.class);
        RecyclerView list = list(follows, 1);
        assertEquals("已关注", text(Stage.row(list, 0), R.id.tvRelation));

        // Unfollowing sets the label to 未关注 and the server relation to 0, while the row itself
        // stays until the list reloads.
        Stage.row(list, 0).findViewById(R.id.tvRelation).performClick();
        Stage.await(() -> "未关注".equals(text(Stage.row(list, 0), R.id.tvRelation)));
        assertEquals(0, People.seen(me, star).get("relation").getAsInt());

        // pull to refresh: the list is loaded again and the unfollowed user is gone
        android.support.v4.widget.SwipeRefreshLayout refresh = follows.findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
        // reflection and called directly instead of through a swipe gesture.
        java.lang.reflect.Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        Stage.await(() -> data(list) == 0);
    }

    @Test
    public void allUsersListLoadsEveryPageInTurn() throws Exception {
        UserBean me = People.me("名册主");
        // at least three pages of 20 other users
        while (Stage.post("/api/user/list", "uId", me.objectId, "page", "3").getAsJsonArray("data").size() == 0)
            Stage.register(Stage.phone(), "secret1");
        Set<String> all = new HashSet<>();
        // Follows the server's pagination: each answer names the next page, and -1 ends the loop.
        // The set holds objectIds, so a user repeated across pages counts once.
        for (int page = 1; page != -1; ) {
            com.google.gson.JsonObject answer = Stage.post("/api/user/list", "uId", me.objectId, "page", "" + page);
            for (com.google.gson.JsonElement u : answer.getAsJsonArray("data")) all.add(u.getAsJsonObject().get("objectId").getAsString());
            page = answer.getAsJsonObject("pagination").get("next").getAsInt();
        }
        UsersActivity users = Robolectric.buildActivity(UsersActivity.class).setup().get();
        RecyclerView list = users.findViewById(R.id.recyclerView);
        Stage.await(() -> {
            if (list.getAdapter() != null && data(list) > 0) {
                // Each poll scrolls to the last row and binds it, so reaching the end of the list
                // lets the adapter load the next page. The wait ends once it holds at least as
                // many rows as the server has users.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                Stage.row(list, list.getAdapter().getItemCount() - 1);
            }
            return list.getAdapter() != null && data(list) >= all.size();
        });
        Set<String> shown = new HashSet<>();
        for (Object u : ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData()) shown.add(((UserBean) u).objectId);
        // Together, the count check rules out duplicate rows and the set check rules out missing
        // or unknown users.
        assertEquals(all.size(), data(list));
        assertEquals(all, shown);
    }

    /**
     * Counts the adapter's data list, which leaves out any header or footer rows the adapter adds.
     */
    private static int data(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size();
    }
}
