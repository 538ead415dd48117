/*
 * Part of the server stand-in: the Data tab's chart endpoints (scenic and car park pickers, chart rows,
 * opinion warnings, the daily end-user and purchase series, passenger flow and comfort levels). Answers
 * come from the seed's "scenicDatas", "comfortItems", "carParks", "chartRows", "opinionWarnings",
 * "userActions" and "goodPurchases" and the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class ChartEndpoints {

    /** Days back that the series' type asks for: 1 seven days, 2 thirty, 3 half a year, 4 a year, 5 all. */
    private static final int[] DAYS = {7, 30, 182, 365, Integer.MAX_VALUE};

    static void register(StubServer s) {
        s.route("/msapi/v1.0/DatawarehouseService/DataForApp/GetScenics", request -> scenics(s));
        s.route("/msapi/v1.0/CarParkService/App/GetCarParkList", request -> list(s, "carParks"));
        s.route("/msapi/v1.0/BaseDataService/ChartData/GetAppDuringChartDataList", request -> rows(s, request, "ChartType"));
        s.route("/msapi/v1.0/BaseDataService/AppManager/GetAppChartData", request -> rows(s, request, "ConfigKey"));
        s.route("/msapi/v1.0/AlarmService/Alarm/GetItemPagingList", request -> warnings(s, request));
        s.route("/msapi/v1.0/BaseDataService/ScenicExtend/GetCurrentScenicDatas", request -> list(s, "scenicDatas"));
        s.route("/msapi/v1.0/BaseDataService/UniformConfig/GetConfigItemsList", request -> comfort(s, request));
        s.route("/site/app/manage/userAction", request -> series(s, request, "userActions"));
        s.route("/portal/shopline-api/shopline/order/goodPurchases", request -> series(s, request, "goodPurchases"));
    }

    /** The scenic names as config items; this endpoint answers "0" on success. */
    private static JsonElement scenics(StubServer s) {
        JsonArray items = new JsonArray();
        for (JsonElement element : s.data.getAsJsonArray("scenicDatas")) {
            JsonObject item = new JsonObject();
            item.addProperty("ItemKey", StubServer.text(element.getAsJsonObject(), "ScenicId"));
            item.addProperty("ItemValue", StubServer.text(element.getAsJsonObject(), "ScenicName"));
            items.add(item);
        }
        return answer("0", items);
    }

    private static JsonElement list(StubServer s, String list) {
        return answer("1", s.data.getAsJsonArray(list).deepCopy());
    }

    /** The chart rows whose Code is the asked chart key, for the asked DataType. */
    private static JsonElement rows(StubServer s, JsonObject request, String key) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : s.data.getAsJsonArray("chartRows")) {
            JsonObject row = element.getAsJsonObject();
            if (StubServer.text(row, "Code").equals(StubServer.text(request, key))
                    && StubServer.text(row, "DataType").equals(StubServer.text(request, "DataType"))) {
                rows.add(row.deepCopy());
            }
        }
        return answer("1", rows);
    }

    /** One page of the warnings, PageIndex counted from 1. */
    private static JsonElement warnings(StubServer s, JsonObject request) {
        JsonArray all = s.data.getAsJsonArray("opinionWarnings");
        int size = Integer.parseInt(StubServer.text(request, "PageSize"));
        int index = Integer.parseInt(StubServer.text(request, "PageIndex"));
        JsonArray page = StubServer.page(all, index, size);
        JsonObject search = new JsonObject();
        search.addProperty("PageSize", size);
        search.addProperty("PageIndex", index);
        search.addProperty("TotalCount", all.size());
        JsonObject data = new JsonObject();
        data.add("BaseSearch", search);
        data.add("PageContents", page);
        return answer("1", data);
    }

    /** The comfort items of the asked system and key. */
    private static JsonElement comfort(StubServer s, JsonObject request) {
        JsonArray items = new JsonArray();
        for (JsonElement element : s.data.getAsJsonArray("comfortItems")) {
            JsonObject item = element.getAsJsonObject();
            if (StubServer.text(item, "SysCode").equals(StubServer.text(request, "SysCode"))
                    && StubServer.text(item, "Key").equals(StubServer.text(request, "Key"))) {
                items.add(item.deepCopy());
            }
        }
        return answer("1", items);
    }

    /** The daily values of the days the type asks for, oldest first, dated back from today; code 0 on success. */
    private static JsonElement series(StubServer s, JsonObject request, String list) {
        int type = Integer.parseInt(StubServer.text(request, "type"));
        JsonArray dates = new JsonArray();
        JsonArray values = new JsonArray();
        for (JsonElement element : s.data.getAsJsonArray(list)) {
            int daysAgo = element.getAsJsonObject().get("daysAgo").getAsInt();
            if (daysAgo < DAYS[type - 1]) {
                dates.add(LocalDate.now().minusDays(daysAgo).toString());
                values.add(element.getAsJsonObject().get("value"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("dates", dates);
        data.add("values", values);
        return StubServer.successReply(data);
    }

    private static JsonObject answer(String code, JsonElement data) {
        JsonObject answer = StubServer.reply(code, "获取成功");
        answer.add("Data", data);
        return answer;
    }
}
