// Part of the backend stand-in (see BackendServer): the message tab's three notice channels
// (App.News.*, seeded from messages.json) with read flags kept per user, the unread counts and
// "mark all read", and the customer service account of a city (App.Service.Getservice2).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MessageActions {

    static final int PAGE_SIZE = 10;
    /** The channels by the type the app sends to Newsurl: 1 promotions, 2 official, 3 system. */
    static final String[] LISTS = {"", "App.News.Zixun", "App.News.Notice", "App.News.System"};
    static final String[] COUNTS = {"", "youhui", "guanfang", "xitong"};

    static void register(BackendServer server) {
        JsonObject seed = server.data("messages");
        /** user id -> "type:id" of every message that user has read */
        Map<Integer, Set<String>> read = new ConcurrentHashMap<>();

        for (int t = 1; t <= 3; t++) {
            final int type = t;
            server.on(LISTS[type], r -> {
                int userId = server.userOf(r);
                if (userId < 0) return BackendServer.fail(406, "token失效");
                Set<String> seen = read.computeIfAbsent(userId, u -> ConcurrentHashMap.newKeySet());
                JsonArray all = channel(seed, type);
                int page = Math.max(1, r.getInt("page"));
                JsonArray data = new JsonArray();
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                    JsonObject m = all.get(i).getAsJsonObject().deepCopy();
                    m.addProperty("img", server.url() + m.get("img").getAsString());
                    m.addProperty("yidu", seen.contains(type + ":" + m.get("id").getAsInt()) ? 1 : 0);
                    data.add(m);
                }
                // An empty page answers no data, which the lists take as "no more".
                return BackendServer.ok(data.size() == 0 ? JsonNull.INSTANCE : data);
            });
        }

        // Unread count of each channel.
        server.on("App.News.Newall", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            Set<String> seen = read.computeIfAbsent(userId, u -> ConcurrentHashMap.newKeySet());
            JsonObject data = new JsonObject();
            for (int type = 1; type <= 3; type++) {
                int unread = 0;
                for (JsonElement m : channel(seed, type)) {
                    if (!seen.contains(type + ":" + m.getAsJsonObject().get("id").getAsInt())) unread++;
                }
                JsonObject count = new JsonObject();
                count.addProperty("num", unread);
                data.add(COUNTS[type], count);
            }
            return BackendServer.ok(data);
        });

        // Opening a message marks it read and answers the page to show.
        server.on("App.News.Newsurl", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            int type = r.getInt("type");
            int id = r.getInt("id");
            if (type < 1 || type > 3) return BackendServer.fail(400, "消息类型错误");
            boolean exists = false;
            for (JsonElement m : channel(seed, type)) {
                if (m.getAsJsonObject().get("id").getAsInt() == id) exists = true;
            }
            if (!exists) return BackendServer.fail(400, "消息不存在");
            read.computeIfAbsent(userId, u -> ConcurrentHashMap.newKeySet()).add(type + ":" + id);
            return BackendServer.ok(new com.google.gson.JsonPrimitive("https://h5.example/h5/#/news?type=" + type + "&id=" + id));
        });

        // Mark all read.
        server.on("App.News.Qbyd", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            Set<String> seen = read.computeIfAbsent(userId, u -> ConcurrentHashMap.newKeySet());
            for (int type = 1; type <= 3; type++) {
                for (JsonElement m : channel(seed, type)) {
                    seen.add(type + ":" + m.getAsJsonObject().get("id").getAsInt());
                }
            }
            return BackendServer.ok(new JsonArray());
        });

        // The customer service IM account of the city (or the platform's).
        server.on("App.Service.Getservice2", r -> {
            JsonObject services = seed.getAsJsonObject("service");
            JsonObject service = services.has(r.get("code")) ? services.getAsJsonObject(r.get("code")) : services.getAsJsonObject("default");
            JsonObject data = service.deepCopy();
            data.addProperty("weixinewm", server.url() + service.get("weixinewm").getAsString());
            return BackendServer.ok(data);
        });
    }

    private static JsonArray channel(JsonObject seed, int type) {
        return seed.getAsJsonObject("channels").getAsJsonArray(String.valueOf(type));
    }
}
