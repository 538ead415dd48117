/*
 * Robolectric tests for the Home tab and the notice screens it leads to, each checking views,
 * started intents and the requests recorded by the fake server. The dashboard test gets the web
 * view's JavaScript bridge object by reflection and calls its click methods the way page script
 * would, then checks which screen each one starts and with what title. The ticker, list and detail
 * tests follow taps into the detail screens and check that opening one sends UpdateItem with the
 * message id. One test restarts the server with no notices to cover the hidden ticker and the
 * empty list, and the last launches the announcement screen directly.
 */
package com.garnevia.lingsmanager;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnevia.lingsmanager.info.ConsensusSentimentsActivity;
import com.garnevia.lingsmanager.info.MessageDetailActivity;
import com.garnevia.lingsmanager.info.MessageListActivity;
import com.garnevia.lingsmanager.info.MseeageActivity;
import com.garnevia.lingsmanager.info.SMessageDetailActivity;
import com.garnevia.lingsmanager.info.TourActivity;
import com.garnevia.lingsmanager.utils.Constants;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9-14: the Home tab's dashboard, weather and ticker, the notice and alert lists, details, articles. */
public class HomeTest extends AppTestBase {

    private MainActivity home() {
        return loginAs("admin", "123456");
    }

    /**
     * Both overloads cast the found view to TextView; the Activity overload searches the whole
     * window through its decor view.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Intents come off the application shadow's queue in start order, so successive calls must
     * expect screens in the order they were started.
     */
    private Intent nextIntent(Class<?> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void dashboardLoadsTheMainSceneAndItsBridgeOpensScreens() throws Exception {
        MainActivity main = home();
        com.tencent.smtt.sdk.WebView page = main.findViewById(R.id.webView);
        // The page view is a wrapper; getView() yields the platform WebView, whose shadow records
        // the loaded URL and the registered interfaces.
        android.webkit.WebView inner = (android.webkit.WebView) page.getView();
        // The expected URL is the chart base plus AppMainScene, with the fake server's URL and a
        // trailing slash passed as baseUrl.
        assertEquals(Constants.ChartBaseUrl + "AppMainScene?baseUrl=" + server.url() + "/",
                shadowOf(inner).getLastLoadedUrl());
        Object jsObj = shadowOf(inner).getJavascriptInterface("jsObj");
        String[][] scenes = {{"tourClick", "游客"}, {"carClick", "车辆"}, {"orderClick", "电商交易"},
                {"ticketClick", "门票"}, {"complaintClick", "投诉数据"}, {"deviceClick", "设备监控"}};
        for (String[] scene : scenes) {
            // getMethod finds only public methods; setAccessible lets invoke run even when the
            // declaring class is not accessible from this package.
            Method method = jsObj.getClass().getMethod(scene[0]);
            method.setAccessible(true);
            method.invoke(jsObj);
            // All six scene clicks open TourActivity and differ only in the title extra; for
            // example, carClick gives 车辆.
            assertEquals(scene[1], nextIntent(TourActivity.class).getStringExtra("title"));
        }
        // yuQingClick is the one bridge method checked to open a different screen,
        // ConsensusSentimentsActivity.
        Method yuQing = jsObj.getClass().getMethod("yuQingClick");
        yuQing.setAccessible(true);
        yuQing.invoke(jsObj);
        nextIntent(ConsensusSentimentsActivity.class);
    }

    @Test
    public void weatherStripShowsDateWeekdayAndTemperature() {
        MainActivity main = home();
        waitUntil("the weather", () -> !text(main, R.id.tv_weather_temperature).isEmpty());
        // The temperature shows low and high joined by ~ and followed by ℃.
        assertEquals("18~26℃", text(main, R.id.tv_weather_temperature));
        // The date uses today's local date in MM月dd日 form, so the expected value follows the
        // machine's clock.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM月dd日")), text(main, R.id.tv_month));
        assertTrue(text(main, R.id.tv_week).startsWith("星期"));
    }

    @Test
    public void tickerShowsPublishedNoticesAndATapOpensTheDetailWhichIsMarkedRead() {
        MainActivity main = home();
        // The ticker container turns visible only after notices arrive.
        waitUntil("the ticker", () -> main.findViewById(R.id.rl_marquee).getVisibility() == View.VISIBLE);
        JsonObject asked = server.received("GetPageContentByConditions").get(0);
        // The ticker's notice request asks for infoType 1.
        assertEquals(1, asked.get("infoType").getAsInt());
        ViewGroup ticker = main.findViewById(R.id.upview2);
        // Fifty views matches one fifty-notice page; child 0 shows the first notice's title.
        assertEquals(50, ticker.getChildCount());
        assertEquals("关于南门游客中心临时维护的通知", text(ticker.getChildAt(0), R.id.marquee_tv_one));

        // Child 1 is the second notice; its detail joins the source and time with four spaces and
        // loads the HTML body as data, not as a URL.
        ticker.getChildAt(1).performClick();
        SMessageDetailActivity detail = follow(SMessageDetailActivity.class);
        assertEquals("玉泉步道节假日客流疏导安排", text(detail, R.id.tv_title));
        assertEquals("运营部    2024-05-02 09:01:00", text(detail, R.id.tv_source));
        assertEquals("<p>2日起玉泉步道实行单向通行，请各岗位做好引导。</p>",
                shadowOf((android.webkit.WebView) detail.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data);
        // Marking the notice read is a separate request that can land after the detail opens, so
        // the test waits for it; id 2 is the tapped notice.
        waitUntil("UpdateItem", () -> !server.received("UpdateItem").isEmpty());
        assertEquals("2", server.received("UpdateItem").get(0).get("MessageId").getAsString());
    }

    @Test
    public void noticeListPagesFiftyAtATimeAndAlertsListTheirOwn() {
        MainActivity main = home();
        main.findViewById(R.id.iv_message).performClick();
        MessageListActivity notices = follow(MessageListActivity.class);
        assertEquals("通知公告", text(notices, R.id.tv_title_middle_text));
        RecyclerView rows = notices.findViewById(R.id.recyclerview);
        // 51 adapter items are fifty notices plus one extra row; a scroll to the end loads five
        // more, which gives 56.
        waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 51);
        rows.scrollBy(0, 100000);
        waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 56);
        // The ticker's request and the list's first page come before it, so request 2 is the
        // second page, with pageIndex 2.
        assertEquals("2", server.received("GetPageContentByConditions").get(2).get("pageIndex").getAsString());
        rows.scrollBy(0, 100000);
        // A page shorter than fifty ends the list, so a further scroll must not send a fourth
        // request.
        settle();
        assertEquals(3, server.received("GetPageContentByConditions").size());

        main.findViewById(R.id.ll_early).performClick();
        MessageListActivity alerts = follow(MessageListActivity.class);
        assertEquals("预警信息", text(alerts, R.id.tv_title_middle_text));
        RecyclerView alertRows = alerts.findViewById(R.id.recyclerview);
        // Alerts reuse MessageListActivity under another title and are expected to give four
        // adapter items.
        waitUntil("the alerts", () -> alertRows.getAdapter().getItemCount() == 4);
        assertEquals("大风蓝色预警", text(alertRows.getChildAt(0), R.id.tv_content));
        alertRows.getChildAt(0).performClick();
        assertEquals("大风蓝色预警", follow(SMessageDetailActivity.class).getIntent().getStringExtra("title"));
    }

