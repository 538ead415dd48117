/*
 * Server stand-in, alarm and road map area: AddEvent stores the reported event under "events", and
 * GetAppFixValue answers one fixed setting of the app from "appFixValues".
 */
package stubserver;

import com.google.gson.JsonObject;

final class AlarmEndpoints {

    static void register(StubServer s) {
        s.route("/msapi/v1.0/ContingencyService/Contingency/AddEvent", request -> {
            s.data.getAsJsonArray("events").add(request.deepCopy());
            return StubServer.reply("1", "上报成功");
        });
        s.route("/msapi/v1.0/BaseDataService/AppManager/GetAppFixValue", request -> {
            // Keys compare without trailing spaces, as the database's text comparison does.
            JsonObject value = s.find("appFixValues", "UKey", StubServer.text(request, "ConfigKey").trim());
            if (value == null) {
                return StubServer.reply("0", "配置项不存在");
            }
            JsonObject answer = StubServer.reply("1", "获取成功");
            answer.add("Data", value.deepCopy());
            return answer;
        });
    }
}
