/*
 * Drives the topic screens against the local test servers. Each test creates two users, one of
 * them through signUp, seeds comments through the server API, then opens the list or detail
 * activities and checks both the shown rows and what the server returns afterwards. In a topic
 * detail the topic header sits at adapter row 0, so the first comment is row 1 and the load-more
 * footer follows the last comment. The helpers here open a topic by tapping its list row, read the
 * comment list and query the server as a given viewer, while Ui handles scrolling and text lookup.
 */
package com.talvefen.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.CommentBean;
import com.talvefen.android.bean.TopicBean;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.topic.AddCommentActivity;
import com.talvefen.android.ui.topic.ImageShowActivity;
import com.talvefen.android.ui.topic.TopicDetailActivity;
import com.talvefen.android.ui.topic.TopicListActivity;
import com.talvefen.android.ui.user.UserDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Topics: the list, the detail with its comments, likes, the commenter's profile and writing a comment. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest extends Stage.Tidy {
    /**
     * me is the user whose taps the screens perform; other only writes comments through the API,
     * so those comments appear as someone else's.
     */
    UserBean me, other;

    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    /**
     * Runs before every test, so each test works with two newly created accounts rather than users
     * left from another test.
     */
    @Before
    public void users() throws Exception {
        other = Stage.register(Stage.phone(), "secret1");
        me = Stage.signUp(Stage.phone(), "secret1");
    }

    /** Opens the topic list and taps the row of the topic with the given id. */
    TopicDetailActivity openTopic(int id) throws Exception {
        TopicListActivity list = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        Stage.await(() -> Ui.data(rows).size() > 0);
        // Topic ids map to list positions in order, so id 1 is row 0; the tap starts the detail
        // activity, which Stage.next then picks up.
        Stage.click(Ui.row(rows, id - 1));
        TopicDetailActivity detail = Stage.next(list, TopicDetailActivity.class);
        // Waits until the comment adapter exists and the header's join count has text, a sign that
        // the topic detail has finished loading.
        Stage.await(() -> comments(detail).getAdapter() != null && !((TextView) Ui.row(comments(detail), 0).findViewById(R.id.tvJoinNum)).getText().toString().isEmpty());
        return detail;
    }

    static RecyclerView comments(Activity detail) {
        return (RecyclerView) detail.findViewById(R.id.recyclerView);
    }

    /** The comments the server lists for the topic, as the given user sees them. */
    static List<?> serverComments(UserBean viewer, int topic) throws Exception {
        // Gson parses into an untyped List, so each comment is a Map and every JSON number comes
        // back as a Double; that is why callers compare with 1.0 and 0.0.
        return new com.google.gson.Gson().fromJson(Stage.post("/api/topic/comment/list", "uId", viewer.objectId,
                "tId", String.valueOf(topic), "limit", "100").get("data"), List.class);
    }

    JsonObject comment(UserBean by, int topic, String text) throws Exception {
        // Posts straight to the server as the given user and returns the reply's data object; the
        // screens see the comment only on their next load.
        return Stage.post("/api/topic/comment/add", "uId", by.objectId, "tId", String.valueOf(topic), "content", text).getAsJsonObject("data");
    }

    @Test
    public void topicListShowsTopicsAndStopsPagingWhenNextIsMinusOne() throws Exception {
        TopicListActivity list = Robolectric.buildActivity(TopicListActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        Stage.await(() -> Ui.data(rows).size() > 0);
        // The first row must show the seed topic's author, title and count, which come from the
        // server's seed data rather than from this test.
        assertTrue(Ui.texts(Ui.row(rows, 0)).containsAll(Arrays.asList("小编", "晨跑打卡", "120")));
        Ui.scrollToEnd(rows);
        // A short wait followed by idle gives any further page request time to reply and be
        // applied, so an unchanged size of two shows that no second page was requested.
        Thread.sleep(300);
        Stage.idle();
        assertEquals(2, Ui.data(rows).size());
        // This list has no header, so with two topics position 2 is the footer, which must show
        // its no-more-data text.
        assertTrue(Ui.texts(Ui.row(rows, 2)).contains("没有更多了"));
    }

    @Test
    public void topicDetailShowsHeaderAndPagesComments() throws Exception {
        // 23 comments exceed one page: the detail's first load shows 20, and the scroll below
        // loads the remaining 3.
        for (int i = 0; i < 23; i++) comment(other, 2, "第" + i + "条");
        TopicDetailActivity detail = openTopic(2);
        assertTrue(Ui.texts(Ui.row(comments(detail), 0)).containsAll(Arrays.asList("夜跑路线", "小编", "热度 56")));
        Stage.await(() -> Ui.data(comments(detail)).size() == 20);
        // Comments come newest first, so row 1 holds the last one written, index 22.
        assertTrue(Ui.texts(Ui.row(comments(detail), 1)).contains("第22条"));
        Ui.scrollToEnd(comments(detail));
        Stage.await(() -> Ui.data(comments(detail)).size() == 23);
        Ui.scrollToEnd(comments(detail));
        Thread.sleep(300);
        Stage.idle();
        assertEquals(23, Ui.data(comments(detail)).size());
        // Position 24 is the footer: one header plus 23 comments at positions 1 to 23.
        assertTrue(Ui.texts(Ui.row(comments(detail), 24)).contains("没有更多了"));
    }

    @Test
    public void likeAndUnlikeCommentChangesCountIconAndServer() throws Exception {
        comment(other, 1, "晨跑五公里");
        TopicDetailActivity detail = openTopic(1);
        Stage.await(() -> Ui.data(comments(detail)).size() > 0);
        // Both the like icon and the count toggle the like; the test taps the icon to like and the
        // count to unlike.
        Stage.click(Ui.row(comments(detail), 1).findViewById(R.id.ivZan));
        Stage.await(() -> "1".equals(((TextView) Ui.row(comments(detail), 1).findViewById(R.id.tvZanNum)).getText().toString()));
        ImageView icon = (ImageView) Ui.row(comments(detail), 1).findViewById(R.id.ivZan);
        assertEquals(R.drawable.ic_like_fill, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Read as me, the server lists the newest comment first, and its liked flag is 1 after the
        // tap.
        assertEquals(1.0, ((java.util.Map<?, ?>) serverComments(me, 1).get(0)).get("liked"));

        Stage.click(Ui.row(comments(detail), 1).findViewById(R.id.tvZanNum));
        Stage.await(() -> "0".equals(((TextView) Ui.row(comments(detail), 1).findViewById(R.id.tvZanNum)).getText().toString()));
        icon = (ImageView) Ui.row(comments(detail), 1).findViewById(R.id.ivZan);
        assertEquals(R.drawable.ic_like_default, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(0.0, ((java.util.Map<?, ?>) serverComments(me, 1).get(0)).get("likeCount"));
    }

    @Test
    public void commenterAvatarOpensTheirProfile() throws Exception {
        comment(other, 1, "来跑步");
        TopicDetailActivity detail = openTopic(1);
        Stage.await(() -> Ui.data(comments(detail)).size() > 0);
        Stage.click(Ui.row(comments(detail), 1).findViewById(R.id.rivUserAvatar));
        // Only the started intent is checked here; the profile activity itself is never built.
        Intent profile = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The profile gets the commenter as a serialized UserBean under this extra key, and it
        // must be the other user, not the viewer.
        assertEquals(other.objectId, ((UserBean) profile.getSerializableExtra("extra_mdoel")).objectId);
    }

    @Test
    public void writeCommentWithPickedImageAppearsInDetail() throws Exception {
        TopicDetailActivity detail = openTopic(2);
        Stage.click(detail.findViewById(R.id.fabSend));
        // The for-result request is peeked before the detail's started activity is taken, so the
        // same intent can be passed to receiveResult once the comment is sent.
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        AddCommentActivity add = Stage.next(detail, AddCommentActivity.class);
        ((EditText) add.findViewById(R.id.edtComment)).setText("今晚沿江跑");
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "route.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        }
        // Queues the photo the picker returns on its next call, so tapping the grid's first cell
        // adds this file without a real gallery.
        EasyPhotos.setNextResult(Collections.singletonList(new Photo("route.png", png.getPath())));
        RecyclerView grid = (RecyclerView) add.findViewById(R.id.recyclerView);
        Stage.click(Ui.row(grid, 0));
        assertEquals(2, Ui.data(grid).size());

        Stage.click(add.findViewById(R.id.toolbarRight));
        // The toolbar action uploads the image and posts the comment; the screen finishes once the
        // server accepts it, with the success toast.
        Stage.await(add::isFinishing);
        assertEquals("评论成功", Stage.toast());
        // Robolectric does not deliver a finished activity's result to its caller, so the result
        // code and intent are handed to the detail by hand.
        shadowOf(detail).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Stage.idle();
        // The new comment goes in at adapter data index 0, which appears as row 1 under the
        // header.
        CommentBean mine = (CommentBean) Ui.data(comments(detail)).get(0);
        assertEquals("今晚沿江跑", mine.content);
        assertTrue(Ui.texts(Ui.row(comments(detail), 1)).contains("今晚沿江跑"));
        String key = mine.images.get(0);
        // Fetches the stored image key from the local file server; an equal byte count shows the
        // upload kept the file's content.
        okhttp3.Response file = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url("http://127.0.0.1:" + Stage.servers().port() + "/" + key).build()).execute();
        assertEquals(png.length(), file.body().bytes().length);
        assertEquals("今晚沿江跑", ((java.util.Map<?, ?>) serverComments(me, 2).get(0)).get("content"));
    }

    @Test
    public void commentImageTapOpensFullScreenViewer() throws Exception {
        // The images field is pipe-separated and mixes a bare file name with a full URL.
        Stage.post("/api/topic/comment/add", "uId", other.objectId, "tId", "1", "content", "看图",
                "images", "a.png|http://image.example/b.png");
        TopicDetailActivity detail = openTopic(1);
        Stage.await(() -> Ui.data(comments(detail)).size() > 0);
        ViewGroup grid = (ViewGroup) Ui.row(comments(detail), 1).findViewById(R.id.glImages);
        assertEquals(2, grid.getChildCount());
        Stage.click(grid.getChildAt(1));
        ImageShowActivity viewer = Stage.next(detail, ImageShowActivity.class);
        // The bare name is resolved against the same image host as the full URL, so the viewer
        // receives two absolute URLs in their original order.
        assertEquals(Arrays.asList("http://image.example/a.png", "http://image.example/b.png"),
                Arrays.asList(viewer.getIntent().getStringArrayExtra("extra_value")));
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // Tapping the second image opens the pager at index 1.
        assertEquals(1, pager.getCurrentItem());

        View photo = null;
        // A ViewPager keeps neighbouring pages as children; the page whose left edge equals the
        // current scroll offset is the one on screen.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) photo = pager.getChildAt(i);
        photo.performLongClick();
        Stage.idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The long-press dialog names the page position, 1 here, which matches the tapped image.
        assertEquals("这是第1个位置的图片", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
        Stage.click(photo);
        // A tap on the photo closes the viewer after a delay, so the main looper's clock is moved
        // 400 ms forward before the check.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void emptyCommentIsNotSentAndRefusedCommentStays() throws Exception {
        TopicBean topic = new TopicBean();
        topic.id = 1;
        topic.title = "晨跑打卡";
        // The server count is taken first so the test can show that the empty attempt adds
        // nothing.
        int before = serverComments(me, 1).size();
        // The comment screen gets its topic from this extra, here a local TopicBean with only an
        // id and a title set.
        ActivityController<AddCommentActivity> empty = Robolectric.buildActivity(AddCommentActivity.class,
                new Intent().putExtra("extra_mdoel", topic)).setup();
        AddCommentActivity add = empty.get();
        Stage.click(add.findViewById(R.id.toolbarRight));
        assertEquals("请输入评论内容", Stage.toast());
        // An empty comment only raises a toast: the screen stays open and nothing is posted.
        assertFalse(add.isFinishing());
        assertEquals(before, serverComments(me, 1).size());

        // The server refuses a comment on topic 999, so the screen shows the failure toast and
        // stays open.
        topic.id = 999;
        ActivityController<AddCommentActivity> refused = Robolectric.buildActivity(AddCommentActivity.class,
                new Intent().putExtra("extra_mdoel", topic)).setup();
        AddCommentActivity missing = refused.get();
        ((EditText) missing.findViewById(R.id.edtComment)).setText("有人吗");
        Stage.click(missing.findViewById(R.id.toolbarRight));
        Stage.await(() -> "评论失败".equals(Stage.toast()));
        assertFalse(missing.isFinishing());
        // Closed as the user would: an open comment screen keeps listening for upload events.
        empty.destroy();
        refused.destroy();
    }
}
