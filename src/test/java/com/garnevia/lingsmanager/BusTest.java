/*
 * Robolectric tests that drive the bus screens against the test server: the live bus map, the
 * dated track replay, an older map and replay pair, and the station detail tabs. Most tests first
 * run the splash and login screens through started() so the server addresses are set, then launch
 * or build a screen and poll with waitUntil until the server's answer has been drawn. Private
 * fields such as a screen's timer, task and map are read by reflection through field(), so a
 * timer's first tick can be run at once. Bus and track data come from the seed, sometimes extended
 * in front by seedWith before restartServerWith.
 */
package com.garnevia.lingsmanager;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.GroundOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.Text;
import com.garnevia.lingsmanager.activity.F_StationHis;
import com.garnevia.lingsmanager.activity.FindListResultBean;
import com.garnevia.lingsmanager.activity.MyStation;
import com.garnevia.lingsmanager.activity.RunningTrack;
import com.garnevia.lingsmanager.activity.ShowTourBus;
import com.garnevia.lingsmanager.activity.StationDetail;
import com.garnevia.lingsmanager.login.LoginActivity;
import com.garnevia.lingsmanager.login.SplashActivity;
import com.garnevia.lingsmanager.map.ShowCarActivity;
import com.garnevia.lingsmanager.map.ShowCarLineActivity;
import com.garnevia.lingsmanager.utils.SharedPreferencesUtils;
import com.garnevia.lingsmanager.utils.StringUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 35-39: the bus live map, the track replay, the older map and replay screens, station detail. */
public class BusTest extends AppTestBase {

