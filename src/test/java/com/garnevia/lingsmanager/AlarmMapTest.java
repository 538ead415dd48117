/*
 * Robolectric tests for the alarm popup, the road map, the heat-map page and the location service,
 * each reached from the home tab after logging in as admin. The stub.location property fixes the
 * position that later shows up in LocationUtils and on the map. Tests start the location service
 * by hand from the intent MainActivity asked for, then wait until LocationUtils holds the fix
 * before using it.
 */
package com.garnevia.lingsmanager;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonObject;
import com.garnevia.lingsmanager.login.LoginActivity;
import com.garnevia.lingsmanager.login.SplashActivity;
import com.garnevia.lingsmanager.map.RoadLocationActivity;
import com.garnevia.lingsmanager.services.LocationServer;
import com.garnevia.lingsmanager.utils.LocationUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15-18: the alarm, the road map, the heat map and the location service. */
public class AlarmMapTest extends AppTestBase {

    /**
     * System properties outlive a test, so the position is cleared to keep the next test from
     * inheriting it.
     */
    @After
    public void forgetPosition() {
        System.clearProperty("stub.location");
    }

    /**
     * Returns the controller rather than the activity so tests can destroy the main screen later.
     */
    private ActivityController<MainActivity> logIn() {
        launch(SplashActivity.class);
        LoginActivity login = follow(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_user_name)).setText("admin");
        ((EditText) login.findViewById(R.id.ed_pass_word)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        waitUntil("the main screen", () -> !nothingStarted());
        // Built here, not through follow, to keep its controller.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // Fragment 0 is taken as the home tab; waiting for it to be visible means the tabs are set
        // up.
        waitUntil("the home tab", () -> main.get().getSupportFragmentManager().getFragments().get(0).isVisible());
        return main;
    }

    private View home(ActivityController<MainActivity> main) {
        return main.get().getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** The system starts the service that MainActivity asks for; its first fix lands in LocationUtils. */
    private void runLocationService(double lat) {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationServer.class.getName(), started.getComponent().getClassName());
        // Robolectric only records startService, so the service is created and given its start
        // command here with that recorded intent.
        Robolectric.buildService(LocationServer.class, started).create().startCommand(0, 1);
        waitUntil("the position", () -> LocationUtils.getInstance().getLat() == lat);
    }

    private PopupWindow callPolice(View home) {
        // The info icon opens a menu popup; its call-police row then shows the latest popup, which
        // is returned.
        home.findViewById(R.id.iv_info).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_call_police).performClick();
        return shadowOf(app).getLatestPopupWindow();
    }

    @Test
    public void locationServiceKeepsThePositionBroadcastsAndStopsWithMain() {
        System.setProperty("stub.location", "38.301,114.201");
        ActivityController<MainActivity> main = logIn();
        runLocationService(38.301);
        assertEquals(114.201, LocationUtils.getInstance().getLon(), 0);
        Intent status = null;
        // Each matching broadcast overwrites status, so the last one with the service's action is
        // checked.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            status = LocationServer.Action.equals(sent.getAction()) ? sent : status;
        }
        assertTrue(status.getBooleanExtra("status", false));

        // Destroying the main screen has to stop the service.
        main.destroy();
        assertEquals(LocationServer.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void alarmCancelSendsNothingAndConfirmReportsThePosition() {
        System.setProperty("stub.location", "38.302,114.202");
        // With fine location granted, the call-police row leads to the confirm popup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MainActivity> main = logIn();
        runLocationService(38.302);

        PopupWindow confirm = callPolice(home(main));
        assertTrue(confirm.isShowing());
        confirm.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(confirm.isShowing());
        // settle gives a late AddEvent request time to show up before the empty check.
        settle();
        assertTrue(server.received("AddEvent").isEmpty());

        // The second call returns the very same popup object, so it is reused, not rebuilt.
        assertSame(confirm, callPolice(home(main)));
        confirm.getContentView().findViewById(R.id.tv_confirm).performClick();
        waitUntil("the success message", () -> "上报成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JsonObject event = server.received("AddEvent").get(0);
        // PositionX carries the latitude and PositionY the longitude of the fix.
        assertEquals(38.302, event.get("PositionX").getAsDouble(), 0);
        assertEquals(114.202, event.get("PositionY").getAsDouble(), 0);
        assertEquals("admin", event.get("Creater").getAsString());
        assertEquals("游客安全", event.get("EventType").getAsString());
    }

    @Test
    public void alarmWithoutPermissionOrServerShowsTheCodesMessages() {
        ActivityController<MainActivity> main = logIn();
        PopupWindow menu = callPolice(home(main));
        // Without the permission only a toast appears, and the latest popup is still the menu with
        // its call-police row.
        assertEquals("请先授权定位", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNotNull(menu.getContentView().findViewById(R.id.ll_call_police));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PopupWindow confirm = callPolice(home(main));
        // Stopped after the popup is shown, so only the report request fails.
        server.stop();
        confirm.getContentView().findViewById(R.id.tv_confirm).performClick();
        waitUntil("the failure message", () -> "上报失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void roadMapCentresOnTheCityCentreThenOnEachFix() {
        System.setProperty("stub.location", "38.303,114.203");
        ActivityController<MainActivity> main = logIn();
        home(main).findViewById(R.id.iv_map).performClick();
        RoadLocationActivity road = follow(RoadLocationActivity.class);
        BaiduMap map = ((MapView) road.findViewById(R.id.mapView)).getMap();
        // Before any fix arrives the map centres on a fixed point, 38.310523 by 114.371362, with
        // traffic shown.
        waitUntil("the city centre", () -> map.getMapStatus().target.latitude == 38.310523);
        assertEquals(114.371362, map.getMapStatus().target.longitude, 0);
        assertTrue(map.isTrafficEnabled());

        // Moving the looper clock on by one second lets the first fix arrive and recentre the map
        // and the location marker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(38.303, map.getMapStatus().target.latitude, 0);
        assertEquals(114.203, map.getMyLocationData().longitude, 0);
    }

    @Test
    public void heatMapTileOpensTheHeatMapPage() {
        ActivityController<MainActivity> main = logIn();
        home(main).findViewById(R.id.rl_to_hot_map).performClick();
        HotMapActivity heat = follow(HotMapActivity.class);
        // The page address comes from the lings.hotmap.url property that AppTestBase points at the
        // server.
        assertEquals(server.url() + "/Map/Home/Index", shadowOf((WebView) heat.findViewById(R.id.web)).getLastLoadedUrl());
        assertEquals("热力图", ((TextView) heat.findViewById(R.id.tv_title_middle_text)).getText().toString());
    }
}
