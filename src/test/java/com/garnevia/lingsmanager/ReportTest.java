/*
 * Robolectric tests for the data-filling screens: the scenic and station lists, the scenic,
 * station, hotel and port report forms, and the report history. Each test starts its screens
 * directly through open() with the extras their callers would put, after startedApp sets the
 * server path and user name. Forms are filled by typing into their fields and by picking January
 * 2nd of the current year through the date screen. The AddScenicData or AddTrafficData bodies that
 * reach the fake server are then checked field by field. Validation tests check the toast for each
 * missing or bad field, and that a refused form stays open.
 */
package com.garnevia.lingsmanager;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevia.lingsmanager.info.HavenReportActivity;
import com.garnevia.lingsmanager.info.HotelReportActivity;
import com.garnevia.lingsmanager.info.ReportHistoryActivity;
import com.garnevia.lingsmanager.info.SpotListActivity;
import com.garnevia.lingsmanager.info.SpotReportActivity;
import com.garnevia.lingsmanager.info.SubwayReportActivity;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.SelectDateForActivity;
import com.garnevia.lingsmanager.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Year;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 43-46: data filling (the scenic and station lists, the report forms, the report history). */
public class ReportTest extends AppTestBase {

    /**
     * The value pickDate picks: the current year followed by -01-02, so it matches what the picker
     * returns in any year.
     */
    private static final String DATE = Year.now() + "-01-02";

    @Before
    public void startedApp() {
        // What the app's start (SplashActivity) and login set.
        Constants.SERVER_PATH = server.url();
        // Reports send this user name as Creater.
        SharedPreferencesUtils.setParam(app, "UserName", "admin");
    }

    /** Starts the screen with the extras its callers put: names and values, String or int. */
    private <T extends Activity> T open(Class<T> screen, Object... extras) {
        // Extras alternate name and value: an Integer value is put as int so getIntExtra can read
        // it, and any other value is cast to String.
        Intent intent = new Intent(app, screen);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (int) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        // setup() runs create, start and resume, so the screen's first requests are already under
        // way when it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** The text of each row shown (a row holds one text view). */
    private List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's first child is read as its TextView.
            rows.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return rows;
    }

    private void waitForRows(Activity screen, String... expected) {
        // Passes only when the shown rows equal the expected texts in the same order; the label
        // names them if the wait gives up.
        waitUntil("the rows " + Arrays.toString(expected), () -> rows(screen).equals(Arrays.asList(expected)));
    }

