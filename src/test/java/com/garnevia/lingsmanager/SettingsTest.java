/*
 * Drives the settings features through Robolectric against the StubServer. It covers reaching the
 * settings screen from either tab's popup, changing the password and then logging in with the old
 * and the new one, and the about screen's update check with an older or an equal installed
 * version. Each test clicks views by id, then checks toasts, started intents and the requests the
 * server recorded.
 */
package com.garnevia.lingsmanager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevia.lingsmanager.login.LoginActivity;
import com.garnevia.lingsmanager.set.AboutUsActivity;
import com.garnevia.lingsmanager.set.ChangePwdActivity;
import com.garnevia.lingsmanager.set.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6-8: settings, change password, about and update. */
public class SettingsTest extends AppTestBase {

    /** Taps the tab, then its fragment's menu button and the popup's settings row. */
    private SettingActivity openSettings(MainActivity main, int tab, int fragment) {
        // The tab is clicked and the looper settled before the fragment list is read, so that the
        // tab's fragment has a view to search for the menu button.
        main.findViewById(tab).performClick();
        settle();
        // fragment is an index into the fragment manager's list: 0 with the home tab and 1 with
        // the info tab in the calls below. The menu button opens a popup window whose content view
        // holds the settings row.
        main.getSupportFragmentManager().getFragments().get(fragment).getView()
                .findViewById(R.id.iv_info).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_set).performClick();
        return follow(SettingActivity.class);
    }

    @Test
    public void settingsOpensFromBothPopupsAndLeadsToBothScreens() {
        MainActivity main = loginAs("admin", "123456");
        SettingActivity settings = openSettings(main, R.id.tv_home, 0);
        // The same settings instance is clicked twice, and each follow takes the activity that the
        // click just before it started.
        settings.findViewById(R.id.ll_change_pwd).performClick();
        follow(ChangePwdActivity.class);
        settings.findViewById(R.id.ll_about_us).performClick();
        follow(AboutUsActivity.class);
        // Reuses main to check that the info tab's popup also reaches settings.
        openSettings(main, R.id.tv_info, 1);
    }

    /**
     * Both fields are filled before commit is tapped; the new password reaches the server as
     * LoginPwd, as asserted below.
     */
    private void changePassword(ChangePwdActivity screen, String old, String fresh) {
        ((EditText) screen.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_pwd)).setText(fresh);
        screen.findViewById(R.id.tv_commit).performClick();
    }

    @Test
    public void changedPasswordWorksAtLoginAndTheOldOneNoLonger() {
        openSettings(loginAs("admin", "123456"), R.id.tv_home, 0).findViewById(R.id.ll_change_pwd).performClick();
        ChangePwdActivity screen = follow(ChangePwdActivity.class);
        // A wrong old password must bring the failure toast and start no activity.
        changePassword(screen, "wrong", "654321");
        waitUntil("the failure", () -> "密码修改失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(nothingStarted());

        changePassword(screen, "123456", "654321");
        LoginActivity login = follow(LoginActivity.class);
        // Index 1 is the second ChangePassword request, the accepted one; index 0 is the refused
        // attempt above.
        assertEquals("654321", server.received("ChangePassword").get(1).get("LoginPwd").getAsString());
        ((EditText) login.findViewById(R.id.ed_pass_word)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        waitUntil("the refusal", () -> "用户名或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) login.findViewById(R.id.ed_pass_word)).setText("654321");
        login.findViewById(R.id.tv_login).performClick();
        follow(MainActivity.class);
    }

    private AboutUsActivity openAbout() {
        AboutUsActivity about = launch(AboutUsActivity.class);
        TextView version = about.findViewById(R.id.tv_app_version);
        // The version text is filled in later, so it is polled rather than read once.
        waitUntil("the version", () -> "当前版本V1.0".equals(version.getText().toString()));
        return about;
    }

    @Test
    public void updateDownloadsTheNewerPackageAndOpensTheInstaller() throws Exception {
        openAbout().findViewById(R.id.btn_update).performClick();
        // The update button shows a dialog, and its positive button starts the download.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The installer is a VIEW intent with the package-archive MIME type, and its data URI
        // points at the downloaded file.
        Intent installer = started(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("2", server.received("getVersionUrl.jhtml").get(0).get("id").getAsString());
        // An APK is a zip archive. Its version.txt entry must start with 1.1, which shows that the
        // newer package was saved.
        try (ZipFile apk = new ZipFile(new File(installer.getData().getPath()))) {
            assertTrue(new String(apk.getInputStream(apk.getEntry("version.txt")).readAllBytes(), "UTF-8")
                    .startsWith("1.1"));
        }
    }

    @Test
    public void withNoNewerVersionItSaysItIsTheNewest() {
        // Setting the installed versionCode to 2 in Robolectric's package info makes the app send
        // 2 to checkVersion.jhtml, and the test expects the newest-version toast.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        openAbout().findViewById(R.id.btn_update).performClick();
        assertEquals("已经是最新版本了", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", server.received("checkVersion.jhtml").get(0).get("appVersion").getAsString());
    }
}
