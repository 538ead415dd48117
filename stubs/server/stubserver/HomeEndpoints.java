/*
 * Part of the server stand-in: the Home tab's endpoints (weather, notices and alerts, marking a message
 * read, the article list). Answers come from the seed's "weather", "notices" and "articles" and the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

final class HomeEndpoints {

    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    static void register(StubServer s) {
        s.route("/msapi/v1.0/DatawarehouseService/DataForApp/GetTimeWeather", request -> weather(s));
        s.route("/msapi/v1.0/UnifiedReleaseService/Info/GetPageContentByConditions", request -> pageContents(s, request));
        s.route("/msapi/v1.0/BaseDataService/MessageNotificate/UpdateItem", request -> updateItem(s, request));
        s.route("/ls/resource-api/resource/findArticleList", request -> articles(s, request));
    }

    /** Today's date and weekday, with the seed's temperature; this endpoint answers "0" on success. */
    private static JsonElement weather(StubServer s) {
        LocalDate today = LocalDate.now();
        JsonObject data = new JsonObject();
        data.addProperty("Time", today.format(DateTimeFormatter.ofPattern("MM月dd日")));
        data.addProperty("WeekDay", WEEK[today.getDayOfWeek().getValue() - 1]);
        data.addProperty("Temperature", StubServer.text(s.data.getAsJsonObject("weather"), "Temperature"));
        JsonObject answer = StubServer.reply("0", "获取成功");
        answer.add("Data", data);
        return answer;
    }

    /** The notices of the asked type that are published on the asked channel, one page of them. */
    private static JsonElement pageContents(StubServer s, JsonObject request) {
        JsonArray matching = new JsonArray();
        for (JsonElement element : s.data.getAsJsonArray("notices")) {
            JsonObject notice = element.getAsJsonObject();
            if (matches(request, "infoType", notice, "InfoType") && matches(request, "isPublish", notice, "IsPublish")
                    && matches(request, "isEffective", notice, "Validity")
                    && (!request.has("publishChannel") || Arrays.asList(StubServer.text(notice, "PublishChannel")
                    .split(",")).contains(StubServer.text(request, "publishChannel")))) {
                matching.add(notice.deepCopy());
            }
        }
        int size = StubServer.number(request, "pageSize", 10);
        int index = StubServer.number(request, "pageIndex", 1);
        JsonArray page = StubServer.page(matching, index, size);
        int start = Math.min((index - 1) * size, matching.size());
        JsonObject search = new JsonObject();
        search.addProperty("PageSize", size);
        search.addProperty("PageIndex", index);
        search.addProperty("TotalCount", matching.size());
        search.addProperty("StartNumber", start + 1);
        search.addProperty("EndNumber", start + page.size());
        JsonObject data = new JsonObject();
        data.add("BaseSearch", search);
        data.add("PageContents", page);
        JsonObject answer = StubServer.reply("1", "获取成功");
        answer.add("Data", data);
        return answer;
    }

    /** Marks the notice or article with that id read; later lists carry IsRead 1. */
    private static JsonElement updateItem(StubServer s, JsonObject request) {
        String id = StubServer.text(request, "MessageId");
        JsonObject message = s.find("notices", "Id", id);
        if (message == null) {
            message = s.find("articles", "id", id);
        }
        if (message == null) {
            return StubServer.reply("0", "消息不存在");
        }
        message.addProperty("IsRead", 1);
        return StubServer.reply("1", "更新成功");
    }

    /** resource-api's article list: lower-case keys, code 0, filtered by type, language and title. */
    private static JsonElement articles(StubServer s, JsonObject request) {
        JsonArray matching = new JsonArray();
        for (JsonElement element : s.data.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject();
            if (matches(request, "articleType", article, "articleType") && matches(request, "languageType", article, "languageType")
                    && StubServer.text(article, "title").contains(StubServer.text(request, "title"))) {
                matching.add(article.deepCopy());
            }
        }
        JsonArray list = StubServer.page(matching, StubServer.number(request, "page", 1),
                StubServer.number(request, "size", 10));
        JsonObject data = new JsonObject();
        data.add("list", list);
        return StubServer.successReply(data);
    }

    /** True when the request does not ask for the field, or the item's field has the asked value. */
    private static boolean matches(JsonObject request, String key, JsonObject item, String field) {
        return !request.has(key) || StubServer.text(item, field).equals(StubServer.text(request, key));
    }

}
