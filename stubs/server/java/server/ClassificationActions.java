// Part of the backend stand-in (see BackendServer): the classification tab's actions (towns of a
// district, the three-level industry tree, the channel menu and the filtered, sorted, paged store
// list), answered from classification.json, the store table of stores.json and the region table of city.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ClassificationActions {

    static final int PAGE_SIZE = 10;

    static void register(BackendServer server) {
        JsonObject data = server.data("classification");

        // Towns of a district, after an "all" entry (street_id 0) that the tab selects first.
        server.on("App.Cate.Jie", r -> {
            JsonArray towns = new JsonArray();
            JsonObject area = CityActions.area(server, r.get("code"));
            if (area == null) return BackendServer.fail(400, "该城市暂未开通");
            towns.add(town(0, "全部"));
            for (JsonElement s : area.getAsJsonArray("streets")) {
                towns.add(town(s.getAsJsonObject().get("id").getAsInt(), s.getAsJsonObject().get("name").getAsString()));
            }
            return BackendServer.ok(towns);
        });
        // The industry tree; each list of children starts with "全部<parent>" carrying the parent's id.
        server.on("App.Cate.All", r -> {
            JsonArray tree = new JsonArray();
            tree.add(type(0, "全部分类", new JsonArray()));
            for (JsonElement one : data.getAsJsonArray("categories")) {
                JsonObject first = one.getAsJsonObject();
                JsonArray twos = new JsonArray();
                twos.add(type(first.get("id").getAsInt(), "全部" + first.get("name").getAsString(), new JsonArray()));
                for (JsonElement two : first.getAsJsonArray("all")) {
                    JsonObject second = two.getAsJsonObject();
                    JsonArray threes = new JsonArray();
                    if (second.getAsJsonArray("all").size() > 0) {
                        threes.add(type(second.get("id").getAsInt(), "全部" + second.get("name").getAsString(), null));
                        for (JsonElement three : second.getAsJsonArray("all")) {
                            threes.add(type(three.getAsJsonObject().get("id").getAsInt(), three.getAsJsonObject().get("name").getAsString(), null));
                        }
                    }
                    twos.add(type(second.get("id").getAsInt(), second.get("name").getAsString(), threes));
                }
                tree.add(type(first.get("id").getAsInt(), first.get("name").getAsString(), twos));
            }
            return BackendServer.ok(tree);
        });
        server.on("App.Cate.Daohang", r -> {
            JsonArray menu = new JsonArray();
            for (JsonElement m : data.getAsJsonArray("menu")) {
                JsonObject item = m.getAsJsonObject().deepCopy();
                item.addProperty("img", server.url() + item.get("img").getAsString());
                menu.add(item);
            }
            return BackendServer.ok(menu);
        });
        // Stores of an open district, filtered by town, category and keyword, sorted smart (desc 1)
        // or nearest first (desc 0), PAGE_SIZE a page; a page past the end has no "list". A district
        // not open answers type 0 with a title, which the tab shows instead of its filters.
        server.on("App.Azshop.Shoplist", r -> {
            JsonObject reply = new JsonObject();
            JsonObject area = CityActions.area(server, r.get("code"));
            if (area == null || !area.get("open").getAsBoolean()) {
                reply.addProperty("type", 0);
                reply.addProperty("title", "该城市暂未开通");
                return BackendServer.ok(reply);
            }
            reply.addProperty("type", 1);
            reply.addProperty("title", "");
            int street = r.getInt("street_id");
            int cate = r.getInt("fenlei_id");
            String name = r.get("name").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject store : stores(server, r.get("code"))) {
                if (street != 0 && store.get("street_id").getAsInt() != street) continue;
                if (cate != 0 && !inCategory(store, cate)) continue;
                if (!name.isEmpty() && !store.get("name").getAsString().contains(name)) continue;
                found.add(store);
            }
            double[] from = origin(r, area);
            if (r.getInt("desc") == 0) found.sort(Comparator.comparingDouble(s -> distance(s, from)));
            JsonArray list = new JsonArray();
            for (JsonObject store : page(found, r.getInt("page"))) {
                JsonObject row = row(server, store, from);
                row.add("mobile", store.get("mobile"));
                row.addProperty("weixin", store.get("weixin").getAsString());
                row.addProperty("dongtai", store.get("dongtai").getAsString());
                row.addProperty("lat", store.get("lat").getAsString());
                row.addProperty("lon", store.get("lon").getAsString());
                list.add(row);
            }
            if (list.size() > 0) reply.add("list", list);
            return BackendServer.ok(reply);
        });
    }

    /** The listed stores of a district code (MerchantActions.listed), in the order of the data file. */
    static List<JsonObject> stores(BackendServer server, String code) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement s : server.data("stores").getAsJsonArray("stores")) {
            if (s.getAsJsonObject().get("code").getAsString().equals(code) && MerchantActions.listed(s.getAsJsonObject())) stores.add(s.getAsJsonObject());
        }
        return stores;
    }

    static boolean inCategory(JsonObject store, int cate) {
        for (JsonElement id : store.getAsJsonArray("cate")) {
            if (id.getAsInt() == cate) return true;
        }
        return false;
    }

    /** Names of the store's categories, first level first. */
    static JsonArray categoryNames(BackendServer server, JsonObject store) {
        JsonArray names = new JsonArray();
        JsonArray level = server.data("classification").getAsJsonArray("categories");
        for (JsonElement id : store.getAsJsonArray("cate")) {
            JsonArray next = new JsonArray();
            for (JsonElement c : level) {
                if (c.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                    names.add(c.getAsJsonObject().get("name").getAsString());
                    if (c.getAsJsonObject().has("all")) next = c.getAsJsonObject().getAsJsonArray("all");
                }
            }
            level = next;
        }
        return names;
    }

    /** The list row fields every store list shares. */
    static JsonObject row(BackendServer server, JsonObject store, double[] from) {
        JsonObject row = new JsonObject();
        row.addProperty("id", store.get("id").getAsInt());
        row.addProperty("name", store.get("name").getAsString());
        row.addProperty("img", server.url() + store.getAsJsonArray("img").get(0).getAsString());
        row.addProperty("address", store.get("address").getAsString());
        row.addProperty("juli", juli(distance(store, from)));
        row.addProperty("street_name", streetName(server, store));
        row.add("cate", categoryNames(server, store));
        row.add("biaoqian", store.get("biaoqian"));
        return row;
    }

    static List<JsonObject> page(List<JsonObject> all, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** lon/lat of the request, or the district's centre when the user's location is unknown. */
    static double[] origin(BackendServer.Request r, JsonObject area) {
        try {
            return new double[]{Double.parseDouble(r.get("lon")), Double.parseDouble(r.get("lat"))};
        } catch (NumberFormatException e) {
            return area == null ? new double[]{0, 0}
                    : new double[]{area.get("lng").getAsDouble(), area.get("lat").getAsDouble()};
        }
    }

    /** Kilometres between a store and a point, on a sphere. */
    static double distance(JsonObject store, double[] from) {
        double lat1 = Math.toRadians(store.get("lat").getAsDouble()), lat2 = Math.toRadians(from[1]);
        double dLat = lat2 - lat1, dLon = Math.toRadians(from[0] - store.get("lon").getAsDouble());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    static String juli(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    /** The name of the store's town in city.json. */
    static String streetName(BackendServer server, JsonObject store) {
        JsonObject town = town(server, store);
        return town == null ? "" : town.get("name").getAsString();
    }

    /** The store's town in city.json (its street_id is the town's id there), or null. */
    static JsonObject town(BackendServer server, JsonObject store) {
        JsonObject area = CityActions.area(server, store.get("code").getAsString());
        for (JsonElement s : area == null ? new JsonArray() : area.getAsJsonArray("streets")) {
            if (s.getAsJsonObject().get("id").getAsInt() == store.get("street_id").getAsInt()) return s.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject town(int id, String name) {
        JsonObject town = new JsonObject();
        town.addProperty("street_id", id);
        town.addProperty("street_name", name);
        return town;
    }

    private static JsonObject type(int id, String name, JsonArray children) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("name", name);
        if (children != null) type.add("all", children);
        return type;
    }
}