    /** Taps the form's date row and picks January 2nd of this year. */
    private void pickDate(Activity form) {
        // The date row starts SelectDateForActivity, whose DatePickerDialog is then the latest
        // dialog.
        form.findViewById(R.id.rl_select_data).performClick();
        follow(SelectDateForActivity.class);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 0 is January.
        dialog.updateDate(Year.now().getValue(), 0, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picked date reaches the form asynchronously, so the test waits for tv_data to read
        // DATE.
        waitUntil("the date", () -> text(form, R.id.tv_data).equals(DATE));
    }

    private String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scenicListOpensTheReportOfTheTappedScenic() {
        // With no trafficType extra, the list is the scenic list.
        SpotListActivity list = open(SpotListActivity.class);
        assertEquals("景区数据填报", text(list, R.id.tv_title_middle_text));
        waitForRows(list, "南湖景区", "月亮湾");
        ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        SpotReportActivity form = follow(SpotReportActivity.class);
        assertEquals("月亮湾", text(form, R.id.tv_title_middle_text));
        // Row 1 is 月亮湾, and its id sc-002 is passed on as scenicUUID.
        assertEquals("sc-002", form.getIntent().getStringExtra("scenicUUID"));
    }

    @Test
    public void stationListsAskForTheirKindAndOpenItsForm() {
        SpotListActivity buses = open(SpotListActivity.class, "trafficType", "BusStation");
        assertEquals("客运站数据填报", text(buses, R.id.tv_title_middle_text));
        waitForRows(buses, "南湖客运站", "北站客运站");
        ((RecyclerView) buses.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        SubwayReportActivity station = follow(SubwayReportActivity.class);
        assertEquals("北站客运站", text(station, R.id.tv_title_middle_text));
        // A bus station opens SubwayReportActivity with type 2 and the station's id.
        assertEquals(2, station.getIntent().getIntExtra("type", 0));
        assertEquals("bs-02", station.getIntent().getStringExtra("id"));

        SpotListActivity ports = open(SpotListActivity.class, "trafficType", "CoastalPort");
        waitForRows(ports, "南湖港");
        ((RecyclerView) ports.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        // A port row opens HavenReportActivity instead.
        assertEquals("cp-01", follow(HavenReportActivity.class).getIntent().getStringExtra("id"));
        // Request 0 was the bus list's config request, so request 1 is the port list's, with
        // ConfigKey CoastalPort.
        assertEquals("CoastalPort", server.received("GetAppConfig").get(1).get("ConfigKey").getAsString());
    }

    @Test
    public void scenicReportIsSentAndShowsInTheTotalsAndTheHistory() {
        SpotReportActivity form = open(SpotReportActivity.class, "scenicUUID", "sc-001", "scenicName", "南湖景区");
        // Totals load before the form is filled, and start at 0人.
        waitUntil("the totals", () -> text(form, R.id.tv_tour_num).equals("0人"));
        pickDate(form);
        type(form, R.id.et_tour_num, "150");
        type(form, R.id.et_sale_ticket, "90");
        type(form, R.id.et_sale_money, "2700.5");
        type(form, R.id.et_car_num, "40");
        // A successful send closes the form.
        form.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the form to close", form::isFinishing);
        JsonObject sent = server.received("AddScenicData").get(0);
        assertEquals("sc-001", sent.get("ScenicId").getAsString());
        assertEquals(DATE, sent.get("FillingDate").getAsString());
        assertEquals(150, sent.get("VisitorData").getAsInt());
        assertEquals("admin", sent.get("Creater").getAsString());
        // Extend1 is 0 for this full report, while the next test's in-park report sends 1.
        assertEquals("0", sent.get("Extend1").getAsString());

        SpotReportActivity again = open(SpotReportActivity.class, "scenicUUID", "sc-001", "scenicName", "南湖景区");
        // Reopening the same scenic shows totals that include the 150 visitors, 90 tickets and
        // 2700.5 income just sent.
        waitUntil("the new totals", () -> text(again, R.id.tv_tour_num).equals("150人"));
        assertEquals("90张", text(again, R.id.tv_ticket));
        assertEquals("2700.5元", text(again, R.id.tv_income));
        again.findViewById(R.id.ll_right_text).performClick();
        // The history lists the new date ahead of the server's older entry.
        waitForRows(follow(ReportHistoryActivity.class), DATE, "2023-05-01");
    }

    @Test
    public void scenicReportChecksItsFieldsAndSendsTheInParkCountsAlone() {
        SpotReportActivity form = open(SpotReportActivity.class, "scenicUUID", "sc-001", "scenicName", "南湖景区");
        // Each missing field stops the send with its own toast, the date first and then the ticket
        // count.
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入填报日期", toast());
        pickDate(form);
        type(form, R.id.et_tour_num, "150");
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入售票张数!", toast());
        // A refused confirm leaves the button enabled for another try.
        assertTrue(form.findViewById(R.id.btn_confirm).isEnabled());

        // ll_data_now switches to the in-park counts and clears the visitor count typed before.
        form.findViewById(R.id.ll_data_now).performClick();
        assertEquals("", text(form, R.id.et_tour_num));
        pickDate(form);
        // An in-park count past int range is refused with the people-and-vehicles toast.
        type(form, R.id.et_stay_num, "99999999999");
        type(form, R.id.et_stay_car, "12");
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入正确的人数和车辆数!", toast());
        type(form, R.id.et_stay_num, "35");
        form.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the form to close", form::isFinishing);
        JsonObject sent = server.received("AddScenicData").get(0);
        // Only the second confirm is sent: VisitorData carries the in-park 35, TicketData is empty
        // and Extend1 is 1.
        assertEquals(1, server.received("AddScenicData").size());
        assertEquals(35, sent.get("VisitorData").getAsInt());
        assertEquals("", sent.get("TicketData").getAsString());
        assertEquals("1", sent.get("Extend1").getAsString());
    }

    @Test
    public void stationHotelAndPortFormsSendTheirOwnTrafficType() {
        // Type 1 is the station kind that is sent as TrainStation.
        SubwayReportActivity station = open(SubwayReportActivity.class, "type", 1, "description", "南湖高铁站", "id", "ts-01");
        pickDate(station);
        type(station, R.id.et_input_num, "500");
        type(station, R.id.et_output_num, "450");
        station.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the station form to close", station::isFinishing);

        HotelReportActivity hotel = open(HotelReportActivity.class, "description", "湖畔酒店", "id", "ht-01");
        pickDate(hotel);
        type(hotel, R.id.et_check_num, "80");
        type(hotel, R.id.et_room_spare, "20");
        hotel.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the hotel form to close", hotel::isFinishing);

        HavenReportActivity port = open(HavenReportActivity.class, "description", "南湖港", "id", "cp-01");
        pickDate(port);
        type(port, R.id.et_tour_in, "300");
        type(port, R.id.et_tour_out, "280");
        port.findViewById(R.id.btn_confirm).performClick();
        waitUntil("the port form to close", port::isFinishing);

        List<JsonObject> sent = server.received("AddTrafficData");
        assertEquals("TrainStation", sent.get(0).get("TrafficType").getAsString());
        // Extend1 holds the outflow for a station (450) and the inflow for a port (300).
        assertEquals("450", sent.get(0).get("Extend1").getAsString());
        assertEquals("HotelParams", sent.get(1).get("TrafficType").getAsString());
        // The hotel's id is sent as TrafficTypeCode, and the port report carries the picked date
        // as ConfigTime.
        assertEquals("ht-01", sent.get(1).get("TrafficTypeCode").getAsString());
        assertEquals("CoastalPort", sent.get(2).get("TrafficType").getAsString());
        assertEquals(DATE, sent.get(2).get("ConfigTime").getAsString());
        assertEquals("300", sent.get(2).get("Extend1").getAsString());

        HotelReportActivity again = open(HotelReportActivity.class, "description", "湖畔酒店", "id", "ht-01");
        again.findViewById(R.id.ll_right_text).performClick();
        // The history opened from the hotel form lists the new date ahead of the server's older
        // one.
        waitForRows(follow(ReportHistoryActivity.class), DATE, "2023-05-03");
    }

    @Test
    public void trafficFormsRefuseEmptyFieldsAndTheHotelStaysOpenWhenRefused() {
        // Id gone is expected to make the fake server refuse this hotel's report.
        HotelReportActivity hotel = open(HotelReportActivity.class, "description", "旧酒店", "id", "gone");
        hotel.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择填报日期", toast());
        pickDate(hotel);
        type(hotel, R.id.et_check_num, "80");
        hotel.findViewById(R.id.btn_confirm).performClick();
        assertEquals("相关信息不能为空", toast());
        type(hotel, R.id.et_room_spare, "20");
        hotel.findViewById(R.id.btn_confirm).performClick();
        // The refusal toast comes only after the server answers, and the hotel form must stay
        // open.
        waitUntil("the refusal", () -> "提交失败".equals(toast()));
        assertFalse(hotel.isFinishing());

        SubwayReportActivity station = open(SubwayReportActivity.class, "type", 1, "description", "南湖高铁站", "id", "ts-01");
        pickDate(station);
        type(station, R.id.et_input_num, "500");
        station.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入人流量", toast());
        // The station without an outflow is refused before sending, so the refused hotel report is
        // still the only AddTrafficData request.
        assertEquals(1, server.received("AddTrafficData").size());

        // Back from the date picker, a form keeps one date receiver.
        for (Class<? extends Activity> form : Arrays.asList(HotelReportActivity.class, HavenReportActivity.class)) {
            // Counting before each build compares each form against its own starting point, even
            // if forms built earlier still hold receivers.
            long before = dateReceivers();
            Robolectric.buildActivity(form, new Intent(app, form).putExtra("id", "ht-01")).setup().pause().resume();
            // Pause then resume must leave exactly one more receiver than before the build.
            assertEquals(before + 1, dateReceivers());
        }
    }

    private long dateReceivers() {
        // Counts the registered receivers for this action string.
        return receivers("com.zhongjinghetian.www.action.SelectDataAction");
    }

    @Test
    public void hotelAndPortHistoriesAskForTheirOwnKind() {
        waitForRows(open(ReportHistoryActivity.class, "id", "ht-01", "type", "HotelParams"), "2023-05-03");
        waitForRows(open(ReportHistoryActivity.class, "id", "cp-01", "type", "CoastalPort"), "2023-05-04");
        // Each history asks GetTrafficData for the type extra it was given.
        assertEquals("HotelParams", server.received("GetTrafficData").get(0).get("TrafficType").getAsString());
        assertEquals("CoastalPort", server.received("GetTrafficData").get(1).get("TrafficType").getAsString());
    }
}
