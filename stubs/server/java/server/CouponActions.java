// Part of the backend stand-in (see BackendServer): the city's coupons (vouchers, discount and VIP
// coupons) with their town and type filters, seeded from coupons.json and the stores of stores.json;
// the towns are city.json's (App.Cate.Jie in ClassificationActions), by their id.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class CouponActions {

    static void register(BackendServer server) {
        JsonObject stores = server.data("stores");
        JsonArray coupons = server.data("coupons").getAsJsonArray("coupons");

        // Store types of the city for the coupon filter (type 1), "all" first.
        server.on("App.Cate.Onecat", r -> {
            JsonArray rows = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("id", 0);
            all.addProperty("name", "全部");
            rows.add(all);
            JsonObject types = stores.getAsJsonObject("shop_types");
            if (types.has(r.get("code"))) rows.addAll(types.getAsJsonArray(r.get("code")));
            return BackendServer.ok(rows);
        });
        for (String kind : new String[]{"Daijinjuan", "Youhui", "Zhuanxiang"}) {
            server.on("App.Aajuan." + kind, r -> {
                String lon = r.get("lon"), lat = r.get("lat");
                List<JsonObject[]> found = StoreActions.objects(coupons)
                        .filter(c -> c.get("kind").getAsString().equals(kind))
                        .map(c -> new JsonObject[]{c, StoreActions.store(stores, c.get("shop_id").getAsInt())})
                        .filter(p -> p[1].get("code").getAsString().equals(r.get("code")))
                        .filter(p -> r.getInt("street_id") == 0 || p[1].get("street_id").getAsInt() == r.getInt("street_id"))
                        .filter(p -> r.getInt("cate_id") == 0 || p[1].get("cate_id").getAsInt() == r.getInt("cate_id"))
                        .collect(Collectors.toList());
                if (r.getInt("paixu") == 1) found.sort(Comparator.comparingDouble(p -> StoreActions.km(p[1], lon, lat)));
                JsonArray rows = new JsonArray();
                for (JsonObject[] p : found) {
                    JsonObject c = p[0], s = p[1];
                    int left = c.get("total").getAsInt() - c.get("taken").getAsInt();
                    JsonObject row = new JsonObject();
                    row.add("id", c.get("id"));
                    row.addProperty("bimg", server.url() + s.getAsJsonArray("img").get(0).getAsString());
                    row.add("shopname", s.get("name"));
                    row.addProperty("street_name", ClassificationActions.streetName(server, s));
                    row.addProperty("juli", StoreActions.distance(s, lon, lat));
                    row.add("d_price", c.get("d_price"));
                    // status 0 can still be had, 1 sold out
                    row.addProperty("status", left > 0 ? 0 : 1);
                    row.addProperty("num", String.valueOf(left));
                    for (String key : new String[]{"x_price", "diejia", "type", "xianzhi", "gailv"}) {
                        if (c.has(key)) row.add(key, c.get(key));
                    }
                    rows.add(row);
                }
                return BackendServer.ok(StoreActions.page(rows, r.getInt("page")));
            });
        }
    }
}
