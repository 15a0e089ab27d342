// Part of the backend stand-in (see BackendServer): store details, favourites, reports and the
// store's own lists (the detail page's tabs), seeded from stores.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class StoreActions {

    /** Rows per page of every paged list of this file and CouponActions. */
    static final int PAGE = 5;

    static void register(BackendServer server) {
        JsonObject data = server.data("stores");

        // One store with its distance from the caller, whether the user favourited it and its tabs;
        // a logged-in user's view is kept as a footprint (the account actions keep both lists).
        server.on("App.Shop.Shopdata", r -> {
            JsonObject store = store(data, r.getInt("id"));
            if (store == null || !MerchantActions.listed(store)) return BackendServer.fail(400, "店铺不存在");
            int userId = server.userOf(r);
            JsonObject reply = new JsonObject();
            for (String key : new String[]{"id", "uid", "usersig", "name", "address", "lat", "lon", "weixin",
                    "work_week", "work_time_q", "work_time_z", "ismaidan", "ishuiyuan", "mobile", "menu"}) {
                reply.add(key, store.get(key));
            }
            reply.addProperty("street_name", ClassificationActions.streetName(server, store));
            reply.add("cate", ClassificationActions.categoryNames(server, store));
            reply.add("img", urls(server, store.getAsJsonArray("img")));
            reply.add("img2", urls(server, store.getAsJsonArray("img2")));
            reply.addProperty("juli", distance(store, r.get("lon"), r.get("lat")));
            // is_shop 0: the user has no settled store of their own (the legacy page then offers store entry)
            reply.addProperty("is_shop", userId >= 0 && !MerchantActions.settled(data.getAsJsonArray("stores"), userId).isEmpty() ? 1 : 0);
            reply.addProperty("is_coll", userId >= 0 && AccountActions.isFavourite(server, userId, r.getInt("id")) ? 1 : 0);
            if (userId >= 0) {
                AccountActions.visited(server, userId, r.getInt("id"));
            }
            return BackendServer.ok(reply);
        });
        // Report of wrong information: type 1 name, 2 phone, 3 address, 4 lease; var the answer.
        server.on("App.Shop.Addfankui", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            if (store(data, r.getInt("id")) == null) return BackendServer.fail(400, "店铺不存在");
            int type = r.getInt("type");
            if (type < 1 || type > 4 || r.get("var").isEmpty()) return BackendServer.fail(400, "请选择您要反馈的问题");
            JsonObject report = new JsonObject();
            report.addProperty("user_id", userId);
            report.addProperty("id", r.getInt("id"));
            report.addProperty("type", type);
            report.addProperty("var", r.get("var"));
            if (!data.has("reports")) data.add("reports", new JsonArray());
            data.getAsJsonArray("reports").add(report);
            return BackendServer.ok(new JsonArray());
        });

        // Nearby: the other listed stores of the store's city, nearest to it first.
        server.on("App.Shop.Shoptype0", r -> {
            JsonObject store = store(data, r.getInt("id"));
            if (store == null) return BackendServer.fail(400, "店铺不存在");
            JsonArray rows = new JsonArray();
            objects(data.getAsJsonArray("stores"))
                    .filter(s -> s != store && s.get("code").equals(store.get("code")) && MerchantActions.listed(s))
                    .sorted(java.util.Comparator.comparingDouble(s -> km(s, store.get("lon").getAsString(), store.get("lat").getAsString())))
                    .forEach(s -> rows.add(listRow(server, s, r.get("lon"), r.get("lat"))));
            return BackendServer.ok(page(rows, r.getInt("page")));
        });
        server.on("App.Shop.Shoptype2", r -> {
            JsonObject store = store(data, r.getInt("id"));
            return store == null ? BackendServer.fail(400, "店铺不存在") : BackendServer.ok(store.get("scope"));
        });
        for (String type : new String[]{"1", "3", "6", "7", "21", "22", "23", "24", "25", "26", "27", "28", "29"}) {
            server.on("App.Shop.Shoptype" + type, r -> {
                JsonObject store = store(data, r.getInt("id"));
                if (store == null) return BackendServer.fail(400, "店铺不存在");
                JsonObject items = store.getAsJsonObject("items");
                JsonArray rows = new JsonArray();
                if (items.has(type)) {
                    for (JsonElement item : items.getAsJsonArray(type)) rows.add(withUrls(server, item.getAsJsonObject()));
                }
                return BackendServer.ok(page(rows, r.getInt("page")));
            });
        }
        // Deleting a dynamic: only its author may.
        server.on("App.Aadongtai.Dtdel", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            for (JsonElement s : data.getAsJsonArray("stores")) {
                JsonObject items = s.getAsJsonObject().getAsJsonObject("items");
                if (!items.has("1")) continue;
                for (JsonElement d : items.getAsJsonArray("1")) {
                    if (d.getAsJsonObject().get("id").getAsInt() != r.getInt("id")) continue;
                    if (d.getAsJsonObject().get("uid").getAsInt() != userId) return BackendServer.fail(400, "只能删除自己的动态");
                    items.getAsJsonArray("1").remove(d);
                    return BackendServer.ok(new JsonArray());
                }
            }
            return BackendServer.fail(400, "动态不存在");
        });

        // Legacy detail page: the city's banner (its recommended stores are the district's, App.Index.Shoplist).
        server.on("App.Advert.Shopdata", r -> {
            JsonArray rows = new JsonArray();
            JsonObject adverts = data.getAsJsonObject("adverts");
            if (adverts.has(r.get("code"))) {
                for (JsonElement a : adverts.getAsJsonArray(r.get("code"))) rows.add(withUrls(server, a.getAsJsonObject()));
            }
            return BackendServer.ok(rows);
        });
    }

    static java.util.stream.Stream<JsonObject> objects(JsonArray array) {
        return java.util.stream.StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    static JsonObject store(JsonObject data, int id) {
        for (JsonElement s : data.getAsJsonArray("stores")) {
            if (s.getAsJsonObject().get("id").getAsInt() == id) return s.getAsJsonObject();
        }
        return null;
    }

    /** One store as a list row (SearchListBean / HomeStaggeredBean fields). */
    static JsonObject listRow(BackendServer server, JsonObject s, String lon, String lat) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "name", "address", "biaoqian"}) row.add(key, s.get(key));
        row.addProperty("street_name", ClassificationActions.streetName(server, s));
        row.add("cate", ClassificationActions.categoryNames(server, s));
        row.addProperty("img", server.url() + s.getAsJsonArray("img").get(0).getAsString());
        row.addProperty("juli", distance(s, lon, lat));
        return row;
    }

    /** Rows of page (1-based); null data for an empty page, which the screens read as the end. */
    static JsonElement page(JsonArray rows, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE;
        if (from >= rows.size()) return JsonNull.INSTANCE;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE, rows.size()); i++) out.add(rows.get(i));
        return out;
    }

    static JsonArray urls(BackendServer server, JsonArray paths) {
        JsonArray out = new JsonArray();
        for (JsonElement p : paths) out.add(MerchantActions.abs(server, p.getAsString()));
        return out;
    }

    /** A copy of item whose image fields (a "files/..." path or a list of them) point at the server. */
    static JsonObject withUrls(BackendServer server, JsonObject item) {
        JsonObject out = item.deepCopy();
        for (String key : item.keySet()) {
            JsonElement v = item.get(key);
            if (v.isJsonPrimitive() && v.getAsString().startsWith("files/")) out.addProperty(key, server.url() + v.getAsString());
            if (v.isJsonArray() && v.getAsJsonArray().size() > 0 && v.getAsJsonArray().get(0).getAsString().startsWith("files/")) {
                out.add(key, urls(server, v.getAsJsonArray()));
            }
        }
        return out;
    }

    /** Great-circle distance in km from the point to the store; +inf without a point. */
    static double km(JsonObject store, String lon, String lat) {
        try {
            double lo1 = Math.toRadians(Double.parseDouble(lon)), la1 = Math.toRadians(Double.parseDouble(lat));
            double lo2 = Math.toRadians(store.get("lon").getAsDouble()), la2 = Math.toRadians(store.get("lat").getAsDouble());
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            return 2 * 6371 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return Double.POSITIVE_INFINITY;
        }
    }

    /** The distance as the lists show it ("850m", "1.2km"), empty without a point. */
    static String distance(JsonObject store, String lon, String lat) {
        double km = km(store, lon, lat);
        if (Double.isInfinite(km)) return "";
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }
}
