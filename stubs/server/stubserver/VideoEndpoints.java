/*
 * The server stand-in's camera endpoints (RTSP_PATH): the camera regions with their devices of the
 * equipment type asked for, a page at a time, and a camera's preview address. The address points at
 * the stand-in's own port on 127.0.0.1, so that a player reaching for it touches only this machine.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class VideoEndpoints {

    private VideoEndpoints() {
    }

    static void register(StubServer s) {
        s.route("/msapi/v1.0/BaseDataService/Equipment/GetRegionEquipment", request -> regions(s, request));
        s.route("/msapi/v1.0/HKOpenApi/Camera/GetPreviewURL", request -> previewUrl(s, request));
    }

    /** The regions that hold devices of the requested EquipmentType, with those devices only, paged. */
    private static JsonElement regions(StubServer s, JsonObject request) {
        String type = StubServer.text(request, "EquipmentType");
        JsonArray matching = new JsonArray();
        for (JsonElement element : s.data.getAsJsonArray("cameraRegions")) {
            JsonArray devices = new JsonArray();
            for (JsonElement device : element.getAsJsonObject().getAsJsonArray("Devices")) {
                if (type.isEmpty() || StubServer.text(device.getAsJsonObject(), "EquipmentType").equals(type)) {
                    devices.add(device.deepCopy());
                }
            }
            if (devices.size() > 0) {
                JsonObject region = element.getAsJsonObject().deepCopy();
                region.add("Devices", devices);
                matching.add(region);
            }
        }
        JsonArray page = StubServer.page(matching, StubServer.number(request, "PageIndex", 1),
                StubServer.number(request, "PageSize", matching.size()));
        JsonObject answer = StubServer.reply("1", "获取成功");
        answer.add("Data", page);
        answer.addProperty("TotalCount", matching.size());
        return answer;
    }

    /**
     * The camera platform's own reply (code "0" and data.url, with the requested protocol) inside
     * Data; an offline camera gets the platform's refusal without data.
     */
    private static JsonElement previewUrl(StubServer s, JsonObject request) {
        String id = StubServer.text(request, "cameraIndexCode");
        JsonObject camera = null;
        for (JsonElement region : s.data.getAsJsonArray("cameraRegions")) {
            for (JsonElement device : region.getAsJsonObject().getAsJsonArray("Devices")) {
                if (StubServer.text(device.getAsJsonObject(), "DeviceId").equals(id)
                        && device.getAsJsonObject().has("Stream")) {
                    camera = device.getAsJsonObject();
                }
            }
        }
        if (camera == null) {
            return StubServer.reply("0", "摄像头不存在");
        }
        JsonObject platform = new JsonObject();
        if (camera.get("Online").getAsBoolean()) {
            String protocol = StubServer.text(request, "protocol");
            JsonObject data = new JsonObject();
            data.addProperty("url", (protocol.isEmpty() ? "rtsp" : protocol) + "://127.0.0.1:" + s.port()
                    + "/" + StubServer.text(camera, "Stream"));
            platform.addProperty("code", "0");
            platform.addProperty("msg", "success");
            platform.add("data", data);
        } else {
            platform.addProperty("code", "-1");
            platform.addProperty("msg", "设备不在线");
        }
        JsonObject answer = StubServer.reply("1", "获取成功");
        answer.add("Data", platform);
        return answer;
    }

}
