/*
 * Stand-in endpoints for the sightseeing buses and their stations: the buses' live positions, a bus's
 * track between two times, and a station's arriving car, LED text and today's arrivals, all from the
 * seed (buses, busTrack, stationArrivals, ledContents, inStationRecords).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class BusEndpoints {

    private static final String VEHICLES = "/msapi/v1.0/VehicleSchedulingService/VehicleScheduling/";
    private static final String DISPATCH = "/XQS_HOST/CarDispatchConfig.svc/rest/";

    static void register(StubServer s) {
        s.route(VEHICLES + "FindAllCarInfos", request -> withData(s.data.getAsJsonArray("buses").deepCopy()));
        s.route(VEHICLES + "GetCar_Response_Track", request -> withData(track(s, request)));
        s.route(DISPATCH + "FindCarInfoByPhone", request -> {
            JsonObject car = s.find("stationArrivals", "Phone", StubServer.text(request, "phone"));
            if (car == null) {
                // No car is on its way: the app lists only a car with a point name.
                car = new JsonObject();
                car.addProperty("Phone", StubServer.text(request, "phone"));
                car.addProperty("PointName", "");
            }
            JsonObject answer = new JsonObject();
            answer.add("FindCarInfoByPhoneResult", car.deepCopy());
            return answer;
        });
        s.route(DISPATCH + "GetCarLedContentByGpsNo", request -> {
            JsonObject result = new JsonObject();
            result.add("LedDetails", filter(s, "ledContents", "GpsNo", StubServer.text(request, "GpsNo")));
            result.addProperty("Response", true);
            result.addProperty("ResponseMsg", "");
            JsonObject answer = new JsonObject();
            answer.add("GetCarLedContentByGpsNoResult", result);
            return answer;
        });
        s.route(DISPATCH + "GetAllTodayInStationInfo", request -> {
            JsonObject answer = new JsonObject();
            answer.add("GetAllTodayInStationInfoResult",
                    filter(s, "inStationRecords", "StationName", StubServer.text(request, "stationName")));
            return answer;
        });
    }

    private static JsonObject withData(JsonArray data) {
        JsonObject answer = StubServer.reply("1", "成功");
        answer.add("Data", data);
        return answer;
    }

    private static JsonArray filter(StubServer s, String list, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : s.data.getAsJsonArray(list)) {
            if (StubServer.text(element.getAsJsonObject(), key).equals(value)) {
                found.add(element.deepCopy());
            }
        }
        return found;
    }

    /**
     * The car's points logged from beginTime to endTime, oldest first; a date alone as the end takes
     * in the whole day.
     */
    private static JsonArray track(StubServer s, JsonObject request) {
        String begin = StubServer.text(request, "beginTime");
        String end = StubServer.text(request, "endTime");
        List<JsonObject> points = new ArrayList<>();
        for (JsonElement element : filter(s, "busTrack", "CarId", StubServer.text(request, "carId"))) {
            String time = StubServer.text(element.getAsJsonObject(), "LogTime");
            String endPart = time.substring(0, Math.min(time.length(), end.length()));
            if (time.compareTo(begin) >= 0 && endPart.compareTo(end) <= 0) {
                points.add(element.getAsJsonObject());
            }
        }
        points.sort(Comparator.comparing(point -> StubServer.text(point, "LogTime")));
        JsonArray answer = new JsonArray();
        points.forEach(answer::add);
        return answer;
    }
}
