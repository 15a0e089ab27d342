// Part of the backend stand-in (see BackendServer): the search screens' actions (hot words, live
// suggestions, the keyword/category result list); stores come from stores.json, the rest from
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
