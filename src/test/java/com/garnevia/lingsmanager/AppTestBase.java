package com.garnevia.lingsmanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevia.lingsmanager.login.CacheHelper;
import com.garnevia.lingsmanager.login.LoginActivity;
import com.garnevia.lingsmanager.login.SplashActivity;
import com.garnevia.lingsmanager.utils.ToastUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets a fresh server stand-in on a free port, with the USER_CONFIG addresses pointing at it,
 * and starts screens the way the app does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        // The app keeps these in statics, which outlive one test's application.
        clearStatic(CacheHelper.class, "helper");
        clearStatic(ToastUtils.class, "mToast");
        server = StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        pointAt(server.url());
        pointFixedAddressesAt(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The seed file's data, as the stand-in starts on it. */
    protected static JsonObject seed() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StubServer.SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Restarts the stand-in on the seed file's data with this list in place of its own. */
    protected void restartServerWith(String key, JsonArray list) throws IOException {
        JsonObject seed = seed();
        seed.add(key, list);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = StubServer.start(0, file.getPath());
        pointAt(server.url());
        pointFixedAddressesAt(server.url());
    }

    private static void clearStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    protected void pointAt(String url) {
        app.getSharedPreferences("USER_CONFIG", Context.MODE_PRIVATE).edit()
                .putString("IP", url).putString("login_ip", url).putString("rtsp_ip", url).commit();
    }

    /**
     * The addresses that the code fixes (update server, article list, chart data, bus cache ...) are read
     * through system properties named lings.*, with the fixed address as the default: runs and tests set
     * them to the stand-in. Each area adds its own here.
     */
    static void pointFixedAddressesAt(String url) {
        System.setProperty("lings.update.server", url + "/");
        System.setProperty("lings.update.base", url + "/admin/");
        System.setProperty("lings.enduser.base", url + "/site/");
        System.setProperty("lings.trading.base", url + "/portal/");
        System.setProperty("lings.message.base", url + "/ls/");
        System.setProperty("lings.tourbus.base", url + "/RealtimeData/rest/");
        System.setProperty("lings.hotmap.url", url + "/Map/Home/Index");
    }

    /** Runs the main looper until the condition holds: answers come back on other threads. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits a little so that whatever was going to arrive has arrived. */
    protected void settle() {
        long end = System.currentTimeMillis() + 700;
        waitUntil("settling", () -> System.currentTimeMillis() > end);
    }

    protected <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * The next activity the app starts, which must be the expected one, started with the app's intent.
     * Permission requests on the way are passed over.
     */
    protected <T extends Activity> T follow(Class<T> expected) {
        waitUntil("an activity to start", () -> !nothingStarted());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Starts the app, logs in and waits for the main screen to select its first tab. */
    protected MainActivity loginAs(String name, String password) {
        launch(SplashActivity.class);
        typeAndLogin(follow(LoginActivity.class), name, password);
        MainActivity main = follow(MainActivity.class);
        int selected = main.getResources().getColor(R.color.color_2396f1);
        waitUntil("the tabs", () -> ((TextView) main.findViewById(R.id.tv_home)).getCurrentTextColor() == selected
                || ((TextView) main.findViewById(R.id.tv_info)).getCurrentTextColor() == selected);
        return main;
    }

    /** Fills in the login screen and taps its button. */
    protected void typeAndLogin(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.ed_user_name)).setText(name);
        ((EditText) login.findViewById(R.id.ed_pass_word)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
    }

    /** The next intent with this action that the app starts; the others on the way are passed over. */
    protected Intent started(String action) {
        Intent[] found = new Intent[1];
        waitUntil(action, () -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (action.equals(next.getAction())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** How many registered receivers listen for this action. */
    protected long receivers(String action) {
        return shadowOf(app).getRegisteredReceivers().stream().filter(r -> r.intentFilter.hasAction(action)).count();
    }

    protected boolean nothingStarted() {
        while (shadowOf(app).peekNextStartedActivity() != null
                && shadowOf(app).peekNextStartedActivity().getComponent() == null) {
            shadowOf(app).getNextStartedActivity();
        }
        return shadowOf(app).peekNextStartedActivity() == null;
    }
}
