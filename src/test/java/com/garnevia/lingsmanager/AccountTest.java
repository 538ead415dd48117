/*
 * Robolectric tests that click through the splash, login and server-address screens against the
 * StubServer from AppTestBase, then check the request bodies it recorded, the saved preferences
 * and the next screen started. Answers come back on other threads, so checks wait through
 * waitUntil or settle.
 */
package com.garnevia.lingsmanager;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevia.lingsmanager.login.LoginActivity;
import com.garnevia.lingsmanager.login.SetUrlActivity;
import com.garnevia.lingsmanager.login.SplashActivity;
import com.garnevia.lingsmanager.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 1-3: start, log in, server addresses. */
public class AccountTest extends AppTestBase {

    /**
     * With no saved login the splash opens the login screen; follow fails if another screen
     * starts.
     */
    private LoginActivity startToLogin() {
        launch(SplashActivity.class);
        return follow(LoginActivity.class);
    }

    @Test
    public void freshInstallOpensLoginAndRightPasswordOpensMain() {
        LoginActivity login = startToLogin();
        typeAndLogin(login, "admin", "123456");
        MainActivity main = follow(MainActivity.class);
        // The login request carries the typed name, and the auth request that follows asks for
        // this menu code.
        assertEquals("admin", server.received("UserLogin").get(0).get("LoginName").getAsString());
        assertEquals("zy-manager-app", server.received("GetUserAuth").get(0).get("MenuCode").getAsString());
        // isLogin is what a later start relies on to skip the login screen, as the next test
        // shows.
        assertTrue((boolean) SharedPreferencesUtils.getParam(app, "isLogin", false));
        waitUntil("the tabs", () -> main.findViewById(R.id.tv_contact).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_home).getVisibility());
    }

    @Test
    public void loggedInStartFetchesMenuAndOpensMain() {
        // Presets what a previous login leaves, so the splash asks for the menu under the saved
        // name instead of showing login.
        SharedPreferencesUtils.setParam(app, "isLogin", true);
        SharedPreferencesUtils.setParam(app, "UserName", "guest");
        launch(SplashActivity.class);
        follow(MainActivity.class);
        assertEquals("guest", server.received("GetUserAuth").get(0).get("LoginName").getAsString());
    }

    @Test
    public void loggedInStartWithEmptyMenuOrRefusalGoesToLogin() {
        SharedPreferencesUtils.setParam(app, "isLogin", true);
        SharedPreferencesUtils.setParam(app, "UserName", "nomenu");
        launch(SplashActivity.class);
        follow(LoginActivity.class);

        SharedPreferencesUtils.setParam(app, "UserName", "nobody");
        launch(SplashActivity.class);
        follow(LoginActivity.class);
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysWithTheMessage() {
        LoginActivity login = startToLogin();
        typeAndLogin(login, "admin", "wrong");
        waitUntil("the server's message", () -> "用户名或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // An empty password is refused on the device without a request, so the count below stays
        // at 1.
        typeAndLogin(login, "admin", "");
        assertEquals("请输入用户名或密码", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Gives a stray second login request time to arrive before counting.
        settle();
        assertEquals(1, server.received("UserLogin").size());
        assertTrue(nothingStarted());
        assertFalse((boolean) SharedPreferencesUtils.getParam(app, "isLogin", false));

        // With the server gone the request fails, and the toast shows the error, whose text names
        // the local address.
        server.stop();
        typeAndLogin(login, "admin", "123456");
        waitUntil("the error's message", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("127.0.0.1"));
    }

    @Test
    public void loginScreenPrefillsTheLastName() {
        typeAndLogin(startToLogin(), "guest", "guest");
        follow(MainActivity.class);
        // Launched directly rather than followed, so the name must come back from storage.
        LoginActivity again = launch(LoginActivity.class);
        assertEquals("guest", ((TextView) again.findViewById(R.id.ed_user_name)).getText().toString());
    }

    @Test
    public void savedAddressesAreUsedByTheNextLoginAndBadOnesRefused() {
        // A second server on a free port; login and weather requests must move to it and leave the
        // default one idle.
        StubServer other = StubServer.start(0);
        try {
            LoginActivity login = startToLogin();
            login.findViewById(R.id.ll_setUrl).performClick();
            SetUrlActivity setUrl = follow(SetUrlActivity.class);
            ((EditText) setUrl.findViewById(R.id.et_iP)).setText("127.0.0.1:1");
            setUrl.findViewById(R.id.btnsave).performClick();
            assertEquals("IP地址有误,请重新填写", String.valueOf(ShadowToast.getTextOfLatestToast()));
            assertFalse(setUrl.isFinishing());

            ((EditText) setUrl.findViewById(R.id.et_iP)).setText(other.url());
            ((EditText) setUrl.findViewById(R.id.et_login_iP)).setText(other.url());
            ((EditText) setUrl.findViewById(R.id.et_rtsp_iP)).setText(other.url());
            setUrl.findViewById(R.id.btnsave).performClick();
            assertTrue(setUrl.isFinishing());

            // The login screen opened before the addresses changed is reused, so the address must
            // be read when the request is sent, not when the screen was created.
            typeAndLogin(login, "admin", "123456");
            follow(MainActivity.class);
            assertEquals(1, other.received("UserLogin").size());
            assertEquals(0, server.received("UserLogin").size());
            waitUntil("the weather from the new server", () -> other.received("GetTimeWeather").size() == 1);
            assertEquals(0, server.received("GetTimeWeather").size());
        } finally {
            // In finally so a failed assertion still frees the second server.
            other.stop();
        }
    }
}
