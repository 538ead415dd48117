/*
 * Runs as a single Robolectric test that starts the app for viewing. It starts the StubServer,
 * points the app's addresses at it, then walks from the launcher activity through each activity
 * the app starts. For each screen it settles the looper, writes a PNG, prints the visible text
 * and, once, fills in the login form. It then builds the next started activity that has a
 * component. The loop ends when nothing further was started, and then the server is stopped.
 */
package com.garnevia.lingsmanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): the server stand-in on 127.0.0.1, then the launcher activity as the
 * launcher intent starts it, following each activity that the app itself starts. Each screen reached is
 * written to target/screens as a PNG and its visible text is printed. With -Dlogin=name:password the
 * login screen is filled in and its login button tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Integer.getInteger reads the port system property and falls back to 8090 when it is
        // absent or not a number.
        StubServer server = StubServer.start(Integer.getInteger("port", 8090));
        System.out.println("server stand-in: " + server.url());
        AppTestBase.pointFixedAddressesAt(server.url());
        // Only an explicitly given port needs the stored addresses overwritten; the default port
        // matches the string resources.
        if (System.getProperty("port") != null) {
            // The string resources name port 8090; another port is written where the address screen writes.
            RuntimeEnvironment.getApplication().getSharedPreferences("USER_CONFIG", 0).edit().putString("IP", server.url())
                    .putString("login_ip", server.url()).putString("rtsp_ip", server.url()).commit();
        }
        File dir = new File("target/screens");
        // The mkdirs result is ignored, so an existing directory is fine.
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start and resume and makes the window visible, so the decor view
        // has a size to draw.
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        // With no property, login is empty, contains(":") is false, and no login is attempted.
        String login = System.getProperty("login", "");
        // The screen counter prefixes each file name, so the files sort in the order the screens
        // were reached.
        for (int screen = 1; activity != null; screen++) {
            settle(3000);
            show(activity, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            if (activity instanceof com.garnevia.lingsmanager.login.LoginActivity && login.contains(":")) {
                ((EditText) activity.findViewById(R.id.ed_user_name)).setText(login.split(":", 2)[0]);
                ((EditText) activity.findViewById(R.id.ed_pass_word)).setText(login.split(":", 2)[1]);
                // Clearing login means only the first login screen reached is filled in; a later
                // one is captured but left alone.
                login = "";
                activity.findViewById(R.id.tv_login).performClick();
                settle(3000);
            }
            Intent next = nextActivity();
            activity = next == null ? null : Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked. Class.forName throws ClassNotFoundException when the component's
        // class is not on the classpath.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** The next activity that the app started, passing over permission requests. */
    private static Intent nextActivity() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents without a component, such as permission requests, are skipped until one with a
        // component or null turns up.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /** Runs the main looper for a while, so that answers from the server arrive. */
    private static void settle(long millis) throws InterruptedException {
        // The deadline uses wall-clock time, and the main looper is idled every 50 ms so that
        // callbacks posted by network threads run. For example, 3000 ms gives about 60 rounds,
        // plus a final idle after the deadline.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects zero sizes, which a view that was never laid out would
        // report, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder text = new StringBuilder();
        visibleText(root, text);
        System.out.println("== " + activity.getClass().getName() + " (" + png + ")" + text);
    }

    private static void visibleText(View view, StringBuilder text) {
        // isShown is false when the view or any ancestor is not visible, so a hidden group drops
        // its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // EditText and Button are TextViews too, so field contents and button labels are printed,
        // in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
