/*
 * Robolectric tests for the data tab's menu and the chart screens it opens, most of which show a
 * web page and feed it data. Each test logs in or runs the splash and login screens, opens a
 * screen, then checks the URL its web view was given or the javascript:query('...') calls sent
 * after the page reports it has loaded. loads() steps the main looper one task at a time so each
 * URL handed to the page is caught in turn, and rows() and unescaped() turn a query argument back
 * into data to compare. Requests the screens sent are checked through server.received.
 */
package com.garnevia.lingsmanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.smtt.sdk.WebView;
import com.garnevia.lingsmanager.activity.ShowTourBus;
import com.garnevia.lingsmanager.info.CarActivity;
import com.garnevia.lingsmanager.info.ConsensusSentimentsActivity;
import com.garnevia.lingsmanager.info.EarlyWarningActivity;
import com.garnevia.lingsmanager.info.ElectricityReviewActivity;
import com.garnevia.lingsmanager.info.EndUserActivity;
import com.garnevia.lingsmanager.info.ParkingActivity;
import com.garnevia.lingsmanager.info.TourActivity;
import com.garnevia.lingsmanager.info.TradingActivity;
import com.garnevia.lingsmanager.login.LoginActivity;
import com.garnevia.lingsmanager.login.SplashActivity;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.video.VideoListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 19-29: the Data tab, its charts and warnings, and the chart screens started by intent. */
public class ChartsTest extends AppTestBase {

    /** The Data tab's view, reached by logging in and tapping the tab. */
    private View dataTab(String name, String password) {
        // loginAs gives the main screen; tapping tv_info shows the data fragment, taken here as
        // the second fragment in the manager.
        MainActivity main = loginAs(name, password);
        main.findViewById(R.id.tv_info).performClick();
        View data = main.getSupportFragmentManager().getFragments().get(1).getView();
        // The parking row serves as the sign that the menu rows have been shown.
        waitUntil("the rows", () -> data.findViewById(R.id.rl_to_parking_msg).isShown());
        return data;
    }

    /** A screen that no menu leads to, started after the app's own start has set the server addresses. */
    private <T extends Activity> T orphan(Class<T> screen) {
        // Following the login screen lets the app's start finish before the screen is launched.
        launch(SplashActivity.class);
        follow(LoginActivity.class);
        return launch(screen);
    }

    private static ShadowWebView page(Activity screen) {
        // The X5 WebView wraps a platform WebView, so its getView() is cast to reach Robolectric's
        // ShadowWebView.
        return shadowOf((android.webkit.WebView) ((WebView) screen.findViewById(R.id.web)).getView());
    }

    /** The URL that the X5 view reports: the last one it was given. */
    private static String shown(Activity screen) {
        return ((WebView) screen.findViewById(R.id.web)).getUrl();
    }

    /** The page tells its client that it has loaded. */
    private static void pageFinished(Activity screen) {
        pageFinished(screen, shown(screen));
    }

    /** The page tells its client that the given URL has loaded, e.g. a link followed to an outside page. */
    private static void pageFinished(Activity screen, String url) {
        android.webkit.WebView view = (android.webkit.WebView) ((WebView) screen.findViewById(R.id.web)).getView();
        // Calls the client's onPageFinished itself, since Robolectric loads no real page.
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
    }

    /** The next n URLs the page is handed, in order: the main looper runs one task at a time meanwhile. */
    private List<String> loads(Activity screen, int n) throws InterruptedException {
        List<String> urls = new ArrayList<>();
        // Starts from the URL already loaded, so only loads after this call are collected.
        String last = page(screen).getLastLoadedUrl();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Gives up with a failed assertion after ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (urls.size() < n) {
            assertTrue("timed out waiting for the page's loads", System.currentTimeMillis() < end);
            // An idle looper may still be waiting on a background answer, so it sleeps briefly and
            // checks again.
            if (looper.isIdle()) {
                Thread.sleep(20);
                continue;
            }
            // One task at a time means two loads posted back to back are each seen, not just the
            // last.
            looper.runOneTask();
            // Each load is a newly built string, so a repeated one is still told apart.
            if (page(screen).getLastLoadedUrl() != last) {
                last = page(screen).getLastLoadedUrl();
                urls.add(last);
            }
        }
        return urls;
    }

