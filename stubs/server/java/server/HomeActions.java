// Part of the backend stand-in (see BackendServer): the home tab and its feeds, seeded from home.json.
// Served areas, the home menu per area code, store posts (dynamics) filtered by area, street,
// category and sort, the follow feed, nearby promotions, and the hide/delete/view-count actions.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class HomeActions {

    static final int POST_PAGE = 5;
    static final int ACTIVITY_PAGE = 4;

    static void register(BackendServer server) {
        JsonObject data = server.data("home");
        // "user id:post id" of every post or promotion a user marked "not interested"
        Set<String> hidden = ConcurrentHashMap.newKeySet();
        Map<String, Boolean> hiddenActivities = new ConcurrentHashMap<>();

        // Seconds before the "enable location" banner may show again.
        server.on("App.Edition.Getip", r -> BackendServer.ok(data.get("getip_seconds")));

        // The home menu of an area; an area without one gets empty lists. An item that needs login
        // says so (is_login 1) only to a request without a valid token.
        server.on("App.Aaindex.Menulist", r -> {
            JsonObject menus = data.getAsJsonObject("menus");
            if (menus.has(code(r))) {
                JsonObject menu = urls(server, menus.get(code(r))).getAsJsonObject();
                for (JsonElement item : menu.getAsJsonArray("daohang")) {
                    JsonObject nav = item.getAsJsonObject();
                    nav.addProperty("is_login", nav.get("is_login").getAsInt() == 1 && server.userOf(r) < 0 ? 1 : 0);
                }
                return BackendServer.ok(menu);
            }
            JsonObject empty = new JsonObject();
            empty.addProperty("tu", "");
            for (String list : new String[]{"daohang", "mokuai", "guanggao", "cate", "street"}) empty.add(list, new JsonArray());
            JsonObject caidan = new JsonObject();
            caidan.add("menu", new JsonArray());
            caidan.addProperty("moren", "0");
            empty.add("caidan", caidan);
            return BackendServer.ok(empty);
        });
        // The one-tap post button shows in the areas that run it.
        server.on("App.Aadongtai.Menu", r -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("quanxian", contains(data.getAsJsonArray("yuntie_areas"), code(r)) ? 1 : 0);
            return BackendServer.ok(reply);
        });
        // Publish permission (type 7 = one-tap post): a logged-in user in an area that runs it.

        // Publish permission (type 7 = one-tap post): a logged-in user in an area that runs it.
        server.on("App.Common.Quanxian", r -> {
            boolean granted = server.userOf(r) >= 0 && contains(data.getAsJsonArray("yuntie_areas"), code(r));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", granted ? 1 : 0);
            reply.addProperty("url", granted ? data.get("publish_url").getAsString() : "");
            return BackendServer.ok(reply);
        });

        // Posts of an area. caidan 1: only the stores the user follows (logged out: none, with a
        // hint); otherwise all. street_id and cate_id 0 match every post; paixu 1 sorts by distance,
        // otherwise newest first. Posts the user hid are left out.
        server.on("App.Azdongtai.Dongtailist", r -> {
            int userId = server.userOf(r);
            JsonObject reply = new JsonObject();
            reply.addProperty("type", 1);
            reply.addProperty("title", "");
            JsonArray follows = userId < 0 ? null : data.getAsJsonObject("follows").getAsJsonArray(String.valueOf(userId));
            if (r.getInt("caidan") == 1 && userId < 0) {
                reply.addProperty("type", 0);
                reply.addProperty("title", "登录后查看关注店铺的动态");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("posts")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.get("code").getAsString().equals(code(r))) continue;
                if (r.getInt("street_id") != 0 && p.get("street_id").getAsInt() != r.getInt("street_id")) continue;
                if (r.getInt("cate_id") != 0 && p.get("cate").getAsInt() != r.getInt("cate_id")) continue;
                if (hidden.contains(userId + ":" + p.get("id").getAsInt())) continue;
                if (r.getInt("caidan") == 1 && (follows == null || !follows.contains(p.get("shopid")))) continue;
                rows.add(p);
            }
            if (r.getInt("paixu") == 1) {
                double lon = parse(r.get("lon")), lat = parse(r.get("lat"));
                rows.sort(Comparator.comparingDouble(p -> Math.hypot(p.get("lon").getAsDouble() - lon, p.get("lat").getAsDouble() - lat)));
            } else {
                rows.sort(Comparator.comparingInt((JsonObject p) -> p.get("id").getAsInt()).reversed());
            }
            JsonArray list = new JsonArray();
            int page = Math.max(1, r.getInt("page"));
            for (int i = (page - 1) * POST_PAGE; i < Math.min(rows.size(), page * POST_PAGE); i++) list.add(urls(server, rows.get(i)));
            reply.add("list", list);
            return BackendServer.ok(reply);
        });
        // A post was viewed: its view count goes up.
        server.on("App.Aadongtai.Liulan", r -> {
            JsonObject p = post(data, r.getInt("id"));
            if (p == null) return BackendServer.fail(400, "动态不存在");
            p.addProperty("yue", p.get("yue").getAsInt() + 1);
            return BackendServer.ok(new JsonArray());
        });
        // "Not interested": the post no longer shows for this user.
        server.on("App.Aadongtai.Yincang", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            if (post(data, r.getInt("id")) == null) return BackendServer.fail(400, "动态不存在");
            hidden.add(userId + ":" + r.getInt("id"));
            return BackendServer.ok(new JsonArray());
        });
        // Deleting a post: only its author may.
        // A post of the home feed, else one of a store's own dynamics (the store actions).
        java.util.function.Function<BackendServer.Request, JsonObject> storeDynamics = server.handler("App.Aadongtai.Dtdel");
        server.on("App.Aadongtai.Dtdel", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            JsonObject p = post(data, r.getInt("id"));
            if (p == null && storeDynamics != null) return storeDynamics.apply(r);
            if (p == null) return BackendServer.fail(400, "动态不存在");
            if (p.get("uid").getAsInt() != userId) return BackendServer.fail(400, "只能删除自己的动态");
            data.getAsJsonArray("posts").remove(p);
            return BackendServer.ok(new JsonArray());
        });

        // Nearby promotions of an area, paged; a page past the end has no data.
        server.on("App.Aaindex.Hdlist", r -> {
            int userId = server.userOf(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (!a.get("code").getAsString().equals(code(r))) continue;
                if (hiddenActivities.containsKey(userId + ":" + a.get("id").getAsInt())) continue;
                rows.add(a);
            }
            JsonArray list = new JsonArray();
            int page = Math.max(1, r.getInt("page"));
            for (int i = (page - 1) * ACTIVITY_PAGE; i < Math.min(rows.size(), page * ACTIVITY_PAGE); i++) list.add(urls(server, rows.get(i)));
            return BackendServer.ok(list.size() == 0 ? JsonNull.INSTANCE : list);
        });
        // Feedback on a promotion: it no longer shows for this user.
        server.on("App.Aaindex.Yincang", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            hiddenActivities.put(userId + ":" + r.getInt("id"), true);
            return BackendServer.ok(new JsonArray());
        });
    }

    /** The request's area code; an empty one (a first start, before any city is stored) is the app's fallback city. */
    static String code(BackendServer.Request r) {
        return r.get("code").isEmpty() ? "131081" : r.get("code");
    }

    static boolean contains(JsonArray array, String value) {
        return array.contains(new JsonPrimitive(value));
    }

    static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject post(JsonObject data, int id) {
        for (JsonElement e : data.getAsJsonArray("posts")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** A copy in which every "files/..." path is a url of this server. */
    static JsonElement urls(BackendServer server, JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) copy.add(e.getKey(), urls(server, e.getValue()));
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) copy.add(urls(server, e));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("files/")) {
            return new JsonPrimitive(server.url() + element.getAsString());
        }
        return element;
    }
}
