/*
 * Covers the version check. A started HomeActivity asks the server for the newest version and
 * shows the update dialog, whose commit button downloads the apk and then starts an ACTION_VIEW
 * intent for it. A forced update hides the cancel button and ignores back presses. Settings' own
 * check shows nothing once the installed version code equals the server's. updateDialog() finds
 * the dialog, and idleNet() tells when OkGo's client has no calls running.
 */
package com.talvefen.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.allenliu.versionchecklib.utils.FileHelper;
import com.lzy.okgo.OkGo;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UpdateBean;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.setting.SettingActivity;
import com.talvefen.android.util.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The update check: Home's dialog and download, the forced update, and Settings' check when already the newest. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends Stage.Tidy {
    /**
     * Starts the stage servers once for the class.
     */
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    static Dialog updateDialog() {
        // Only showing dialogs count, so a dismissed update dialog returns null here.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tv_msg) != null) return d;
        return null;
    }

    static boolean idleNet() {
        // True when OkGo's OkHttp dispatcher has no running calls. Queued calls are not counted,
        // so callers first wait long enough for a request to start.
        return OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
    }

    @Test
    public void homeUpdateCheckOffersAndDownloadsNewVersion() throws Exception {
        HomeTest.named();
        Robolectric.buildActivity(HomeActivity.class).setup();
        Stage.await(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        TextView commit = dialog.findViewById(R.id.versionchecklib_version_dialog_commit);
        assertEquals("更新", commit.getText().toString());
        commit.performClick();
        assertFalse(dialog.isShowing());
        // The download is expected at the library's apk cache path, named after the package.
        File apk = new File(FileHelper.getDownloadApkCachePath(), RuntimeEnvironment.getApplication().getPackageName() + ".apk");
        Intent[] install = new Intent[1];
        Stage.await(() -> {
            // Drains every activity the application started and keeps the last ACTION_VIEW one,
            // which is the install request. The wait repeats until such an intent appears.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            return install[0] != null;
        });
        assertEquals(apk.getPath(), install[0].getData().getPath());
        // The downloaded file must hold exactly the bytes the stage server serves.
        assertEquals("talvefen 1.0.1", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void forcedUpdateHidesCancel() throws Exception {
        HomeTest.named();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        UpdateBean bean = new UpdateBean();
        bean.versionCode = 2;
        bean.versionDesc = "必须更新";
        bean.downloadUrl = "http://127.0.0.1/app.apk";
        // must = 1 marks the update as forced. Version code 2 is above the installed 1, so
        // checkForUpdate shows the dialog at once.
        bean.must = 1;
        CommonUtils.checkForUpdate(setting, bean);
        Dialog dialog = updateDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        // A forced dialog must stay showing after back.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void settingsUpdateCheckShowsNothingWhenNewest() throws Exception {
        HomeTest.named();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Installed version 1, the server offers 2.
        setting.findViewById(R.id.llAppUpdate).performClick();
        Stage.await(() -> updateDialog() != null);
        // Cancelling closes this first dialog. From then on, updateDialog() sees only a dialog
        // from the second check.
        updateDialog().findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
        // Installed version 2 is the newest.
        shadowOf(setting.getPackageManager()).getInternalMutablePackageInfo(setting.getPackageName()).versionCode = 2;
        setting.findViewById(R.id.llAppUpdate).performClick();
        // The pause lets the second check's request start before idleNet is polled. Otherwise
        // idleNet could pass before the call exists.
        Thread.sleep(100);
        Stage.await(UpdateTest::idleNet);
        assertEquals(null, updateDialog());
    }
}
