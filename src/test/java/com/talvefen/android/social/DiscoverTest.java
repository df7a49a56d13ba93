/*
 * Each test starts from a fresh signed-up user with Home switched to the social tab.
 * openDiscoverTab first waits until the topic, article and activity lists and the banner pager all
 * have data. The list and banner helpers look views up inside that tab's fragment view, so they
 * work only after setup. Tests then assert the feed's contents or follow taps to the activities
 * they start.
 */
package com.talvefen.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.TopicBean;
import com.talvefen.android.ui.article.ArticleListActivity;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.home.SocialFragment;
import com.talvefen.android.ui.topic.TopicDetailActivity;
import com.talvefen.android.ui.topic.TopicListActivity;
import com.talvefen.android.ui.web.WebActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The discover tab of Home: the feed from /api/find/*, pull to refresh, and the screens its taps open. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest extends Stage.Tidy {
    /**
     * Set by openDiscoverTab before each test. tab is the SocialFragment's root view.
     */
    HomeActivity home;
    View tab;

    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    @Before
    public void openDiscoverTab() throws Exception {
        Stage.signUp(Stage.phone(), "secret1");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Stage.click(home.findViewById(R.id.llTabSocial));
        Stage.idle();
        tab = Ui.fragment(home, SocialFragment.class).getView();
        // Null data means a list has not loaded yet. Counts are read only once all three lists and
        // the banner adapter exist.
        Stage.await(() -> Ui.data(list(R.id.rvTopics)) != null && Ui.data(list(R.id.recyclerViewArticle)) != null
                && Ui.data(list(R.id.recyclerView)) != null && banner().getAdapter() != null);
    }

    /**
     * Finds a list inside the discover tab by id.
     */
    RecyclerView list(int id) {
        return (RecyclerView) tab.findViewById(id);
    }

    ViewPager banner() {
        // The banner container's first child is taken to be its ViewPager, and the cast fails
        // otherwise.
        return (ViewPager) ((ViewGroup) tab.findViewById(R.id.bannerTop)).getChildAt(0);
    }

    @Test
    public void discoverFeedShowsBannersTopicsArticlesAndActivities() throws Exception {
        assertEquals(2, banner().getAdapter().getCount());
        assertEquals(2, Ui.data(list(R.id.rvTopics)).size());
        // Row 0 of the topics shows the title 晨跑打卡 and the heat 120热度.
        assertTrue(Ui.texts(Ui.row(list(R.id.rvTopics), 0)).containsAll(java.util.Arrays.asList("晨跑打卡", "120热度")));
        assertTrue(Ui.texts(Ui.row(list(R.id.recyclerViewArticle), 1)).contains("怎样跑得更轻松"));
        assertEquals(2, Ui.data(list(R.id.recyclerView)).size());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rlActivityLayout).getVisibility());
    }

    @Test
    public void discoverPullToRefreshReloadsAndStopsSpinner() throws Exception {
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) tab.findViewById(R.id.swipeRefreshLayout);
        // Keeps the old data reference, so the wait can tell that a reload replaced the data and
        // not merely that the spinner stopped.
        Object topicsBefore = Ui.data(list(R.id.rvTopics));
        Ui.pull(swipe);
        // The comparison is by identity, so reloading the same two topics still counts, because
        // the list object changes.
        Stage.await(() -> !swipe.isRefreshing() && Ui.data(list(R.id.rvTopics)) != topicsBefore);
        assertEquals(2, Ui.data(list(R.id.rvTopics)).size());
    }

    @Test
    public void discoverBannerTapOpensWebPageOrTopic() throws Exception {
        // Each page is selected before its view is clicked, so the pager has created it. Child
        // order is taken to follow page order.
        banner().setCurrentItem(0);
        Stage.idle();
        Stage.click(banner().getChildAt(0));
        WebActivity web = Stage.next(home, WebActivity.class);
        assertEquals("http://web.example/run", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.toolbar).getVisibility());

        banner().setCurrentItem(1);
        Stage.idle();
        Stage.click(banner().getChildAt(1));
        // The second banner points to a topic. Its intent carries 1 under extra_key and is
        // launched by hand to load the topic detail.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(1, started.getIntExtra("extra_key", 0));
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, started).setup().get();
        RecyclerView comments = (RecyclerView) detail.findViewById(R.id.recyclerView);
        Stage.await(() -> comments.getAdapter() != null);
        // The detail's first row shows 晨跑打卡, 小编 and 热度 120.
        assertTrue(Ui.texts(Ui.row(comments, 0)).containsAll(java.util.Arrays.asList("晨跑打卡", "小编", "热度 120")));
    }

    @Test
    public void discoverTopicAndArticleTapsAndMoreLinksOpenScreens() throws Exception {
        Stage.click(Ui.row(list(R.id.rvTopics), 1));
        Intent topic = shadowOf(home).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        // The tapped topic is passed whole as a serializable extra under extra_mdoel.
        assertEquals("夜跑路线", ((TopicBean) topic.getSerializableExtra("extra_mdoel")).title);

        Stage.click(Ui.row(list(R.id.recyclerViewArticle), 0));
        WebActivity web = Stage.next(home, WebActivity.class);
        assertEquals("http://web.example/article/1", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // Each more link's started intent is checked directly, without launching the screen.
        Stage.click(tab.findViewById(R.id.tvMoreTopic));
        assertEquals(TopicListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Stage.click(tab.findViewById(R.id.tvMoreArticle));
        assertEquals(ArticleListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Home stays open after all these taps.
        assertFalse(home.isFinishing());
    }
}