    /** The argument of a javascript:query('...') call. */
    private static String query(String url) {
        // Fails with the URL as its message if it is not a query call; the argument lies between
        // the opening quote and the closing quote and bracket, e.g. javascript:query('day@1')
        // gives day@1.
        assertTrue(url, url.startsWith("javascript:query('") && url.endsWith("')"));
        return url.substring("javascript:query('".length(), url.length() - 2);
    }

    /** The chart rows of a query(rows@tag) call, as "Legend Category DataValue". */
    private static List<String> rows(String url, String tag) {
        String arg = query(url);
        // The tag after the last @ must match, and the JSON array before it holds the rows.
        assertTrue(arg, arg.endsWith("@" + tag));
        List<String> rows = new ArrayList<>();
        for (Object row : JsonParser.parseString(arg.substring(0, arg.lastIndexOf('@'))).getAsJsonArray()) {
            JsonObject o = (JsonObject) row;
            // A row without Category gets an empty one, so its line has two spaces, e.g. "本省
            // 96.0".
            rows.add(o.get("Legend").getAsString() + " " + (o.has("Category") ? o.get("Category").getAsString() : "")
                    + " " + o.get("DataValue").getAsDouble());
        }
        return rows;
    }

    private static void selectTab(Activity screen, int tabLayout, int position) {
        ((TabLayout) screen.findViewById(tabLayout)).getTabAt(position).select();
    }

    @Test
    public void dataMenuShowsRowsByMenuCodesAndEachOpensItsScreen() {
        View data = dataTab("admin", "123456");
        // admin holds "hotmap" and "devicechart" too: those rows stay hidden as the code decides.
        assertEquals(View.GONE, data.findViewById(R.id.rl_to_hot_map).getVisibility());
        assertEquals(View.GONE, data.findViewById(R.id.rl_to_devices_msg).getVisibility());
        // Each row pairs a view id with either the title TourActivity receives or the screen class
        // it starts.
        Object[][] rows = {{R.id.rl_to_tour, "游客"}, {R.id.rl_to_car, "车辆"}, {R.id.rl_to_trading, "电商交易"},
                {R.id.rl_to_hotel_msg, "酒店"}, {R.id.rl_to_ticket_msg, "门票"}, {R.id.rl_to_parking_msg, "停车场收入"},
                {R.id.rl_to_complaint_msg, "投诉数据"}, {R.id.rl_to_video, VideoListActivity.class},
                {R.id.rl_to_popular_feelings_msg, ConsensusSentimentsActivity.class},
                {R.id.rl_to_observation_car_msg, ShowTourBus.class}};
        for (Object[] row : rows) {
            View view = data.findViewById((int) row[0]);
            assertTrue(view.isShown());
            view.performClick();
            // getNextStartedActivity takes the intent off the queue, so each click is checked
            // against its own start.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (row[1] instanceof String) {
                assertEquals(TourActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(row[1], started.getStringExtra("title"));
            } else {
                assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            }
        }
    }

    @Test
    public void statisticsChartLoadsItsSceneAndThePickedScenic() {
        View data = dataTab("admin", "123456");
        data.findViewById(R.id.rl_to_tour).performClick();
        TourActivity tour = follow(TourActivity.class);
        // The chart URL is the scene, the range, the scenic and the test server as base URL.
        String scene = Constants.ChartBaseUrl + "TourScene?dataRange=";
        String base = "&baseUrl=" + server.url() + "/";
        assertEquals("游客", ((TextView) tour.findViewById(R.id.tv_title_middle_text)).getText().toString());
        // The screen starts at range 0 with every scenic.
        assertEquals(scene + "0&ScenicName=全部" + base, page(tour).getLastLoadedUrl());

        TextView picker = tour.findViewById(R.id.action_bar_spinner);
        waitUntil("the scenic picker", picker::isShown);
        picker.performClick();
        ListView list = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        // Four entries in the popup; the one at position 1 becomes the picked scenic.
        assertEquals(4, list.getCount());
        list.performItemClick(null, 1, 1);
        assertEquals("月亮岛", picker.getText().toString());
        assertEquals(scene + "0&ScenicName=月亮岛" + base, page(tour).getLastLoadedUrl());
        // Tab 2 changes only dataRange and keeps the picked scenic.
        selectTab(tour, R.id.tablayout, 2);
        assertEquals(scene + "2&ScenicName=月亮岛" + base, page(tour).getLastLoadedUrl());
    }