    @Test
    public void withoutNoticesTheTickerStaysHiddenAndTheListEmpty() throws Exception {
        // An empty notices array makes every notice request come back with nothing.
        restartServerWith("notices", new com.google.gson.JsonArray());

        MainActivity main = home();
        waitUntil("the notices asked", () -> !server.received("GetPageContentByConditions").isEmpty());
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.rl_marquee).getVisibility());
        main.findViewById(R.id.iv_message).performClick();
        RecyclerView rows = follow(MessageListActivity.class).findViewById(R.id.recyclerview);
        // With no notices, the single adapter item's view goes GONE once loading ends.
        waitUntil("the end of the list", () -> rows.getChildAt(0).getVisibility() == View.GONE);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        settle();
        // Only the ticker's request and the list's one page are sent; scrolling past the end asks
        // for nothing more.
        assertEquals(2, server.received("GetPageContentByConditions").size());
    }

    @Test
    public void announcementListOpensTheArticleWhichIsMarkedRead() {
        // The screen is launched directly, so the server path is pointed at the fake server by
        // hand first.
        Constants.SERVER_PATH = server.url();
        MseeageActivity screen = launch(MseeageActivity.class);
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        waitUntil("the articles", () -> rows.getAdapter().getItemCount() == 3);
        JsonObject asked = server.received("findArticleList").get(0);
        // The article request names type announcement; row 1 is the second of three articles.
        assertEquals("announcement", asked.get("articleType").getAsString());
        assertEquals("索道检修停运公告", text(rows.getChildAt(1), R.id.tv_msg_title));

        rows.getChildAt(1).performClick();
        MessageDetailActivity detail = follow(MessageDetailActivity.class);
        assertEquals("索道检修停运公告", text(detail, R.id.tv_title));
        assertEquals("<p>5月20日索道停运检修一天。</p>",
                shadowOf((android.webkit.WebView) detail.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data);
        waitUntil("UpdateItem", () -> !server.received("UpdateItem").isEmpty());
        // The read mark carries the tapped article's id, 102.
        assertEquals("102", server.received("UpdateItem").get(0).get("MessageId").getAsString());
    }
}
