/*
 * Stand-in for the management server's data filling (see StubServer): the scenics and the config items
 * (stations, hotels, ports) that can be reported on, the scenic and traffic reports that are added, their
 * history and the current year's scenic totals. Added reports go into the seed's "scenicFills" and
 * "trafficFills" lists, so later answers show them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ReportEndpoints {

    private static final String BASE = "/msapi/v1.0/BaseDataService/";

    static void register(StubServer s) {
        s.route(BASE + "Scenic/GetAllScenic", request -> answer(s.data.getAsJsonArray("reportScenics")));
        s.route(BASE + "AppManager/GetAppConfig",
                request -> answer(toArray(matching(s, "appConfigs", "ConfigKey", StubServer.text(request, "ConfigKey")))));
        s.route(BASE + "FillData/AddScenicData", request -> addScenicData(s, request));
        s.route(BASE + "FillData/AddTrafficData", request -> addTrafficData(s, request));
        s.route(BASE + "FillData/GetScenicCurrentYearData", request -> currentYear(s, request));
        s.route(BASE + "FillData/GetScenicData", request -> page(request, "SceId",
                matching(s, "scenicFills", "ScenicId", StubServer.text(request, "SceId"))));
        s.route(BASE + "FillData/GetTrafficData", request -> {
            List<JsonObject> fills = matching(s, "trafficFills", "TrafficType", StubServer.text(request, "TrafficType"));
            fills.removeIf(fill -> !StubServer.text(fill, "TrafficTypeCode").equals(StubServer.text(request, "TrafficTypeCode")));
            return page(request, "TrafficType", fills);
        });
    }

    /** A report of a known scenic, with its date, is kept. */
    private static JsonElement addScenicData(StubServer s, JsonObject request) {
        if (s.find("reportScenics", "ScenicUUID", StubServer.text(request, "ScenicId")) == null
                || StubServer.text(request, "FillingDate").isEmpty()) {
            return StubServer.reply("0", "景区或填报日期有误");
        }
        return keep(s, "scenicFills", request.deepCopy());
    }

    /** A report of a config item of the given kind, with its date, is kept; its date is ConfigTime. */
    private static JsonElement addTrafficData(StubServer s, JsonObject request) {
        List<JsonObject> items = matching(s, "appConfigs", "ConfigKey", StubServer.text(request, "TrafficType"));
        items.removeIf(item -> !StubServer.text(item, "ItemKey").equals(StubServer.text(request, "TrafficTypeCode")));
        if (items.isEmpty() || StubServer.text(request, "ConfigTime").isEmpty()) {
            return StubServer.reply("0", "站点或填报日期有误");
        }
        JsonObject fill = request.deepCopy();
        fill.addProperty("FillingDate", StubServer.text(request, "ConfigTime"));
        return keep(s, "trafficFills", fill);
    }

    private static JsonElement keep(StubServer s, String list, JsonObject fill) {
        JsonArray fills = s.data.getAsJsonArray(list);
        fill.addProperty("Id", fills.size() + 1);
        fill.addProperty("CreateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        fills.add(fill);
        return StubServer.reply("1", "保存成功");
    }

    /** Sums of the scenic's day statistics (Extend1 "0"; "1" is an in-park count) filled for this year. */
    private static JsonElement currentYear(StubServer s, JsonObject request) {
        String year = String.valueOf(Year.now().getValue());
        BigDecimal visitors = BigDecimal.ZERO;
        BigDecimal tickets = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        for (JsonObject fill : matching(s, "scenicFills", "ScenicId", StubServer.text(request, "ScenicId"))) {
            if (StubServer.text(fill, "FillingDate").startsWith(year) && !"1".equals(StubServer.text(fill, "Extend1"))) {
                visitors = visitors.add(number(fill, "VisitorData"));
                tickets = tickets.add(number(fill, "TicketData"));
                income = income.add(number(fill, "Income"));
            }
        }
        JsonObject totals = new JsonObject();
        totals.addProperty("TotalCustomNums", visitors.intValue());
        totals.addProperty("TotalIncome", income.toPlainString());
        totals.addProperty("TotalTicket", tickets.intValue());
        JsonObject answer = StubServer.reply("1", "获取成功");
        answer.add("Data", totals);
        return answer;
    }

    /** One page (PageIndex from 1, PageSize rows) of the fills, latest filling date first. */
    private static JsonElement page(JsonObject request, String searchKey, List<JsonObject> fills) {
        int size = Integer.parseInt(StubServer.text(request, "PageSize"));
        int index = Integer.parseInt(StubServer.text(request, "PageIndex"));
        fills.sort(Comparator.comparing((JsonObject fill) -> StubServer.text(fill, "FillingDate")).reversed());
        JsonObject search = new JsonObject();
        search.addProperty("PageSize", size);
        search.addProperty("PageIndex", index);
        search.addProperty("TotalCount", fills.size());
        search.addProperty(searchKey, StubServer.text(request, searchKey));
        JsonObject data = new JsonObject();
        data.add("BaseSearch", search);
        data.add("PageContents", StubServer.page(toArray(fills), index, size));
        JsonObject answer = StubServer.reply("1", "获取成功");
        answer.add("Data", data);
        return answer;
    }

    private static JsonElement answer(JsonArray rows) {
        JsonObject answer = StubServer.reply("1", "获取成功");
        answer.add("Data", rows);
        return answer;
    }

    private static List<JsonObject> matching(StubServer s, String list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : s.data.getAsJsonArray(list)) {
            if (StubServer.text(element.getAsJsonObject(), key).equals(value)) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static BigDecimal number(JsonObject fill, String key) {
        String text = StubServer.text(fill, key);
        return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }
}
