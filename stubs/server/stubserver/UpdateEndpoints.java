/*
 * Part of the server stand-in: the update server's version check, the APK address of a version, and the
 * APK itself, from the seed's "versions" (the newest is the one with the highest appVersion).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class UpdateEndpoints {

    private UpdateEndpoints() {
    }

    static void register(StubServer s) {
        s.route("/admin/version/getApk/checkVersion.jhtml", request -> check(s, request));
        s.route("/admin/version/getApk/getVersionUrl.jhtml", request -> apkUrl(s, request));
        s.file("/admin/apk/lingsmanager.apk", request -> apk(s.find("versions", "id", StubServer.text(request, "id"))));
    }

    private static JsonObject newest(StubServer s) {
        JsonObject newest = null;
        for (JsonElement element : s.data.getAsJsonArray("versions")) {
            JsonObject version = element.getAsJsonObject();
            if (newest == null || version.get("appVersion").getAsInt() > newest.get("appVersion").getAsInt()) {
                newest = version;
            }
        }
        return newest;
    }

    /** versionUpdate is true when the newest version is above the one the app says it has. */
    private static JsonElement check(StubServer s, JsonObject request) {
        JsonObject newest = newest(s);
        JsonObject answer = new JsonObject();
        answer.addProperty("versionUpdate", newest.get("appVersion").getAsInt()
                > Integer.parseInt(StubServer.text(request, "appVersion")));
        answer.addProperty("appVersion", newest.get("appVersion").getAsInt());
        answer.addProperty("id", newest.get("id").getAsInt());
        JsonObject message = new JsonObject();
        message.addProperty("content", StubServer.text(newest, "content"));
        answer.add("message", message);
        return answer;
    }

    private static JsonElement apkUrl(StubServer s, JsonObject request) {
        JsonObject answer = new JsonObject();
        if (s.find("versions", "id", StubServer.text(request, "id")) != null) {
            answer.addProperty("url", s.url() + "/admin/apk/lingsmanager.apk?id=" + StubServer.text(request, "id"));
        }
        return answer;
    }

    /** A package holding the version's name and notes. */
    private static byte[] apk(JsonObject version) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write((StubServer.text(version, "versionName") + "\n" + StubServer.text(version, "content"))
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
