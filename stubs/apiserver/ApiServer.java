/*
 * Stand-in for the app's API server (http://version.app.example), which no machine here reaches.
 * A small com.sun.net.httpserver server on 127.0.0.1 with the four endpoints the presenters call;
 * useAsProxy() points the JVM's http proxy at it, so the app's URLs stay as written. Answers are
 * {"code", "message", "data"} as NetWordResult reads them. The release and the users come from the
 * data files beside this class (release.json, users.json); the system property apiserver.release
 * names another release file, which is how an update is offered. A GET for a picture gets the file
 * under pictures/ that its path names (faces, the update image, the system-message avatar).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {
    private static final String DIR = "stubs/apiserver/";
    private final HttpServer server;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Sends every plain-http request of this JVM through this server. */
    public ApiServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    /** The code last sent to this phone: what the SMS would carry. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/checkAppVersion":
                answer = checkAppVersion(form);
                break;
            case "/code/get":
                answer = codeGet(form);
                break;
            case "/code/valid":
                answer = codeValid(form);
                break;
            case "/data/user/list":
                answer = userList(form);
                break;
            default:
                sendPicture(exchange);
                return;
        }
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendPicture(HttpExchange exchange) throws IOException {
        Path file = Paths.get(DIR + "pictures" + exchange.getRequestURI().getPath().replaceAll("/+", "/"));
        if (!"GET".equals(exchange.getRequestMethod()) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "image/png", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject checkAppVersion(Map<String, String> form) throws IOException {
        JsonObject release = read(System.getProperty("apiserver.release", DIR + "release.json")).getAsJsonObject();
        if (compareVersions(release.get("version").getAsString(), form.getOrDefault("app_version", "0")) <= 0) {
            return result(1001, "已是最新版本", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", release.get("title").getAsString());
        data.addProperty("app_download_url", release.get("url").getAsString());
        data.addProperty("app_channel_status", release.get("status").getAsString());
        data.addProperty("description", release.get("description").getAsString());
        data.addProperty("background_image", release.get("image").getAsString());
        return result(1000, "有新版本", data);
    }

    private JsonObject codeGet(Map<String, String> form) {
        String phone = form.get("phone");
        if (phone == null || phone.isEmpty()) {
            return result(1, "手机号为空", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println(phone + " -> " + code);
        return result(0, "验证码已发送", null);
    }

    private JsonObject codeValid(Map<String, String> form) {
        String code = codes.get(form.get("phone"));
        if (code != null && code.equals(form.get("code"))) {
            return result(0, "验证成功", null);
        }
        return result(1, "验证码错误", null);
    }

    private JsonObject userList(Map<String, String> form) throws IOException {
        JsonArray users = read(DIR + "users.json").getAsJsonArray();
        int size = Integer.parseInt(form.getOrDefault("size", "10"));
        JsonArray data = new JsonArray();
        for (int i = 0; i < users.size() && i < size; i++) {
            data.add(users.get(i));
        }
        return result(1000, "成功", data);
    }

    private static JsonObject result(int code, String message, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        result.add("data", data);
        return result;
    }

    private static JsonElement read(String path) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
