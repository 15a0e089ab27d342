// Part of the backend stand-in (see BackendServer): what the legacy home page (HomeFragment) calls
// beside the shared actions: its menu (nav grid, modules, street tabs, categories) and its
// staggered store grid, both for an open district of city.json, the stores from stores.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class LegacyActions {

    static void register(BackendServer server) {
        JsonObject legacy = server.data("legacy");

        // Nav grid and modules from legacy.json; a "全部" street and category (id 0) lead the tabs.
        server.on("App.Index.Menulist", r -> {
            JsonObject area = CityActions.area(server, r.get("code"));
            if (area == null || !area.get("open").getAsBoolean()) return BackendServer.fail(400, "该城市暂未开通");
            JsonObject data = new JsonObject();
            data.add("daohang", server.withUrls(legacy.getAsJsonArray("daohang")));
            data.add("mokuai", server.withUrls(legacy.getAsJsonArray("mokuai")));
            JsonArray streets = new JsonArray();
            streets.add(street(0, "全部"));
            for (JsonElement s : area.getAsJsonArray("streets")) {
                streets.add(street(s.getAsJsonObject().get("id").getAsInt(), s.getAsJsonObject().get("name").getAsString()));
            }
            data.add("jiedao", streets);
            JsonArray cates = new JsonArray();
            cates.add(cate(0, "全部"));
            for (JsonElement c : server.data("classification").getAsJsonArray("categories")) {
                cates.add(cate(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject().get("name").getAsString()));
            }
            data.add("fenlei", cates);
            return BackendServer.ok(data);
        });

        // The district's stores by street and category, 10 a page, data null past the end; a district
        // without classification stores answers 400.
        server.on("App.Index.Shoplist", r -> {
            List<JsonObject> stores = ClassificationActions.stores(server, r.get("code"));
            JsonObject area = CityActions.area(server, r.get("code"));
            if (stores.isEmpty() || area == null) return BackendServer.fail(400, "暂无店铺");
            int street = r.getInt("street_id");
            int cate = r.getInt("fenlei_id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : stores) {
                if (s.get("id").getAsInt() == r.getInt("shopid")) continue;
                if (street != 0 && s.get("street_id").getAsInt() != street) continue;
                if (cate != 0 && !ClassificationActions.inCategory(s, cate)) continue;
                found.add(s);
            }
            List<JsonObject> page = ClassificationActions.page(found, r.getInt("page"));
            if (page.isEmpty()) return BackendServer.ok(JsonNull.INSTANCE);
            double[] from = ClassificationActions.origin(r, area);
            JsonArray rows = new JsonArray();
            for (JsonObject s : page) {
                JsonObject row = ClassificationActions.row(server, s, from);
                row.addProperty("type", 1);
                row.addProperty("status", 1);
                row.add("mobile", s.get("mobile"));
                row.addProperty("weixin", s.get("weixin").getAsString());
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });
    }

    private static JsonObject street(int id, String name) {
        JsonObject street = new JsonObject();
        street.addProperty("street_id", id);
        street.addProperty("street_name", name);
        return street;
    }

    private static JsonObject cate(int id, String name) {
        JsonObject cate = new JsonObject();
        cate.addProperty("id", id);
        cate.addProperty("name", name);
        return cate;
    }
}
