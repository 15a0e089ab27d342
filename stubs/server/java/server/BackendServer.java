// Stand-in for the app's backend (https://api.example/), which can't be had here: a small JDK HTTP
// server on 127.0.0.1 that answers only the actions the app calls, with state in memory seeded from
// backend-data.json. Every request is a form POST to "/" with s=App.Module.Action; replies are
// {"ret":200,"msg":"...","data":...}, and ret 406 for a token it doesn't know.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class BackendServer {

    /** One request: its form fields, and the uploaded file's bytes for a multipart upload. */
    public static class Request {
        public final Map<String, String> fields = new HashMap<>();
        public byte[] file;
        public String fileName;

        public String get(String key) {
            String value = fields.get(key);
            return value == null ? "" : value;
        }

        public int getInt(String key) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private final HttpServer http;
    private final Map<String, Function<Request, JsonObject>> actions = new HashMap<>();
    public final JsonObject data;
    /** token -> user id of every login this server issued */
    public final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** the action of every request answered, in order */
    public final java.util.List<String> handled = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** the number of requests being answered now */
    public final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    /** the last SMS code issued per mobile */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** uploaded files, served back under /files/<name> */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public BackendServer() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            answering.incrementAndGet();
            try {
                handle(exchange);
            } finally {
                answering.decrementAndGet();
            }
        });
        Actions.register(this);
    }

    private final Map<String, JsonObject> dataFiles = new ConcurrentHashMap<>();

    /** The seed data of one area: stubs/server/data/<name>.json, read once and then kept in memory. */
    public JsonObject data(String name) {
        return dataFiles.computeIfAbsent(name, n -> {
            try (InputStream in = BackendServer.class.getResourceAsStream("/" + n + ".json")) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The handler registered so far for an action, or null. */
    public Function<Request, JsonObject> handler(String action) {
        return actions.get(action);
    }

    /**
     * Registers the action. Where two areas answer the same action, each from its own seed data, the
     * later one answers first and the earlier one answers what the later one refuses.
     */
    public void on(String action, Function<Request, JsonObject> handler) {
        Function<Request, JsonObject> earlier = actions.get(action);
        actions.put(action, earlier == null ? handler : r -> {
            JsonObject reply = handler.apply(r);
            return reply.get("ret").getAsInt() == 200 ? reply : earlier.apply(r);
        });
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", 200);
        reply.addProperty("msg", "ok");
        reply.add("data", data);
        return reply;
    }

    public static JsonObject fail(int ret, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", ret);
        reply.addProperty("msg", msg);
        reply.add("data", new JsonArray());
        return reply;
    }

    public JsonArray users() {
        return data.getAsJsonArray("users");
    }

    public JsonObject user(String mobile) {
        for (JsonElement u : users()) {
            if (u.getAsJsonObject().get("mobile").getAsString().equals(mobile)) return u.getAsJsonObject();
        }
        return null;
    }

    public JsonObject userById(int userId) {
        for (JsonElement u : users()) {
            if (u.getAsJsonObject().get("user_id").getAsInt() == userId) return u.getAsJsonObject();
        }
        return null;
    }

    public synchronized JsonObject addUser(String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", users().size() + 1);
        user.addProperty("mobile", mobile);
        user.addProperty("name", "用户" + mobile.substring(mobile.length() - 4));
        user.addProperty("img", "files/avatar.png");
        users().add(user);
        return user;
    }

    /** Issues a new token for the user: the login reply's data. */
    public JsonObject login(JsonObject user) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("user_id").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("user_id", user.get("user_id").getAsInt());
        return data;
    }

    /** A copy of the item with the stand-in's own address before its relative image path. */
    public JsonObject withUrl(JsonObject item) {
        JsonObject copy = item.deepCopy();
        if (copy.has("img")) copy.addProperty("img", url() + copy.get("img").getAsString());
        return copy;
    }

    /** A copy of the items with the stand-in's own address before every relative image path. */
    public JsonArray withUrls(JsonArray items) {
        JsonArray copy = new JsonArray();
        for (JsonElement e : items) copy.add(withUrl(e.getAsJsonObject()));
        return copy;
    }

    /** The user id behind the request's token, or -1 when the token is not one this server issued. */
    public int userOf(Request request) {
        Integer user = tokens.get(request.get("token"));
        return user == null ? -1 : user;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            byte[] body = files.get(path.substring("/files/".length()));
            if (body == null) {
                body = placeholderImage();
            }
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            send(exchange, 200, body);
            return;
        }
        Request request = parse(exchange);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            request.fields.putAll(form(query));
        }
        Function<Request, JsonObject> action = actions.get(request.get("s"));
        JsonObject reply = action == null ? fail(400, "unknown action " + request.get("s")) : action.apply(request);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
        handled.add(request.get("s"));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(request, body, type.substring(type.indexOf("boundary=") + 9));
        } else {
            request.fields.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        return request;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void parseMultipart(Request request, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                request.fileName = fileName;
                request.file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null) {
                request.fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(key + "=\"");
        if (at < 0) return null;
        int start = at + key.length() + 2;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** The one placeholder image every image url of this server shows: a small grey PNG. */
    static byte[] placeholderImage() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/placeholder.png")) {
            return readAll(in);
        }
    }
}
