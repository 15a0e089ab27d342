// Part of the backend stand-in (see BackendServer): the local classified channels (recruitment, shop
// rental, recycling, local services, shop transfer, franchise, shop for sale, new-store openings,
// store celebrations). Each channel's banner, towns, categories, ranges and publish permission, and its
// posts from channels.json, filtered by city, town, category and range, and paged.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class ChannelActions {

    static final int PAGE_SIZE = 10;

    static void register(BackendServer server) {
        JsonObject data = server.data("channels");

        server.on("App.Index.Getarea", r -> list(data.getAsJsonObject("areas"), r.get("code")));

        for (String channel : new String[]{"Zhaopin", "Chuzu", "Huishou", "Fuwu", "Zhuanrang", "Jiameng", "Chushou", "Kaiye", "Dianqing"}) {
            server.on("App.Advert." + channel, r -> BackendServer.ok(server.withUrls(data.getAsJsonObject("adverts").getAsJsonArray(channel))));
        }
        for (String channel : new String[]{"Zhaopin", "Huishou", "Fuwu", "Zhuanrang", "Jiameng", "Chushou", "Dianqing"}) {
            server.on("App." + channel + ".Cate", r -> BackendServer.ok(server.withUrls(data.getAsJsonObject("cates").getAsJsonArray(channel))));
        }
        server.on("App.Chuzu.Cate2", r -> BackendServer.ok(data.getAsJsonObject("cates").getAsJsonArray("Chuzu")));
        server.on("App.Kaiye.Cate", r -> BackendServer.ok(data.getAsJsonArray("kaiye")));
        for (String channel : new String[]{"Chuzu", "Zhuanrang", "Chushou"}) {
            server.on("App." + channel + ".Range", r -> BackendServer.ok(data.getAsJsonObject("ranges").getAsJsonArray(channel)));
        }

        // The publish button and its form: granted to a logged-in user only.
        server.on("App.Common.Quanxian", r -> {
            if (!data.getAsJsonObject("quanxian").has(r.get("type"))) return BackendServer.fail(400, "未知类型");
            JsonObject grant = new JsonObject();
            boolean granted = server.userOf(r) >= 0;
            grant.addProperty("status", granted ? 1 : 0);
            grant.addProperty("url", granted ? data.getAsJsonObject("quanxian").get(r.get("type")).getAsString() : "");
            return BackendServer.ok(grant);
        });

        // The lists: a 0 filter matches every post; categories match the post's own or its parent.
        server.on("App.Zhaopin.Shoplist", r -> page(server, data, "Zhaopin", r, "street_id", "street_id", "cate", "cate"));
        server.on("App.Chuzu.Shoplist", r -> page(server, data, "Chuzu", r, "street_id", "street_id", "fenlei_id", "cate", "type", "cate", "price", "range"));
        server.on("App.Huishou.Shoplist", r -> page(server, data, "Huishou", r, "street_id", "street_id", "fenlei_id", "cate", "price", "shop"));
        server.on("App.Fuwu.Shoplist", r -> page(server, data, "Fuwu", r, "street_id", "street_id", "fenlei_id", "cate", "price", "shop"));
        server.on("App.Zhuanrang.Shoplist", r -> page(server, data, "Zhuanrang", r, "street_id", "street_id", "fenlei_id", "cate", "price", "range"));
        server.on("App.Chushou.Shoplist", r -> page(server, data, "Chushou", r, "street_id", "street_id", "fenlei_id", "cate"));
        server.on("App.Jiameng.Shoplist", r -> page(server, data, "Jiameng", r, "fenlei_id", "cate"));
        server.on("App.Kaiye.Shoplist", r -> page(server, data, "Kaiye", r, "fenlei_id", "cate", "date", "date"));
        server.on("App.Dianqing.Shoplist", r -> page(server, data, "Dianqing", r, "street_id", "street_id", "cate", "cate", "type", "kind"));
    }

    private static JsonObject list(JsonObject byCode, String code) {
        JsonArray list = byCode.getAsJsonArray(code);
        return list == null ? BackendServer.fail(400, "该城市暂未开通") : BackendServer.ok(list);
    }

    /** The posts of the channel for the request's city that pass each (request key, post key) filter, one page of them. */
    private static JsonObject page(BackendServer server, JsonObject data, String channel, BackendServer.Request r, String... filters) {
        JsonArray matching = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("posts").getAsJsonArray(channel)) {
            JsonObject post = e.getAsJsonObject();
            if (!post.get("code").getAsString().equals(r.get("code"))) continue;
            boolean pass = true;
            for (int i = 0; i < filters.length && pass; i += 2) {
                pass = passes(post, filters[i + 1], r.get(filters[i]));
            }
            if (pass) matching.add(post);
        }
        int page = Math.max(1, r.getInt("page"));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            slice.add(server.withUrl(matching.get(i).getAsJsonObject()));
        }
        // An empty page answers without data, which the screens read as the end of the list.
        return BackendServer.ok(slice.size() == 0 ? JsonNull.INSTANCE : slice);
    }

    private static boolean passes(JsonObject post, String key, String wanted) {
        if (key.equals("kind")) return wanted.equals(post.get("type").getAsString()); // celebrations: 1 coming, 0 ongoing
        if (wanted.isEmpty() || wanted.equals("0")) return true;
        switch (key) {
            case "cate":
                return wanted.equals(post.get("cate").getAsString()) || (post.has("parent") && wanted.equals(post.get("parent").getAsString()));
            case "shop": // recycling/services: 1 = stores already on the app, 2 = not yet
                return wanted.equals(post.get("shopid").getAsInt() > 0 ? "1" : "2");
            default:
                return post.has(key) && wanted.equals(post.get(key).getAsString());
        }
    }
}
