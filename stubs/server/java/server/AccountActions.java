// Part of the backend stand-in (see BackendServer): the account screens (profile, password, phone,
// cancellation) and the user's footprints and favourite stores. Profiles live on the users of
// backend-data.json; footprints and favourites are seeded from account.json, their stores are stores.json's.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AccountActions {

    static final int PAGE_SIZE = 10;

    static void register(BackendServer server) {
        JsonObject seed = server.data("account");

        server.on("App.User_User.Profile", r -> {
            JsonObject user = loggedIn(server, r);
            if (user == null) return BackendServer.fail(406, "token失效");
            JsonObject profile = new JsonObject();
            profile.addProperty("username", user.get("mobile").getAsString());
            profile.addProperty("nickname", user.get("name").getAsString());
            String img = user.get("img").getAsString();
            profile.addProperty("avatar", img.startsWith("http") ? img : server.url() + img);
            profile.addProperty("sex", user.has("sex") ? user.get("sex").getAsInt() : 0);
            profile.addProperty("email", user.has("email") ? user.get("email").getAsString() : "");
            profile.addProperty("is_shop", MerchantActions.settled(server.data("stores").getAsJsonArray("stores"), user.get("user_id").getAsInt()).isEmpty() ? 0 : 1);
            JsonObject data = new JsonObject();
            data.add("profile", profile);
            return BackendServer.ok(data);
        });
        server.on("App.User_User.Upt", r -> {
            JsonObject user = loggedIn(server, r);
            if (user == null) return BackendServer.fail(406, "token失效");
            if (r.get("nickname").trim().isEmpty()) return BackendServer.fail(400, "昵称不能为空");
            user.addProperty("name", r.get("nickname").trim());
            if (!r.get("avatar").isEmpty()) user.addProperty("img", r.get("avatar"));
            user.addProperty("sex", r.getInt("sex"));
            user.addProperty("email", r.get("email"));
            return BackendServer.ok(new JsonArray());
        });
        // The code goes to the bound mobile (sent by the app as the user's own number).
        server.on("App.User_User.Setpassword", r -> {
            JsonObject user = loggedIn(server, r);
            if (user == null) return BackendServer.fail(406, "token失效");
            if (!takeCode(server, user.get("mobile").getAsString(), r.get("vcode"))) return BackendServer.fail(400, "验证码错误");
            user.addProperty("password", r.get("password"));
            return BackendServer.ok(new JsonArray());
        });
        // data true: the number is free to bind; false: another account already has it.
        server.on("App.User_User.Checkmobile", r -> {
            if (!r.get("mobile").matches("1\\d{10}")) return BackendServer.fail(400, "手机号格式不正确");
            return BackendServer.ok(new JsonPrimitive(server.user(r.get("mobile")) == null));
        });
        server.on("App.User_User.Uptmobile", r -> {
            JsonObject user = loggedIn(server, r);
            if (user == null) return BackendServer.fail(406, "token失效");
            String mobile = r.get("mobile");
            if (server.user(mobile) != null) return BackendServer.fail(400, "手机号已注册");
            if (!takeCode(server, mobile, r.get("vcode"))) return BackendServer.fail(400, "验证码错误");
            user.addProperty("mobile", mobile);
            return BackendServer.ok(new JsonArray());
        });
        // The account stays in the list (its id is not reused) but can no longer be found by
        // mobile, and every token it had is dropped.
        server.on("App.User_User.Cancellation", r -> {
            JsonObject user = loggedIn(server, r);
            if (user == null) return BackendServer.fail(406, "token失效");
            int userId = user.get("user_id").getAsInt();
            server.tokens.values().removeIf(id -> id == userId);
            user.addProperty("mobile", "");
            user.remove("password");
            return BackendServer.ok(new JsonArray());
        });

        // Footprints: newest first, one per store; no paging.
        server.on("App.Zuji.All", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("footprints")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("user_id").getAsInt() != userId) continue;
                JsonObject row = storeRow(server, f.get("shop_id").getAsInt(), r);
                if (row == null) continue;
                row.addProperty("id", f.get("id").getAsInt());
                row.addProperty("addtime", f.get("addtime").getAsString());
                list.add(row);
            }
            return BackendServer.ok(list.size() == 0 ? JsonNull.INSTANCE : list);
        });
        server.on("App.Zuji.Delall", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            List<String> ids = Arrays.asList(r.get("ids").split(","));
            JsonArray footprints = seed.getAsJsonArray("footprints");
            synchronized (footprints) {
                for (int i = footprints.size() - 1; i >= 0; i--) {
                    JsonObject f = footprints.get(i).getAsJsonObject();
                    if (f.get("user_id").getAsInt() == userId && ids.contains(f.get("id").getAsString())) footprints.remove(i);
                }
            }
            return BackendServer.ok(new JsonArray());
        });

        // Favourites: newest first, paged; an empty page is data null (the app's end of list).
        server.on("App.Collect.All", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            int page = Math.max(1, r.getInt("page"));
            JsonArray mine = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("favourites")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("user_id").getAsInt() == userId && store(server, f.get("shop_id").getAsInt()) != null) mine.add(f);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                JsonObject f = mine.get(i).getAsJsonObject();
                JsonObject row = storeRow(server, f.get("shop_id").getAsInt(), r);
                row.addProperty("id", f.get("id").getAsInt());
                row.addProperty("addtime", f.get("addtime").getAsString());
                list.add(row);
            }
            return BackendServer.ok(list.size() == 0 ? JsonNull.INSTANCE : list);
        });
        // Toggle: data 1 = now a favourite, 0 = removed.
        server.on("App.Collect.Collect", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            int shopId = r.getInt("id");
            if (store(server, shopId) == null) return BackendServer.fail(400, "店铺不存在");
            JsonArray favourites = seed.getAsJsonArray("favourites");
            synchronized (favourites) {
                for (int i = 0; i < favourites.size(); i++) {
                    JsonObject f = favourites.get(i).getAsJsonObject();
                    if (f.get("user_id").getAsInt() == userId && f.get("shop_id").getAsInt() == shopId) {
                        favourites.remove(i);
                        return BackendServer.ok(new JsonPrimitive(0));
                    }
                }
                prepend(favourites, record(favourites, userId, shopId));
            }
            return BackendServer.ok(new JsonPrimitive(1));
        });
    }

    /** Records that the user opened the store's detail page: its footprint moves to the top. For App.Shop.Shopdata. */
    public static void visited(BackendServer server, int userId, int shopId) {
        JsonArray footprints = server.data("account").getAsJsonArray("footprints");
        synchronized (footprints) {
            for (int i = footprints.size() - 1; i >= 0; i--) {
                JsonObject f = footprints.get(i).getAsJsonObject();
                if (f.get("user_id").getAsInt() == userId && f.get("shop_id").getAsInt() == shopId) footprints.remove(i);
            }
            prepend(footprints, record(footprints, userId, shopId));
        }
    }

    /** Whether the store is one of the user's favourites (the detail page's is_coll). */
    public static boolean isFavourite(BackendServer server, int userId, int shopId) {
        for (JsonElement e : server.data("account").getAsJsonArray("favourites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsInt() == userId && f.get("shop_id").getAsInt() == shopId) return true;
        }
        return false;
    }

    /** A store of stores.json (the one store table) with its first picture. */
    static JsonObject store(BackendServer server, int shopId) {
        for (JsonElement e : server.data("stores").getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("id").getAsInt() != shopId) continue;
            JsonObject row = s.deepCopy();
            row.add("img", s.getAsJsonArray("img").get(0));
            return row;
        }
        return null;
    }

    /** A store as the footprint and favourite lists show it, with its distance from the lon/lat sent. */
    static JsonObject storeRow(BackendServer server, int shopId, BackendServer.Request r) {
        JsonObject store = store(server, shopId);
        if (store == null) return null;
        JsonObject row = new JsonObject();
        row.addProperty("bid", shopId);
        row.addProperty("name", store.get("name").getAsString());
        row.addProperty("img", server.url() + store.get("img").getAsString());
        row.addProperty("street_name", ClassificationActions.streetName(server, store));
        row.addProperty("address", store.get("address").getAsString());
        row.addProperty("juli", distance(r.get("lon"), r.get("lat"), store.get("lon").getAsDouble(), store.get("lat").getAsDouble()));
        row.add("cate", ClassificationActions.categoryNames(server, store));
        return row;
    }

    /** "850m" or "3.2km" between the point sent and the store; "" when no point was sent. */
    static String distance(String lon, String lat, double storeLon, double storeLat) {
        double lon1, lat1;
        try {
            lon1 = Double.parseDouble(lon);
            lat1 = Double.parseDouble(lat);
        } catch (NumberFormatException e) {
            return "";
        }
        double dLat = Math.toRadians(storeLat - lat1), dLon = Math.toRadians(storeLon - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(storeLat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double metres = 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000);
    }

    private static JsonObject record(JsonArray list, int userId, int shopId) {
        int id = 0;
        for (JsonElement e : list) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id + 1);
        entry.addProperty("user_id", userId);
        entry.addProperty("shop_id", shopId);
        entry.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return entry;
    }

    private static void prepend(JsonArray list, JsonObject entry) {
        JsonArray rest = list.deepCopy();
        while (list.size() > 0) list.remove(0);
        list.add(entry);
        list.addAll(rest);
    }

    private static JsonObject loggedIn(BackendServer server, BackendServer.Request r) {
        int userId = server.userOf(r);
        return userId < 0 ? null : server.userById(userId);
    }

    private static boolean takeCode(BackendServer server, String mobile, String vcode) {
        String code = server.smsCodes.get(mobile);
        if (code == null || !code.equals(vcode)) return false;
        server.smsCodes.remove(mobile);
        return true;
    }
}