    /**
     * Reads a field declared on the object's own runtime class, private or not; getDeclaredField
     * does not search superclasses, so a field the screen only inherits would throw
     * NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Keeps only the overlays of one type, in the order getOverlays returns them; the tests index
     * into this list, e.g. markers.get(0) for the first marker and markers.get(size - 1) for the
     * last.
     */
    private static <T extends Overlay> List<T> overlays(BaiduMap map, Class<T> type) {
        return map.getOverlays().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /** Sets the server addresses the way the app's start does. */
    private void started() {
        // The splash hands over to the login screen; following it lets the app's start run before
        // the screen under test is built.
        launch(SplashActivity.class);
        follow(LoginActivity.class);
    }

    /** Taps wait out the app's guard against double taps. */
    private static void tap(View view) throws InterruptedException {
        // Sleeps before clicking rather than after, so a tap that comes right after another in a
        // loop still falls outside the guard.
        Thread.sleep(110);
        view.performClick();
    }

    private static void pickDate(DatePicker picker, String date) {
        // Takes a yyyy-MM-dd string; DatePicker months are zero-based, so "2024-05-01" becomes
        // updateDate(2024, 4, 1).
        String[] ymd = date.split("-");
        picker.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
    }

    /**
     * Depth-first walk that adds every DatePicker under view to found, in child order, without
     * looking inside a DatePicker itself; chooseOlderTrack relies on that order, taking the first
     * picker found as the begin date and the second as the end.
     */
    private static List<DatePicker> pickers(View view, List<DatePicker> found) {
        if (view instanceof DatePicker) {
            found.add((DatePicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** A bus sent without a position: it gets no marker and leaves the centre alone. */
    private static final String UNPLACED_BUS = "{'CarId':'c0','CarName':'观光车00','Latitude':'','Longitude':''}";

    /** The seed's list under this key, with these entries (JSON, ' for ") added in front. */
    private static JsonArray seedWith(String key, String... entries) throws IOException {
        JsonArray list = new JsonArray();
        for (String entry : entries) {
            // Swapping ' for " lets the JSON be written inside Java strings without escapes; a
            // value that itself contained ' would be changed too.
            list.add(JsonParser.parseString(entry.replace('\'', '"')));
        }
        // The seed's entries follow the new ones, so the added entries are the first rows the
        // server returns, e.g. UNPLACED_BUS becomes bus 0.
        list.addAll(seed().getAsJsonArray(key));
        return list;
    }

    private static String rowText(ListView list, int row, int id) {
        // Builds a fresh row view from the adapter with a null convertView instead of reading a
        // laid-out child, so it works even when the list has not been measured.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void busMapShowsEachBusWithHeadingAndSpeedAndLeadsToItsTrack() throws Exception {
        // The unplaced bus goes first in the list, ahead of the seeded buses.
        restartServerWith("buses", seedWith("buses", UNPLACED_BUS));
        // With these stored login values the splash is followed straight to MainActivity rather
        // than the login screen.
        SharedPreferencesUtils.setParam(app, "isLogin", true);
        SharedPreferencesUtils.setParam(app, "UserName", "admin");
        launch(SplashActivity.class);
        MainActivity main = follow(MainActivity.class);
        // Tapping tv_info shows the data tab; its bus row only becomes visible once the menu has
        // loaded, hence the wait.
        main.findViewById(R.id.tv_info).performClick();
        View row = main.findViewById(R.id.rl_to_observation_car_msg);
        waitUntil("the bus row", () -> row.getVisibility() == View.VISIBLE);
        row.performClick();
        ShowTourBus screen = follow(ShowTourBus.class);
        // The screen's timer first fires after 3 s: fire it now.
        ((Timer) field(screen, "timer")).cancel();
        ((TimerTask) field(screen, "task")).run();
        BaiduMap map = (BaiduMap) field(screen, "map");
        // The title bar leaves the map its room.
        assertTrue(((View) field(screen, "mapView")).getHeight() > 0);
        // The unplaced bus listed first draws nothing, so the two markers belong to the seeded
        // buses that have positions.
        waitUntil("the buses", () -> overlays(map, Marker.class).size() == 2);

        List<Marker> markers = overlays(map, Marker.class);
        // Each marker's icon follows the bus's heading, so the two seeded buses get different
        // vehicle drawables.
        assertEquals(R.drawable.vehicle2, markers.get(0).getIcon().getResourceId());
        assertEquals(R.drawable.vehicle6, markers.get(1).getIcon().getResourceId());
        // Each label joins the bus name and its speed with ┆; a speed of zero is still shown, as
        // 0.0km/h.
        assertEquals("[观光车01┆23.5km/h, 观光车02┆0.0km/h]",
                overlays(map, Text.class).stream().map(Text::getText).collect(Collectors.toList()).toString());
        // The centre comes from a bus with a position rather than from the unplaced bus at the
        // head of the list, and the zoom is set to 13.
        assertEquals(22.935, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(13, map.getMapStatus().zoom, 0);

        // Invokes the map's marker listener with the first marker, as a tap on it would, which
        // fills the bus card below the map.
        map.getOnMarkerClickListener().onMarkerClick(markers.get(0));
        assertEquals("观光车01", ((TextView) screen.findViewById(R.id.BusName)).getText().toString());
        assertEquals("23.5km/h", ((TextView) screen.findViewById(R.id.mBusSpeed)).getText().toString());
        TextView status = screen.findViewById(R.id.BusStatus);
        assertEquals("正常", status.getText().toString());
        // The normal status is drawn in the blue02 colour.
        assertEquals(screen.getResources().getColor(R.color.blue02), status.getCurrentTextColor());
        screen.findViewById(R.id.BusHistory).performClick();
        // Opening the history closes the marker's info window first.
        assertNull(map.getInfoWindow());
        follow(RunningTrack.class);
        // Today has no points in the seed.
        waitUntil("the track", () -> "该时间段没有行驶轨迹".equals(ShadowToast.getTextOfLatestToast()));
        // The track request carries the tapped bus's id, c1, and today's date as its end,
        // formatted by StringUtils.dateFotmat the same way.
        assertEquals("c1", server.received("GetCar_Response_Track").get(0).get("carId").getAsString());
        assertEquals(StringUtils.dateFotmat(System.currentTimeMillis()),
                server.received("GetCar_Response_Track").get(0).get("endTime").getAsString());
    }

    @Test
    public void busMapClosesItsDialogWhenTheBusesFailAndDrawsNothingOnceLeft() throws Exception {
        // An address where nothing listens makes the bus request fail, so the failure path runs.
        app.getSharedPreferences("USER_CONFIG", Context.MODE_PRIVATE).edit().putString("IP", "http://127.0.0.1:1").commit();
        started();
        ShowTourBus screen = launch(ShowTourBus.class);
        ((Timer) field(screen, "timer")).cancel();
        ((TimerTask) field(screen, "task")).run();
        waitUntil("the failure", () -> "获取观光车实时位置失败。".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog is dismissed on failure rather than left showing over the map.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Left before the buses arrive: nothing is drawn on its map.
        pointAt(server.url());
        started();
        // Built through a controller so the test can pause, stop and destroy the screen itself
        // before the answer is handled.
        ActivityController<ShowTourBus> left = Robolectric.buildActivity(ShowTourBus.class).setup();
        BaiduMap map = (BaiduMap) field(left.get(), "map");
        ((TimerTask) field(left.get(), "task")).run();
        // Destroyed right after its task has sent the request, so the answer reaches a finished
        // screen.
        left.pause().stop().destroy();
        settle();
        assertTrue(map.getOverlays().isEmpty());
        // Zoom 16 shows the map was not moved either; with buses drawn the live screen set 13.
        assertEquals(16, map.getMapStatus().zoom, 0);
    }

    @Test
    public void trackReplaysTheChosenDatesSlowOrFast() throws Exception {
        started();
        // The extras give RunningTrack the bus id and phone it reads from its Intent.
        RunningTrack track = Robolectric.buildActivity(RunningTrack.class,
                new Intent(app, RunningTrack.class).putExtra("id", "c1").putExtra("phone", "13800000001")).setup().get();
        BaiduMap map = ((MapView) track.findViewById(R.id.track_map)).getMap();
        // Both the begin and the end field get the same day; the positive button confirms, and
        // idling the main looper lets the dialog's callback write the chosen date into the field.
        for (int id : new int[]{R.id.tv_track_date, R.id.tv_track_date2}) {
            tap(track.findViewById(id));
            DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
            pickDate(dialog.getDatePicker(), "2024-05-01");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2024-05-01", ((TextView) track.findViewById(R.id.tv_track_date2)).getText().toString());

        // Choosing slow starts the replay; its first frame draws one polyline and an info window
        // on the first point.
        tap(track.findViewById(R.id.rb_track_slow));
        waitUntil("the first frame", () -> overlays(map, Polyline.class).size() == 1 && map.getInfoWindow() != null);
        assertEquals("25km/h\t正常行驶", ((TextView) track.findViewById(R.id.tv_track_rate)).getText().toString());
        assertEquals("2024-05-01 08:01:00", ((TextView) track.findViewById(R.id.tv_track_time)).getText().toString());
        // A wait of 1.5 s: long enough for a fast replay to draw its next frame, while the slow
        // one must still show a single polyline.
        long later = System.currentTimeMillis() + 1500;
        waitUntil("a fast replay's next frame", () -> System.currentTimeMillis() > later);
        assertEquals(1, overlays(map, Polyline.class).size());

        // Looking again mid-replay stops the replay that runs.
        Timer first = (Timer) field(track, "timer");
        // Looking again sends a new track request; three received requests show it has gone out,
        // and settling lets the old replay be stopped.
        tap(track.findViewById(R.id.tv_track_look));
        waitUntil("the replay again", () -> server.received("GetCar_Response_Track").size() == 3);
        settle();
        // A cancelled java.util.Timer throws IllegalStateException on schedule, so this proves the
        // first replay's timer was cancelled.
        assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));

        // Fast runs the replay to its end: the last frame leaves two polylines and removes the
        // info window.
        tap(track.findViewById(R.id.rb_track_fast));
        waitUntil("the last frame", () -> overlays(map, Polyline.class).size() == 2 && map.getInfoWindow() == null);
        // The second polyline holds three points.
        assertEquals(3, overlays(map, Polyline.class).get(1).getPoints().size());
        List<Marker> markers = overlays(map, Marker.class);
        // The car is the last marker added and the start icon the first; one ground overlay is
        // drawn as well.
        Marker car = markers.get(markers.size() - 1);
        assertEquals(R.drawable.vehicle2, car.getIcon().getResourceId());
        assertEquals(R.drawable.icon_start, markers.get(0).getIcon().getResourceId());
        assertEquals(1, overlays(map, GroundOverlay.class).size());
        // The car ends at latitude 22.928.
        assertEquals(22.928, car.getPosition().latitude, 1e-9);
        // Index 3 is the fourth track request, the one sent after choosing fast, and it still asks
        // from the picked day.
        assertEquals("2024-05-01", server.received("GetCar_Response_Track").get(3).get("beginTime").getAsString());
    }

    @Test
    public void trackLeavesOutPointsWithoutAPosition() throws Exception {
        // Today's date in the format the track request uses, so the added points fall in the
        // screen's default range.
        String today = StringUtils.dateFotmat(System.currentTimeMillis());
        // Two points at 0,0 come before two real ones; the route and the start marker must ignore
        // them.
        restartServerWith("busTrack", seedWith("busTrack",
                "{'CarId':'c1','LogTime':'" + today + " 08:00:00','LatestLatitude':0,'LatestLongitude':0}",
                "{'CarId':'c1','LogTime':'" + today + " 08:01:00','LatestLatitude':0,'LatestLongitude':0}",
                "{'CarId':'c1','LogTime':'" + today + " 08:02:00','LatestLatitude':22.925,'LatestLongitude':112.975}",
                "{'CarId':'c1','LogTime':'" + today + " 08:03:00','LatestLatitude':22.928,'LatestLongitude':112.98}"));
        started();
        RunningTrack track = Robolectric.buildActivity(RunningTrack.class,
                new Intent(app, RunningTrack.class).putExtra("id", "c1")).setup().get();
        BaiduMap map = ((MapView) track.findViewById(R.id.track_map)).getMap();
        waitUntil("the last frame", () -> overlays(map, Polyline.class).size() == 2);
        // Only the two points with a position form the route.
        assertEquals(2, overlays(map, Polyline.class).get(1).getPoints().size());
        // The start marker sits on the first point with a position, latitude 22.925, rather than
        // on 0,0.
        assertEquals(22.925, overlays(map, Marker.class).get(0).getPosition().latitude, 1e-9);
    }

    @Test
    public void olderBusMapShowsTheBusesAndATapOpensTheirTrack() throws Exception {
        // As in the live map, the unplaced bus goes first and must get no marker.
        restartServerWith("buses", seedWith("buses", UNPLACED_BUS));
        started();
        ShowCarActivity screen = launch(ShowCarActivity.class);
        BaiduMap map = ((MapView) screen.findViewById(R.id.mapView)).getMap();
        waitUntil("the buses", () -> overlays(map, Marker.class).size() == 2);
        // The older screen centres on a placed bus's longitude.
        assertEquals(112.985, map.getMapStatus().target.longitude, 1e-9);
        // Marker 1 belongs to bus c2, and tapping it opens the line screen with that id.
        map.getOnMarkerClickListener().onMarkerClick(overlays(map, Marker.class).get(1));
        ShowCarLineActivity line = follow(ShowCarLineActivity.class);
        assertEquals("c2", line.getIntent().getStringExtra("id"));
    }

    @Test
    public void olderBusMapLeftEarlyOrWithoutBusesDrawsNothing() throws Exception {
        // Left before the buses arrive.
        started();
        // Built through a controller so it can be destroyed while its bus request is still on its
        // way.
        ActivityController<ShowCarActivity> left = Robolectric.buildActivity(ShowCarActivity.class).setup();
        BaiduMap leftMap = ((MapView) left.get().findViewById(R.id.mapView)).getMap();
        left.pause().stop().destroy();
        // Waiting until the server has seen the request, then settling, gives the answer time to
        // reach the destroyed screen.
        waitUntil("the answer", () -> server.received("FindAllCarInfos").size() == 1);
        settle();
        assertTrue(leftMap.getOverlays().isEmpty());

        // An empty bus list must leave even a live screen's map empty.
        restartServerWith("buses", new JsonArray());
        started();
        ShowCarActivity screen = launch(ShowCarActivity.class);
        waitUntil("the answer", () -> server.received("FindAllCarInfos").size() == 1);
        settle();
        assertTrue(((MapView) screen.findViewById(R.id.mapView)).getMap().getOverlays().isEmpty());
    }

    @Test
    public void olderTrackScreenReplaysTheDatePairItIsGiven() throws Exception {
        // The route starts along a parallel.
        restartServerWith("busTrack", seedWith("busTrack",
                "{'CarId':'c1','LogTime':'2024-05-01 07:59:00','LatestLatitude':22.92,'LatestLongitude':112.965}"));
        // Chooses 2024-05-01 to 2024-05-02 in the screen's date dialog for bus c1.
        ActivityController<ShowCarLineActivity> screen = chooseOlderTrack("2024-05-01", "2024-05-02");
        ShowCarLineActivity line = screen.get();
        BaiduMap map = ((MapView) line.findViewById(R.id.mapView)).getMap();
        waitUntil("the line", () -> overlays(map, Polyline.class).size() == 1);
        // The route closes back to its first point.
        assertEquals(5, overlays(map, Polyline.class).get(0).getPoints().size());
        Marker car = overlays(map, Marker.class).get(0);
        assertEquals(R.mipmap.icon_car, car.getIcon().getResourceId());
        // The older screen zooms to 19 for the replay.
        assertEquals(19, map.getMapStatus().zoom, 0);
        // The car starts at the first point, latitude 22.92, so rising past 22.9201 shows it has
        // moved along the route.
        waitUntil("the car to move", () -> car.getPosition().latitude > 22.9201);

        line.findViewById(R.id.btn_pause).performClick();
        // While paused, the button offers play.
        assertEquals("播放", ((TextView) line.findViewById(R.id.btn_pause)).getText().toString());
        // Two settles with no change between them show the car does not move while paused.
        settle();
        double paused = car.getPosition().latitude;
        settle();
        assertEquals(paused, car.getPosition().latitude, 0);

        // Played again and left: the playback ends with the screen.
        line.findViewById(R.id.btn_pause).performClick();
        // Destroyed while playing; the two settles that follow must again see the car stay put.
        screen.pause().stop().destroy();
        settle();
        double left = car.getPosition().latitude;
        settle();
        assertEquals(left, car.getPosition().latitude, 0);
    }

    @Test
    public void olderTrackScreenDrawsNothingForDatesWithoutPoints() throws Exception {
        // One day whose range holds no track points.
        BaiduMap map = ((MapView) chooseOlderTrack("2024-05-02", "2024-05-02").get().findViewById(R.id.mapView)).getMap();
        waitUntil("the answer", () -> server.received("GetCar_Response_Track").size() == 1);
        settle();
        assertTrue(map.getOverlays().isEmpty());
    }

    /**
     * Builds ShowCarLineActivity for bus c1; on start it shows a dialog with two date pickers,
     * which this fills in order, begin then end, and confirms.
     */
    private ActivityController<ShowCarLineActivity> chooseOlderTrack(String begin, String end) {
        started();
        ActivityController<ShowCarLineActivity> line = Robolectric.buildActivity(ShowCarLineActivity.class,
                new Intent(app, ShowCarLineActivity.class).putExtra("id", "c1")).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<DatePicker> pickers = pickers(dialog.getWindow().getDecorView(), new ArrayList<>());
        pickDate(pickers.get(0), begin);
        pickDate(pickers.get(1), end);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return line;
    }

    /**
     * Builds the station to show: the next stop, a departure time of 15 and one car in station are
     * fixed so the tabs have known values, while name and phone vary by test.
     */
    private ActivityController<StationDetail> openStation(String name, String phone) {
        started();
        MyStation station = new MyStation();
        station.setName(name);
        station.setStationPhone(phone);
        station.setNextStationName("山顶站");
        station.setDepartureTime(15);
        ArrayList<FindListResultBean> cars = new ArrayList<>();
        FindListResultBean car = new FindListResultBean();
        car.setVehicleNumber("观光车02");
        cars.add(car);
        station.setCarList(cars);
        // The station goes in as the StationInfo extra that StationDetail reads.
        return Robolectric.buildActivity(StationDetail.class,
                new Intent(app, StationDetail.class).putExtra("StationInfo", station)).setup();
    }

    private ListView historyList(StationDetail detail) {
        // Searches the attached fragments for the history fragment and returns its ShowCarList,
        // failing the test if none is attached.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof F_StationHis) {
                return fragment.getView().findViewById(R.id.ShowCarList);
            }
        }
        throw new AssertionError("no history tab");
    }

    @Test
    public void stationDetailTabsShowArrivingCarLedCarsInStationAndTodaysHistory() throws Exception {
        ActivityController<StationDetail> screen = openStation("游客中心站", "13900000001");
        StationDetail detail = screen.get();
        assertEquals("游客中心站", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The golden tab button is hidden on this screen.
        assertEquals(View.GONE, detail.findViewById(R.id.rb_statistic_golden).getVisibility());
        TextView led = detail.findViewById(R.id.LEDContent);
        ListView arriving = detail.findViewById(R.id.StationShowList);
        waitUntil("the station info", () -> led.getText().length() > 0 && arriving.getAdapter() != null);
        // The LED text is two lines, each ending in a newline.
        assertEquals("欢迎乘坐观光车\n下一班车5分钟后到站\n", led.getText().toString());
        assertEquals("观光车01", rowText(arriving, 0, R.id.CarName));
        assertEquals("5", rowText(arriving, 0, R.id.PlanTime));
        // NextTime shows the departure time of 15 set in openStation.
        assertEquals("15", ((TextView) detail.findViewById(R.id.NextTime)).getText().toString());

        detail.findViewById(R.id.rb_statistic_channel).performClick();
        ViewPager pager = detail.findViewById(R.id.viewpager_footfall);
        // The channel button pages to item 1, the cars in station.
        assertEquals(1, pager.getCurrentItem());
        // The count comes from the one car given in openStation.
        assertEquals("站内车辆数:1", ((TextView) detail.findViewById(R.id.ShowCarCount)).getText().toString());

        detail.findViewById(R.id.rb_statistic_origin).performClick();
        // The origin button pages to item 2, today's history.
        assertEquals(2, pager.getCurrentItem());
        ListView history = historyList(detail);
        waitUntil("today's history", () -> history.getAdapter() != null);
        // Today's history holds two rows; row 1 shows its car name and the time it was seen.
        assertEquals(2, history.getAdapter().getCount());
        assertEquals("观光车02", rowText(history, 1, R.id.Name));
        assertEquals("08:25:00", rowText(history, 1, R.id.History));

        // Paged back as a swipe does: the first tab is checked, and the one checked before pages again.
        pager.setCurrentItem(0);
        // Paging to 0 checks the first tab's button, so tapping origin again moves the pager
        // rather than being ignored.
        assertTrue(((RadioButton) detail.findViewById(R.id.rb_statistic_sales)).isChecked());
        detail.findViewById(R.id.rb_statistic_origin).performClick();
        assertEquals(2, pager.getCurrentItem());

        // Turned, the screen keeps its station.
        StationDetail turned = screen.recreate().get();
        // After recreate the screen loads the station again from the same extra, so NextTime is
        // still 15.
        TextView turnedLed = turned.findViewById(R.id.LEDContent);
        waitUntil("the station info again", () -> turnedLed.getText().length() > 0);
        assertEquals("15", ((TextView) turned.findViewById(R.id.NextTime)).getText().toString());
    }

    @Test
    public void stationWithoutArrivingCarOrHistoryShowsNoRowsAndNoData() throws Exception {
        // A station that has no arriving car and no history in the seed.
        StationDetail detail = openStation("索道站", "13900000003").get();
        TextView led = detail.findViewById(R.id.LEDContent);
        ListView arriving = detail.findViewById(R.id.StationShowList);
        waitUntil("the station info", () -> led.getText().length() > 0 && arriving.getAdapter() != null);
        // The arriving list still gets an adapter, with no rows.
        assertEquals(0, arriving.getAdapter().getCount());
        ListView history = historyList(detail);
        // The empty view is found two levels above the list, beside the list's parent.
        View empty = ((View) history.getParent().getParent()).findViewById(R.id.tvEmpty);
        waitUntil("the empty history", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) empty).getText().toString());
        // With no history the list is hidden and only the empty view shows.
        assertEquals(View.GONE, history.getVisibility());
    }
}
