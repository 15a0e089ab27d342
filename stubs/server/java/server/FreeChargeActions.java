// Part of the backend stand-in (see BackendServer): the free-charge tab (免单, App.Aymdc.*), seeded
// from freecharge.json: the activity grid, modules, flash sale and category tabs, the winners ticker,
// and the stores of a category (stores.json's, with their free-charge fields) filtered by area and
// type, sorted and paged; the city label and the area filter are city.json's.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class FreeChargeActions {

    static final int PAGE_SIZE = 5;

    static void register(BackendServer server) {
        JsonObject seed = server.data("freecharge");

        server.on("App.Aymdc.City", r -> {
            JsonObject area = CityActions.area(server, r.get("code"));
            if (area == null) return BackendServer.fail(400, "该城市暂未开通");
            return BackendServer.ok(area.get("name"));
        });

        // The tab's menu: activity grid, modules, flash sale, one tab per category, and the
        // city's districts for the area filter.
        server.on("App.Aymdc.Gd", r -> {
            String code = r.get("code");
            JsonObject data = new JsonObject();
            data.add("menu", withUrls(server, seed.getAsJsonArray("menu")));
            data.add("mokuai", withUrls(server, seed.getAsJsonArray("mokuai")));
            JsonObject miaosha = seed.getAsJsonObject("miaosha").deepCopy();
            miaosha.addProperty("img", server.url() + miaosha.get("img").getAsString());
            data.add("miaosha", miaosha);
            JsonArray cate = new JsonArray();
            for (JsonElement c : seed.getAsJsonArray("cate")) {
                JsonObject tab = new JsonObject();
                tab.add("id", c.getAsJsonObject().get("id"));
                tab.add("name", c.getAsJsonObject().get("name"));
                cate.add(tab);
            }
            data.add("cate", cate);
            data.add("quxian", district(CityActions.area(server, code)));
            return BackendServer.ok(data);
        });

        // The winners ticker, total amount and participant count of the city.
        server.on("App.Aymdc.Dt", r -> {
            String code = r.get("code");
            JsonArray huojiang = new JsonArray();
            for (JsonElement w : seed.getAsJsonArray("winners")) {
                JsonObject winner = w.getAsJsonObject();
                if (!winner.get("code").getAsString().equals(code)) continue;
                JsonObject item = new JsonObject();
                item.add("title", winner.get("title"));
                item.addProperty("img", server.url() + winner.get("img").getAsString());
                huojiang.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("huojiang", huojiang);
            JsonElement amount = seed.getAsJsonObject("amount").get(code);
            JsonElement count = seed.getAsJsonObject("participants").get(code);
            data.addProperty("jine", amount == null ? "0" : amount.getAsString());
            data.addProperty("renshu", count == null ? "0" : count.getAsString());
            return BackendServer.ok(data);
        });

        // Second-level types of a category: "全部" (ji 1, the category itself) then its types (ji 2).
        server.on("App.Aymdc.Ercate", r -> {
            JsonObject cate = find(seed.getAsJsonArray("cate"), r.getInt("type"));
            if (cate == null) return BackendServer.fail(400, "分类不存在");
            JsonArray data = new JsonArray();
            data.add(type(cate.get("id").getAsInt(), "全部", 1));
            for (JsonElement sub : cate.getAsJsonArray("sub")) {
                data.add(type(sub.getAsJsonObject().get("id").getAsInt(), sub.getAsJsonObject().get("name").getAsString(), 2));
            }
            return BackendServer.ok(data);
        });

        // Stores of the city in category cid (cji 1) or type cid (cji 2), in district qid (qji 1)
        // or town qid (qji 2), 0 meaning anywhere, matching key, sorted by paixu, paged.
        server.on("App.Aymdc.Lb", r -> {
            String code = r.get("code");
            int cid = r.getInt("cid");
            int qid = r.getInt("qid");
            String key = r.get("key");
            double[] from = ClassificationActions.origin(r, CityActions.area(server, code));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("stores")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                JsonObject store = StoreActions.store(server.data("stores"), s.get("id").getAsInt());
                if (!store.get("code").getAsString().equals(code)) continue;
                if (cid != 0 && s.get(r.getInt("cji") == 2 ? "sub" : "cate").getAsInt() != cid) continue;
                if (qid != 0 && store.get(r.getInt("qji") == 2 ? "street_id" : "code").getAsInt() != qid) continue;
                if (!key.isEmpty() && !store.get("name").getAsString().contains(key)) continue;
                s.add("bname", store.get("name"));
                s.addProperty("street_name", ClassificationActions.streetName(server, store));
                s.addProperty("juli", ClassificationActions.distance(store, from));
                found.add(s);
            }
            found.sort(order(r.getInt("paixu")));
            int page = Math.max(1, r.getInt("page"));
            JsonArray list = new JsonArray();
            String bid = "";
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                JsonObject s = found.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("img", server.url() + "files/store" + s.get("id").getAsInt() + ".png");
                item.add("bname", s.get("bname"));
                item.addProperty("cate", find(seed.getAsJsonArray("cate"), s.get("cate").getAsInt()).get("name").getAsString());
                item.add("street_name", s.get("street_name"));
                item.addProperty("juli", ClassificationActions.juli(s.get("juli").getAsDouble()));
                JsonArray labels = new JsonArray();
                labels.add("免单");
                item.add("biaoqian", labels);
                JsonArray hd = new JsonArray();
                JsonObject deal = new JsonObject();
                deal.addProperty("type", 1);
                deal.addProperty("title", s.get("bname").getAsString() + "套餐");
                deal.addProperty("x_price", s.get("price").getAsString());
                deal.addProperty("o_price", String.valueOf(s.get("price").getAsInt() * 100 / (100 - s.get("ratio").getAsInt())));
                hd.add(deal);
                item.add("hd", hd);
                item.addProperty("url", "https://h5.example/h5/#/shop?shop_id=" + s.get("id").getAsInt());
                list.add(item);
                bid = s.get("id").getAsString();
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("bid", bid);
            return BackendServer.ok(data);
        });
    }

    /** paixu: 1 nearest, 6/7 sales up/down, 8/9 price up/down, 10/11 discount ratio up/down. */
    private static Comparator<JsonObject> order(int paixu) {
        String field;
        switch (paixu) {
            case 6: case 7: field = "sales"; break;
            case 8: case 9: field = "price"; break;
            case 10: case 11: field = "ratio"; break;
            default: field = "juli";
        }
        Comparator<JsonObject> up = Comparator.comparingDouble(s -> s.get(field).getAsDouble());
        return paixu == 7 || paixu == 9 || paixu == 11 ? up.reversed() : up;
    }

    private static JsonObject type(int id, String name, int ji) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("name", name);
        t.addProperty("ji", ji);
        return t;
    }

    private static JsonObject find(JsonArray items, int id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** A district of city.json with its towns after a "全部" row for the whole district, the free-charge area filter. */
    private static JsonArray district(JsonObject area) {
        JsonArray quxian = new JsonArray();
        if (area == null) return quxian;
        JsonObject district = type(area.get("code").getAsInt(), area.get("name").getAsString(), 1);
        JsonArray towns = new JsonArray();
        towns.add(type(area.get("code").getAsInt(), "全部" + area.get("name").getAsString(), 1));
        for (JsonElement s : area.getAsJsonArray("streets")) {
            towns.add(type(s.getAsJsonObject().get("id").getAsInt(), s.getAsJsonObject().get("name").getAsString(), 2));
        }
        district.add("all", towns);
        quxian.add(district);
        return quxian;
    }

    /** A copy of grid or module items with their images (and those of an "all" list) at this server. */
    private static JsonArray withUrls(BackendServer server, JsonArray items) {
        JsonArray copy = items.deepCopy();
        for (JsonElement e : copy) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("img", server.url() + item.get("img").getAsString());
            if (!item.has("all")) item.add("all", new JsonArray());
            for (JsonElement a : item.getAsJsonArray("all")) {
                a.getAsJsonObject().addProperty("img", server.url() + a.getAsJsonObject().get("img").getAsString());
            }
        }
        return copy;
    }
}
