/*
 * Robolectric tests for the main screen's bottom tabs and for logging out. They check which tabs
 * show for an admin and for a guest, and that a tab click swaps the visible fragment, the text
 * colours and the top icons. They also check that a recreated main screen keeps exactly three
 * fragments, and that LocationServer holds a single receiver however often it is started. Logging
 * out from the info popup opens the login screen, finishes the main screen and stores isLogin as
 * false, so the next splash start also leads to login.
 */
package com.garnevia.lingsmanager;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnevia.lingsmanager.login.LoginActivity;
import com.garnevia.lingsmanager.login.SplashActivity;
import com.garnevia.lingsmanager.services.LocationServer;
import com.garnevia.lingsmanager.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 and 5: the main tabs, and logging out. */
public class MainTabsTest extends AppTestBase {

    /**
     * getCompoundDrawables returns left, top, right and bottom, so index 1 is the icon drawn above
     * the tab text.
     */
    private Drawable topIcon(MainActivity main, int tab) {
        return ((TextView) main.findViewById(tab)).getCompoundDrawables()[1];
    }

    @Test
    public void tabsFollowTheMenuAndSwitchFragmentIconAndColour() {
        MainActivity main = loginAs("admin", "123456");
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_home).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_contact).getVisibility());
        // Logging in is expected to start LocationServer as a service.
        assertEquals(LocationServer.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Started twice before a position comes, the service keeps one receiver, and gives it back
        // when destroyed.
        LocationServer service = Robolectric.buildService(LocationServer.class).create().get();
        // onStartCommand is called directly with no intent and start ids 1 and 2, to stand for a
        // repeat start before any position arrives.
        service.onStartCommand(null, 0, 1);
        service.onStartCommand(null, 0, 2);
        // One matching receiver after two starts, and none after onDestroy.
        assertEquals(1, sdkReceivers());
        service.onDestroy();
        assertEquals(0, sdkReceivers());
        // The home icon is kept so its resource id can be compared after switching; it must change
        // once home is no longer selected.
        Drawable homeSelected = topIcon(main, R.id.tv_home);

        main.findViewById(R.id.tv_info).performClick();
        // The fragment manager's list is indexed home 0, data 1 and contacts 2, which every tab
        // check here relies on.
        waitUntil("the data tab", () -> main.getSupportFragmentManager().getFragments().get(1).isVisible());
        assertFalse(main.getSupportFragmentManager().getFragments().get(0).isVisible());
        // The selected tab uses color_2396f1 and the unselected home tab color_cccccc; after the
        // switch to contacts, the data tab is expected in color999999 instead.
        assertEquals(main.getResources().getColor(R.color.color_2396f1),
                ((TextView) main.findViewById(R.id.tv_info)).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.color_cccccc),
                ((TextView) main.findViewById(R.id.tv_home)).getCurrentTextColor());
        assertNotEquals(shadowOf(homeSelected).getCreatedFromResId(),
                shadowOf(topIcon(main, R.id.tv_home)).getCreatedFromResId());
        assertEquals(R.mipmap.icon_tab_data1, shadowOf(topIcon(main, R.id.tv_info)).getCreatedFromResId());

        main.findViewById(R.id.tv_contact).performClick();
        waitUntil("the contacts tab", () -> main.getSupportFragmentManager().getFragments().get(2).isVisible());
        assertEquals(main.getResources().getColor(R.color.color999999),
                ((TextView) main.findViewById(R.id.tv_info)).getCurrentTextColor());
    }

    /**
     * Counts the registered receivers that match the string network error.
     */
    private long sdkReceivers() {
        return receivers("network error");
    }

    @Test
    public void aRecreatedMainScreenKeepsItsThreeFragmentsAndItsRows() {
        loginAs("admin", "123456");
        // recreate() destroys the activity and rebuilds it from saved state, which is the path a
        // configuration change takes.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        MainActivity main = controller.get();
        waitUntil("the home tab", () -> main.getSupportFragmentManager().getFragments().get(0).isVisible());
        settle();
        // Exactly three: a rebuild that added new fragments beside the restored ones would count
        // more.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
        assertFalse(main.getSupportFragmentManager().getFragments().get(1).isVisible());
        assertTrue(main.findViewById(R.id.tv_month).isShown());
        main.findViewById(R.id.tv_info).performClick();
        // The data tab's rows must still show after the rebuild.
        waitUntil("the data rows", () -> main.findViewById(R.id.rl_to_tour).isShown());
    }

    @Test
    public void homeAndContactsTabsStayHiddenWithoutTheirCodes() {
        // The guest account lacks the home and contacts tabs, so the data tab is the one that
        // shows first.
        MainActivity main = loginAs("guest", "guest");
        assertEquals(View.GONE, main.findViewById(R.id.tv_home).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_contact).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_info).getVisibility());
        waitUntil("the data tab", () -> main.getSupportFragmentManager().getFragments().get(1).isVisible());
        assertFalse(main.getSupportFragmentManager().getFragments().get(0).isVisible());
    }

    @Test
    public void logOutFromThePopupGoesToLoginAndTheNextStartToo() {
        MainActivity main = loginAs("admin", "123456");
        main.findViewById(R.id.iv_info).performClick();
        // The popup opened by iv_info is taken from the application shadow.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.ll_exit).performClick();
        follow(LoginActivity.class);
        assertTrue(main.isFinishing());
        // The flag is read with default true, so only an explicit false stored at logout passes.
        assertFalse((boolean) SharedPreferencesUtils.getParam(app, "isLogin", true));

        // A fresh splash start reads the stored flag and must go to login.
        launch(SplashActivity.class);
        follow(LoginActivity.class);
    }
}
