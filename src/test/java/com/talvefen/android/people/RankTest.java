/*
 * Tests the leaderboard screen and the medal screen. The leaderboard tests create users through
 * People, open RankActivity and read rows straight from its BaseQuickAdapter data. filter taps the
 * title and then a choice in the popup that switches between the total, friend and school boards.
 * verify records a school verification on the server and saves it locally, which is what makes the
 * school choice usable. Likes toggle a count that is checked both on the row and in the backing
 * data.
 */
package com.talvefen.android.people;

import static com.talvefen.android.Stage.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.bean.RankBean;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.user.MyMedalActivity;
import com.talvefen.android.ui.user.RankActivity;
import com.talvefen.android.ui.user.UserDetailActivity;
import com.talvefen.android.util.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RankTest extends Stage.Tidy {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    /**
     * The cast is unchecked: it assumes the list's adapter is a BaseQuickAdapter of RankBean rows.
     */
    @SuppressWarnings("unchecked")
    private static List<RankBean> ranks(RecyclerView list) {
        return ((BaseQuickAdapter<RankBean, ?>) list.getAdapter()).getData();
    }

    /**
     * Returns the index of the user's row in the adapter data, matched by objectId. An absent user
     * fails the test, so a bare call works as an assertion.
     */
    private static int rowOf(RecyclerView list, UserBean user) {
        List<RankBean> data = ranks(list);
        for (int i = 0; i < data.size(); i++) if (data.get(i).user.objectId.equals(user.objectId)) return i;
        throw new AssertionError("no row for " + user.nickname);
    }

    /** Taps the title, then one choice of the filter popup. */
    private static View filter(RankActivity rank, int choice) {
        Stage.click(rank, R.id.toolbarTitle);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // A hidden choice is left unclicked, so the board stays as it was; the item is returned so
        // the caller can check its visibility.
        View item = popup.getContentView().findViewById(choice);
        if (item.getVisibility() == View.VISIBLE) item.performClick();
        Stage.idle();
        return item;
    }

    private static void verify(UserBean user, String school) throws Exception {
        String data = Stage.post("/api/authentication/add", "uId", user.objectId, "name", user.nickname, "school", school,
                "department", "计算机学院", "schoolCode", "2019001", "sex", "1", "enterYear", "2019", "type", "0", "image", "img")
                .get("data").toString();
        // Saves the server's answer as the local AuthBean, whichever user it was posted for,
        // replacing any saved earlier.
        CommonUtils.saveAuthBean(new Gson().fromJson(data, AuthBean.class));
    }

    @Test
    public void leaderboardFiltersAndLikes() throws Exception {
        UserBean me = People.me("榜主"), friend = People.named("榜友"), stranger = People.named("路人");
        People.follow(me, friend);
        RankActivity rank = People.open(RankActivity.class, new Intent(RuntimeEnvironment.getApplication(), RankActivity.class));
        RecyclerView list = rank.findViewById(R.id.recyclerView);
        // The total board may list more users than the three made here, so only a lower bound is
        // awaited.
        Stage.await(() -> list.getAdapter() != null && ranks(list).size() >= 3);
        rowOf(list, stranger);
        // Before any verification the school item stays hidden, and filter returns it without
        // clicking.
        assertEquals("without a school the school choice is hidden", View.GONE, filter(rank, R.id.llSchool).getVisibility());
        Stage.click(rank, R.id.toolbarTitle);

        filter(rank, R.id.llFriend);
        assertEquals("好友排行榜", text(rank, R.id.toolbarTitle));
        Stage.await(() -> ranks(list).size() == 2);
        // Adapter positions count the header but data indices do not: a friend at data index 1 is
        // drawn at position 2.
        int row = rowOf(list, friend), position = row + 1; // the top-3 header comes first
        View view = Stage.row(list, position);
        assertEquals("榜友", text(view, R.id.tvUserName));
        assertEquals("0", text(view, R.id.tvZanNum));

        // The like toggles: tapping the heart sets the count and liked to 1, and tapping the count
        // itself takes both back to 0. Each wait fetches the row again, because rebinding may
        // replace the view.
        view.findViewById(R.id.ivZan).performClick();
        Stage.await(() -> "1".equals(text(Stage.row(list, position), R.id.tvZanNum)));
        assertEquals(1, ranks(list).get(row).liked);
        Stage.row(list, position).findViewById(R.id.tvZanNum).performClick();
        Stage.await(() -> "0".equals(text(Stage.row(list, position), R.id.tvZanNum)));
        assertEquals(0, ranks(list).get(row).liked);

        // Tapping the avatar must start the friend's profile, with the friend passed under
        // "extra_mdoel".
        Stage.row(list, position).findViewById(R.id.rivUserAvatar).performClick();
        Intent open = shadowOf(rank).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(friend.objectId, ((UserBean) open.getSerializableExtra("extra_mdoel")).objectId);

        // Switching back to the total board restores the plain title and the longer list.
        filter(rank, R.id.llTotal);
        assertEquals("排行榜", text(rank, R.id.toolbarTitle));
        Stage.await(() -> ranks(list).size() >= 3);
    }

    @Test
    public void schoolLeaderboardShowsOnlyTheSchool() throws Exception {
        UserBean me = People.me("校主"), mate = People.named("校友"), other = People.named("外校");
        verify(mate, "东湖大学");
        verify(other, "西山学院");
        // Verified last, so the AuthBean left saved is mine and the school board follows my
        // school.
        verify(me, "东湖大学");
        RankActivity rank = People.open(RankActivity.class, new Intent(RuntimeEnvironment.getApplication(), RankActivity.class));
        RecyclerView list = rank.findViewById(R.id.recyclerView);
        Stage.await(() -> list.getAdapter() != null && ranks(list).size() >= 3);
        filter(rank, R.id.llSchool);
        assertEquals("全校排行榜", text(rank, R.id.toolbarTitle));
        // The school board counts as loaded only when the user from the other school is gone and
        // at least two rows remain; both users of my school are then looked up.
        Stage.await(() -> {
            List<RankBean> data = ranks(list);
            for (RankBean r : data) if (r.user.objectId.equals(other.objectId)) return false;
            return data.size() >= 2;
        });
        rowOf(list, mate);
        rowOf(list, me);
    }

    @Test
    public void myMedalsShowTheSections() throws Exception {
        People.me("勋章");
        MyMedalActivity medals = People.open(MyMedalActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyMedalActivity.class));
        assertEquals("我的勋章", text(medals, R.id.toolbarTitle));
        RecyclerView list = medals.findViewById(R.id.recyclerView);
        // The count is checked without waiting, so the items must be there as soon as the screen
        // is set up, 75 in all; row 0 is a category header and row 1 a medal.
        assertEquals(5 * 15, list.getAdapter().getItemCount());
        assertEquals("公里数勋章", text(Stage.row(list, 0), R.id.tvMedalCategory));
        assertEquals("勋章名称", text(Stage.row(list, 1), R.id.ivMedalName));
    }
}