    @Test
    public void carParkPickerAddsTheParkCode() {
        View data = dataTab("admin", "123456");
        data.findViewById(R.id.rl_to_parking_msg).performClick();
        TourActivity parking = follow(TourActivity.class);
        TextView picker = parking.findViewById(R.id.action_bar_spinner);
        waitUntil("the park picker", picker::isShown);
        picker.performClick();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        // The picked park's code is appended after the base URL.
        assertEquals(Constants.ChartBaseUrl + "Parking?dataRange=0&ScenicName=西门停车场&baseUrl=" + server.url()
                + "/&code=P002", page(parking).getLastLoadedUrl());
        selectTab(parking, R.id.tablayout, 1);
        assertTrue(page(parking).getLastLoadedUrl(), page(parking).getLastLoadedUrl().endsWith("dataRange=1&ScenicName=西门停车场&baseUrl="
                + server.url() + "/&code=P002"));
    }

    @Test
    public void eachTitleHasItsSceneTabsAndNoPickerWithoutTheCode() {
        // guest lacks "scenicreadcode".
        dataTab("guest", "guest");
        // Each row: the title, the scene named in the URL, and the number of tabs.
        String[][] titles = {{"游客", "TourScene", "6"}, {"车辆", "CarChartScene", "6"}, {"门票", "TicketChartScene", "5"},
                {"电商交易", "ECommerceChartScene", "6"}, {"酒店", "HotelMsgScene", "6"},
                {"设备监控", "DevicesListScene", "6"}, {"停车场收入", "Parking", "6"}, {"投诉数据", "Complaint", "5"}};
        for (String[] title : titles) {
            TourActivity tour = Robolectric.buildActivity(TourActivity.class,
                    new Intent(app, TourActivity.class).putExtra("title", title[0])).setup().get();
            // Scenes starting with E or H take SERVER_PATH_BJ as their base URL; the others take
            // the test server.
            String base = title[1].startsWith("E") || title[1].startsWith("H") ? Constants.SERVER_PATH_BJ : server.url() + "/";
            assertEquals(Constants.ChartBaseUrl + title[1] + "?dataRange=0&ScenicName=全部&baseUrl=" + base,
                    page(tour).getLastLoadedUrl());
            TabLayout tabs = tour.findViewById(R.id.tablayout);
            assertEquals(Integer.parseInt(title[2]), tabs.getTabCount());
            // Only the device screen hides its tabs.
            assertEquals(title[0].equals("设备监控") ? View.GONE : View.VISIBLE, tabs.getVisibility());
            // Settling lets the list requests answer; without the code the picker stays hidden
            // anyway.
            settle();
            assertEquals(View.GONE, tour.findViewById(R.id.action_bar_spinner).getVisibility());
        }
        // Across the eight screens the park list and the scenic list are each requested twice.
        assertEquals(2, server.received("GetCarParkList").size());
        assertEquals(2, server.received("GetScenics").size());
    }

