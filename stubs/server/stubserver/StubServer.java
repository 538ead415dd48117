/*
 * Stand-in for the scenic area's management server, for runs and tests on this machine only.
 * One port on 127.0.0.1 serves every address the app uses (SERVER_PATH, Login_PATH, RTSP_PATH and
 * the update server); requests are routed by path. Answers are computed from the seed file
 * (stubs/server/seed.json) and the request; the request bodies each endpoint got are kept in memory
 * and can be read back with received(name).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class StubServer {

    public static final String SEED = "stubs/server/seed.json";

    /** One endpoint: the request (JSON body, or the query parameters) in, the answer out. */
    interface Endpoint {
        JsonElement answer(JsonObject request);
    }

    private final Gson gson = new Gson();
    final JsonObject data;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, Function<JsonObject, byte[]>> files = new HashMap<>();
    private final Map<String, List<JsonObject>> received = new HashMap<>();
    private final HttpServer server;

    private StubServer(int port, String seed) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        route("/msapi/v1.0/UniformAuthService/UserInfo/UserLogin", this::userLogin);
        route("/msapi/v1.0/UniformAuthService/UserInfo/GetUserAuth", this::getUserAuth);
        route("/msapi/v1.0/UniformAuthService/UserInfo/ChangePassword", this::changePassword);
        // Each area's endpoints register themselves here, one line an area.
        UpdateEndpoints.register(this);
        AlarmEndpoints.register(this);
        VideoEndpoints.register(this);
        ContactEndpoints.register(this);
        ReportEndpoints.register(this);
        ChartEndpoints.register(this);
        HomeEndpoints.register(this);
        BusEndpoints.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) {
        return start(port, SEED);
    }

    public static StubServer start(int port, String seed) {
        try {
            return new StubServer(port, seed);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090, args.length > 1 ? args[1] : SEED);
        System.out.println("StubServer listening on " + server.url());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The requests the endpoint got, oldest first; the name is the last part of its path, e.g. "UserLogin". */
    public synchronized List<JsonObject> received(String name) {
        return new ArrayList<>(received.getOrDefault(name, new ArrayList<>()));
    }

    void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    /** A path whose answer is a file's bytes rather than JSON. */
    void file(String path, Function<JsonObject, byte[]> body) {
        files.put(path, body);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject request = readRequest(exchange);
        Endpoint endpoint = routes.get(path);
        int status = 200;
        JsonElement answer;
        if (endpoint == null && !files.containsKey(path)) {
            status = 404;
            answer = reply("0", "not found");
        } else {
            received.computeIfAbsent(path.substring(path.lastIndexOf('/') + 1), k -> new ArrayList<>()).add(request);
            if (endpoint == null) {
                send(exchange, status, "application/octet-stream", files.get(path).apply(request));
                return;
            }
            answer = endpoint.answer(request);
        }
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The JSON body, with the query parameters added as string fields. */
    private static JsonObject readRequest(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject request = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                String key = i < 0 ? pair : pair.substring(0, i);
                String value = i < 0 ? "" : pair.substring(i + 1);
                request.addProperty(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return request;
    }

    static JsonObject reply(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("RspCode", code);
        reply.addProperty("RspMsg", msg);
        return reply;
    }

    /** The reply of the outside chart and article services: {code: 0, msg: "success", data}. */
    static JsonObject successReply(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "success");
        reply.add("data", data);
        return reply;
    }

    /** A number field of the request, or the given value when it is absent. */
    static int number(JsonObject request, String key, int absent) {
        String value = text(request, key);
        return value.isEmpty() ? absent : Integer.parseInt(value);
    }

    /** Page index (counted from 1) of the items, size items a page. */
    static JsonArray page(JsonArray items, int index, int size) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (index - 1) * size); i < Math.min(index * size, items.size()); i++) {
            page.add(items.get(i).deepCopy());
        }
        return page;
    }

    /** A field as text, "" when it is absent or null. */
    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The first element of the seed list whose field equals the value, or null. */
    JsonObject find(String list, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (text(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonElement userLogin(JsonObject request) {
        JsonObject user = find("users", "LoginName", text(request, "LoginName"));
        if (user == null || !text(user, "LoginPwd").equals(text(request, "LoginPwd"))) {
            return reply("0", "用户名或密码错误");
        }
        return reply("1", "登录成功");
    }

    /** The app's root menu (MenuCode) with the child menus the user is granted. */
    private JsonElement getUserAuth(JsonObject request) {
        JsonObject user = find("users", "LoginName", text(request, "LoginName"));
        if (user == null) {
            return reply("0", "用户不存在");
        }
        JsonObject root = find("menus", "MenuCode", text(request, "MenuCode"));
        if (root == null) {
            return reply("0", "菜单不存在");
        }
        JsonArray granted = user.getAsJsonArray("MenuCodes");
        JsonArray items = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("menus")) {
            JsonObject menu = element.getAsJsonObject();
            if (text(menu, "ParentMenuId").equals(text(root, "MenuId")) && granted.contains(menu.get("MenuCode"))) {
                items.add(menu.deepCopy());
            }
        }
        JsonObject result = root.deepCopy();
        result.add("MenuInfos", items);
        JsonObject answer = reply("1", "获取成功");
        answer.add("Data", result);
        return answer;
    }

    /** Checks the old password and stores the new one; Data tells whether it was changed. */
    private JsonElement changePassword(JsonObject request) {
        JsonObject user = find("users", "LoginName", text(request, "LoginName"));
        boolean changed = user != null && !text(request, "LoginPwd").isEmpty()
                && text(user, "LoginPwd").equals(text(request, "OldLoginPwd"));
        if (changed) {
            user.addProperty("LoginPwd", text(request, "LoginPwd"));
        }
        JsonObject answer = reply(changed ? "1" : "0", changed ? "修改成功" : "旧密码错误");
        answer.addProperty("Data", changed);
        return answer;
    }
}
