/*
 * Signs up a user and opens the article list. It checks the first page's row text, then scrolls to
 * the end and expects exactly two rows. A tap on the second row must load that article's address
 * in the web view.
 */
package com.talvefen.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.ui.article.ArticleListActivity;
import com.talvefen.android.ui.web.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The article list: its rows, a tap opening the article's page, and paging ending at next -1. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListTest extends Stage.Tidy {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    @Test
    public void articleListShowsRowsOpensLinkAndStopsAtLastPage() throws Exception {
        Stage.signUp(Stage.phone(), "secret1");
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        Stage.await(() -> Ui.data(rows).size() > 0);
        assertTrue(Ui.texts(Ui.row(rows, 0)).contains("跑前热身的五个动作"));
        Ui.scrollToEnd(rows);
        // A fixed 300 ms wait followed by an idle, instead of polling, so the counts below are
        // read after the next page has arrived.
        Thread.sleep(300);
        Stage.idle();
        // The adapter shows exactly as many rows as its data holds.
        assertEquals(2, Ui.data(rows).size());
        assertEquals(2, rows.getAdapter().getItemCount());

        Stage.click(Ui.row(rows, 1));
        WebActivity web = Stage.next(list, WebActivity.class);
        assertEquals("http://web.example/article/2", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
