// Part of the backend stand-in (see BackendServer): the search screens' actions (hot words, live
// suggestions, the keyword/category result list) and the free-charge menu that the free-charge
// search list shows one tab per category of; stores come from classification.json, the rest from
// search.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SearchActions {

    static void register(BackendServer server) {
        JsonObject data = server.data("search");

        server.on("App.Cate.Search", r -> {
            JsonArray hot = new JsonArray();
            for (JsonElement word : data.getAsJsonArray("hot")) {
                JsonObject item = new JsonObject();
                item.addProperty("name", word.getAsString());
                hot.add(item);
            }
            return BackendServer.ok(hot);
        });
        // Categories (type 1) whose name holds the key, then the district's stores (type 2).
        server.on("App.Cate.Lianxiang", r -> {
            String key = r.get("key").trim();
            JsonArray found = new JsonArray();
            if (key.isEmpty()) return BackendServer.ok(JsonNull.INSTANCE);
            addCategories(server.data("classification").getAsJsonArray("categories"), key, found);
            double[] from = ClassificationActions.origin(r, CityActions.area(server, r.get("code")));
            for (JsonObject store : ClassificationActions.stores(server, r.get("code"))) {
                if (!store.get("name").getAsString().contains(key)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", store.get("id").getAsInt());
                item.addProperty("name", store.get("name").getAsString());
                item.addProperty("type", 2);
                item.addProperty("juli", ClassificationActions.juli(ClassificationActions.distance(store, from)));
                item.addProperty("address", store.get("address").getAsString());
                found.add(item);
            }
            return BackendServer.ok(found.size() == 0 ? JsonNull.INSTANCE : found);
        });
        // Stores of the district in the category fenlei_id, or whose name, address or category
        // names hold the keyword; PAGE_SIZE a page, data null past the end.
        server.on("App.Cate.Shoplist", r -> {
            int cate = r.getInt("fenlei_id");
            String name = r.get("name").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject store : ClassificationActions.stores(server, r.get("code"))) {
                boolean match = cate != 0 ? ClassificationActions.inCategory(store, cate)
                        : !name.isEmpty() && (store.get("name").getAsString().contains(name)
                        || store.get("address").getAsString().contains(name)
                        || ClassificationActions.categoryNames(server, store).toString().contains(name));
                if (match) found.add(store);
            }
            double[] from = ClassificationActions.origin(r, CityActions.area(server, r.get("code")));
            JsonArray list = new JsonArray();
            for (JsonObject store : ClassificationActions.page(found, r.getInt("page"))) {
                list.add(ClassificationActions.row(server, store, from));
            }
            return BackendServer.ok(list.size() == 0 ? JsonNull.INSTANCE : list);
        });
        // The free-charge menu: activity grid, one tab per category, and the districts of the city
        // with their towns for the store filter.
        server.on("App.Aymdc.Gd", r -> {
            if (CityActions.area(server, r.get("code")) == null) return BackendServer.fail(400, "该城市暂未开通");
            JsonObject menu = data.getAsJsonObject("freeCharge").deepCopy();
            for (JsonElement m : menu.getAsJsonArray("menu")) {
                JsonObject item = m.getAsJsonObject();
                item.addProperty("img", server.url() + item.get("img").getAsString());
            }
            JsonArray quxian = new JsonArray();
            JsonObject area = CityActions.area(server, r.get("code"));
            if (area != null) {
                JsonObject district = new JsonObject();
                district.addProperty("id", area.get("code").getAsInt());
                district.addProperty("name", area.get("name").getAsString());
                district.addProperty("ji", 1);
                JsonArray towns = new JsonArray();
                for (JsonElement s : area.getAsJsonArray("streets")) {
                    JsonObject town = new JsonObject();
                    town.addProperty("id", s.getAsJsonObject().get("id").getAsInt());
                    town.addProperty("name", s.getAsJsonObject().get("name").getAsString());
                    town.addProperty("ji", 2);
                    towns.add(town);
                }
                district.add("all", towns);
                quxian.add(district);
            }
            menu.add("quxian", quxian);
            return BackendServer.ok(menu);
        });
    }

    private static void addCategories(JsonArray level, String key, JsonArray found) {
        for (JsonElement c : level) {
            JsonObject category = c.getAsJsonObject();
            if (category.get("name").getAsString().contains(key)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", category.get("id").getAsInt());
                item.addProperty("name", category.get("name").getAsString());
                item.addProperty("type", 1);
                found.add(item);
            }
            if (category.has("all")) addCategories(category.getAsJsonArray("all"), key, found);
        }
    }
}
