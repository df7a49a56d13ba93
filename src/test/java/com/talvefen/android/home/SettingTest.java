/*
 * Walks the settings screens that the user tab leads to. Every settings test reaches
 * SettingActivity through settings(), which signs a named user in and taps the tab and the
 * settings icon in order. The tests cover clearing the cache and weather, the help page, feedback
 * with an empty or filled text, the about dialogs and the user agreement, and the sport settings
 * toolbar. Toasts come from Stage.toast(), and the next screen comes from Stage.next.
 */
package com.talvefen.android.home;

import static com.talvefen.android.Stage.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.HomeWeatherBean;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.setting.AboutActivity;
import com.talvefen.android.ui.setting.FeedbackActivity;
import com.talvefen.android.ui.setting.SettingActivity;
import com.talvefen.android.ui.setting.SportSettingActivity;
import com.talvefen.android.ui.web.WebActivity;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.base.util.CacheUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: reached from the user tab; clear cache, help, feedback, the about dialogs and the sport settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends Stage.Tidy {
    /**
     * Starts the stage servers once for the class.
     */
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    static SettingActivity settings() throws Exception {
        HomeTest.named();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llTabUser).performClick();
        // The settings icon lives on the user tab's fragment, so the looper is idled after the tab
        // click to make the icon exist before it is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.ivSetting).performClick();
        return Stage.next(home, SettingActivity.class);
    }

    @Test
    public void clearCacheDropsWeatherAndMakesItStale() throws Exception {
        SettingActivity setting = settings();
        // Puts a cached weather and a fresh weather time in place, so that the clear action has
        // something to remove.
        CacheUtils.putObject("Weather", new HomeWeatherBean());
        CacheUtils.putLong("WeatherTime", System.currentTimeMillis());
        setting.findViewById(R.id.llClearCache).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("清理完成!", toast());
        assertNull(CacheUtils.getObject("Weather", HomeWeatherBean.class));
        // Clearing must both drop the cached weather and make it stale, so the next fix will ask
        // for weather again.
        assertTrue(CommonUtils.isWeatherStale());
    }

    @Test
    public void helpOpensWebPage() throws Exception {
        SettingActivity setting = settings();
        setting.findViewById(R.id.llHelps).performClick();
        Intent web = shadowOf(setting).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/help/#/", web.getStringExtra("extra_value"));
    }

    @Test
    public void feedbackRefusesEmptyAndSendsText() throws Exception {
        SettingActivity setting = settings();
        setting.findViewById(R.id.llFeedback).performClick();
        FeedbackActivity feedback = Stage.next(setting, FeedbackActivity.class);
        // An empty send must only show a toast, and the screen must stay open.
        feedback.findViewById(R.id.tvSend).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("反馈内容是空的哦!", toast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.edtContent)).setText("地图加载慢");
        feedback.findViewById(R.id.tvSend).performClick();
        // A filled send finishes the screen once the server has answered, and the toast then shows
        // the server's own message.
        Stage.await(feedback::isFinishing);
        // The server's own answer to a stored feedback.
        assertEquals("感谢您的反馈", toast());
    }

    @Test
    public void aboutDialogsShowTheirText() throws Exception {
        SettingActivity setting = settings();
        setting.findViewById(R.id.llAboutUs).performClick();
        AboutActivity about = Stage.next(setting, AboutActivity.class);
        // rows[i] must open a dialog whose content is the string texts[i]. Its positive button
        // must then dismiss it before the next row is tried.
        int[] rows = {R.id.llHotLine, R.id.llHZQC, R.id.llSSJB};
        int[] texts = {R.string.kfrx, R.string.hzqc, R.string.sqjb};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals(about.getString(texts[i]), dialog.getContentView().getText().toString());
            dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
            assertFalse(dialog.isShowing());
        }
        // The agreement row starts a screen whose extra is the agreement address.
        about.findViewById(R.id.llYHXY).performClick();
        assertEquals("https://api.app.example/user_agreement.html",
                shadowOf(about).getNextStartedActivity().getStringExtra("extra_value"));
    }

    @Test
    public void sportSettingsShowTitleAndGoBack() throws Exception {
        // A named user is saved first, so the settings screen has a signed-in user to start with.
        HomeTest.named();
        Activity sport = Robolectric.buildActivity(SportSettingActivity.class).setup().get();
        assertEquals("运动设置", ((TextView) sport.findViewById(R.id.toolbarTitle)).getText().toString());
        sport.findViewById(R.id.toolbarLeft).performClick();
        assertTrue(sport.isFinishing());
    }
}