    @Test
    public void opinionTabsChangeTheRangeAndItsPageOpensTheWarnings() throws Exception {
        View data = dataTab("admin", "123456");
        data.findViewById(R.id.rl_to_popular_feelings_msg).performClick();
        ConsensusSentimentsActivity opinion = follow(ConsensusSentimentsActivity.class);
        String scene = Constants.ChartBaseUrl + "ConsensusSentimentsScene?dataRange=";
        // The opinion scene takes only dataRange, starting at 0, and tab 3 sets 3.
        assertEquals(scene + "0", page(opinion).getLastLoadedUrl());
        selectTab(opinion, R.id.tablayout, 3);
        assertEquals(scene + "3", page(opinion).getLastLoadedUrl());

        // Calls tourClick on the object the page knows as jsObj, as the page's script would, which
        // opens the warnings.
        Object jsObj = page(opinion).getJavascriptInterface("jsObj");
        java.lang.reflect.Method tourClick = jsObj.getClass().getMethod("tourClick");
        tourClick.setAccessible(true);
        tourClick.invoke(jsObj);
        EarlyWarningActivity warnings = follow(EarlyWarningActivity.class);
        RecyclerView list = warnings.findViewById(R.id.recyclerview);
        // The first warnings page draws three list children.
        waitUntil("the warnings", () -> list.getChildCount() == 3);
        assertEquals("负面舆情：排队时间长", ((TextView) list.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2024-05-02 14:30:00", ((TextView) list.getChildAt(1).findViewById(R.id.tv_time)).getText().toString());
        // The first request asks for page 1 with 50 a page.
        JsonObject asked = server.received("GetItemPagingList").get(0);
        assertEquals("50", asked.get("PageSize").getAsString());
        assertEquals("1", asked.get("PageIndex").getAsString());
    }

    @Test
    public void warningsLoadTheNextPageOnScrollUntilAllAreShown() throws Exception {
        JsonArray warnings = new JsonArray();
        // Sixty warnings, each AlamStr holding escaped JSON with a device name.
        for (int i = 1; i <= 60; i++) {
            warnings.add(JsonParser.parseString("{\"ID\":" + i + ",\"AlamStr\":\"{\\\"DeviceName\\\":\\\"预警" + i + "\\\"}\"}"));
        }
        restartServerWith("opinionWarnings", warnings);

        EarlyWarningActivity screen = orphan(EarlyWarningActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The adapter counts one item more than the 50 rows of the first page, and 61 once all 60
        // are in.
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 51);
        list.scrollBy(0, 100000);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 61);
        // Scrolling to the end asked for page 2.
        assertEquals("2", server.received("GetItemPagingList").get(1).get("PageIndex").getAsString());
        // With all 60 shown, scrolling again must ask for no third page.
        list.scrollBy(0, 100000);
        settle();
        assertEquals(2, server.received("GetItemPagingList").size());
    }

    @Test
    public void carChartsHandTheirRowsToThePage() throws Exception {
        CarActivity car = orphan(CarActivity.class);
        assertEquals(Constants.ChartBaseUrl + "CarChartScene", shown(car));
        pageFinished(car);
        // The day view gets two queries; sorting keeps the check from depending on which answer
        // arrives first.
        List<String> day = loads(car, 2);
        Collections.sort(day);
        assertEquals(Arrays.asList("入园车辆 08:00 35.5", "入园车辆 12:00 88.0"), rows(day.get(0), "BigData_CarData"));
        assertEquals(Arrays.asList("本省  96.0", "外省  27.0"), rows(day.get(1), "CarSource"));

        selectTab(car, R.id.tablayout, 1);
        List<String> week = loads(car, 2);
        Collections.sort(week);
        assertEquals(Arrays.asList("入园车辆 周一 640.0", "入园车辆 周二 590.0"), rows(week.get(0), "BigData_CarData"));
        // Week asks the chart data with its own config key and the during-list with DataType Week.
        assertEquals("CarSourceWeek", server.received("GetAppChartData").get(1).get("ConfigKey").getAsString());
        assertEquals("Week", server.received("GetAppDuringChartDataList").get(1).get("DataType").getAsString());
    }

    @Test
    public void reviewChartsQueryTheTimeAndShopType() {
        ElectricityReviewActivity review = orphan(ElectricityReviewActivity.class);
        assertEquals(Constants.ChartBaseUrl + "ElectricityReviewScene", shown(review));
        assertEquals(View.VISIBLE, review.findViewById(R.id.typeTablayout).getVisibility());
        pageFinished(review);
        // The argument is range@shop type: day with type 1 at first, type tab 1 giving 3, and
        // range tab 2 giving halfYear while keeping 3.
        assertEquals("day@1", query(page(review).getLastLoadedUrl()));
        selectTab(review, R.id.typeTablayout, 1);
        assertEquals("day@3", query(page(review).getLastLoadedUrl()));
        selectTab(review, R.id.tablayout, 2);
        assertEquals("halfYear@3", query(page(review).getLastLoadedUrl()));
    }

    /** The JSON of a query('...') argument that the code escaped as \\uXXXX. */
    private static JsonObject unescaped(String arg) {
        Matcher m = Pattern.compile("\\\\u([0-9a-f]{4})").matcher(arg);
        StringBuffer json = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(json, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        return JsonParser.parseString(m.appendTail(json).toString()).getAsJsonObject();
    }

    @Test
    public void endUserChartGetsTheSeriesOfTheChosenRange() throws Exception {
        launch(SplashActivity.class);
        follow(LoginActivity.class);
        // Only created: its answer waits on the main looper, so the page shown comes first.
        EndUserActivity endUser = Robolectric.buildActivity(EndUserActivity.class).create().get();
        assertEquals(Constants.ChartBaseUrl + "EndUserChartScene", shown(endUser));
        // Waits until the series call has replaced the page URL.
        waitUntil("the series", () -> page(endUser).getLastLoadedUrl().startsWith("javascript:"));
        JsonObject week = unescaped(query(page(endUser).getLastLoadedUrl()));
        assertEquals("[170.0,160.0,190.0]", week.get("values").toString());
        // The third date sent is today's.
        assertEquals(java.time.LocalDate.now().toString(), week.getAsJsonArray("dates").get(2).getAsString());
        // The first range asks userAction with type 1.
        assertEquals("1", server.received("userAction").get(0).get("type").getAsString());

        selectTab(endUser, R.id.tablayout, 4);
        // Tab 4 asks with type 5 and gets six values.
        assertEquals(6, unescaped(query(loads(endUser, 1).get(0))).getAsJsonArray("values").size());
        assertEquals("5", server.received("userAction").get(1).get("type").getAsString());
    }

    @Test
    public void tradingChartAsksWhenThePageIsReadyAndOnEachTab() throws Exception {
        TradingActivity trading = orphan(TradingActivity.class);
        assertEquals(Constants.ChartBaseUrl + "ECommerceChartScene", shown(trading));
        // A finished load of some other URL must not send the request; only the chart page's own
        // URL does.
        pageFinished(trading, "http://outside.example/");
        settle();
        assertTrue(server.received("goodPurchases").isEmpty());
        pageFinished(trading);
        // The week answer gives two values.
        JsonObject week = JsonParser.parseString(query(loads(trading, 1).get(0))).getAsJsonObject();
        assertEquals("[55.0,63.0]", week.get("values").toString());

        selectTab(trading, R.id.tablayout, 1);
        // Tab 1 sends type 3 and gets three values.
        assertEquals("[41.0,55.0,63.0]",
                JsonParser.parseString(query(loads(trading, 1).get(0))).getAsJsonObject().get("values").toString());
        assertEquals("3", server.received("goodPurchases").get(1).get("type").getAsString());
    }

    @Test
    public void parkingShowsItsLayout() {
        ParkingActivity parking = orphan(ParkingActivity.class);
        // The first child of the content view is the screen's layout, and it is shown.
        assertTrue(((android.view.ViewGroup) parking.findViewById(android.R.id.content)).getChildAt(0).isShown());
    }

    @Test
    public void passengerFlowColoursEachScenicByItsComfortLevel() {
        PassengerFlow flow = orphan(PassengerFlow.class);
        RecyclerView list = flow.findViewById(R.id.recyclerview);
        // Four scenics in the list.
        waitUntil("the scenics", () -> list.getChildCount() == 4);
        // Each row's colour matches its comfort level, given as ARGB hex: green, yellow or red.
        String[][] expected = {{"南湖公园", "舒适", "ff00ff00"}, {"月亮岛", "较为拥挤", "ffffff00"},
                {"古镇老街", "拥挤", "ffff0000"}, {"湿地栈道", "舒适", "ff00ff00"}};
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.tv_crowd_num)).getText().toString());
            assertEquals(expected[i][2], Integer.toHexString(((ColorDrawable) row.findViewById(R.id.iv_color).getBackground()).getColor()));
        }
        // The people count follows its label after four spaces.
        assertEquals("在园人数    2100", ((TextView) list.getChildAt(0).findViewById(R.id.tv_people_num)).getText().toString());
        // The levels come from the TouristDistinct_ScenicRate config key.
        assertEquals("TouristDistinct_ScenicRate", server.received("GetConfigItemsList").get(0).get("Key").getAsString());
    }

    @Test
    public void weatherOpens() {
        WeatherActivity weather = orphan(WeatherActivity.class);
        // The screen opens with its own title.
        assertEquals("今日天气", ((TextView) weather.findViewById(R.id.tv_title_middle_text)).getText().toString());
    }
}
