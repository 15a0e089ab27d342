// Part of the backend stand-in (see BackendServer): the main screen's own calls (edition check,
// push id) and the "my" tab (profile card, menus, adverts, share; its stores are MerchantActions').
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MyActions {

    static void register(BackendServer server) {
        JsonObject my = server.data("my");

        // Update check: type 1 is Android; data.status 1 when the stand-in has a newer edition than the app's.
        server.on("App.Edition.Getedition", r -> {
            JsonObject edition = my.getAsJsonObject("edition");
            String latest = edition.get("latest").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("status", r.getInt("type") == 1 && newer(latest, r.get("edition")) ? 1 : 0);
            data.addProperty("edition", latest);
            data.addProperty("content", edition.get("content").getAsString());
            data.addProperty("url", server.url() + edition.get("url").getAsString());
            return BackendServer.ok(data);
        });
        server.on("App.Edition.Geth5", r -> BackendServer.ok(my.get("h5")));
        server.on("App.Edition.Getse", r -> BackendServer.ok(my.get("se")));


        // The three menu grids of the my tab (shown logged in or not).
        server.on("App.Common.Menu", r -> {
            JsonObject data = new JsonObject();
            for (String grid : new String[]{"shop", "service", "menu"}) {
                data.add(grid, server.withUrls(my.getAsJsonObject("menu").getAsJsonArray(grid)));
            }
            return BackendServer.ok(data);
        });
        // Member banner: only for a logged-in user, the city's adverts and those for every city.
        server.on("App.Advert.Member", r -> {
            if (server.userOf(r) < 0) return BackendServer.ok(new JsonArray());
            return BackendServer.ok(server.withUrls(inCity(my.getAsJsonArray("banners"), r.get("code"))));
        });
        server.on("App.Advert.Welfare", r ->
                BackendServer.ok(server.withUrls(inCity(my.getAsJsonArray("welfare"), r.get("code")))));

        // Share: the invite card, the poster and the 口令 whose link the app later finds on the clipboard.
        server.on("App.Aahaibao.Member", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            JsonObject poster = my.getAsJsonObject("poster");
            String code = "YQ" + Integer.toString(10000 + userId * 37, 36).toUpperCase();
            String link = "https://app.example/" + code;
            JsonObject data = new JsonObject();
            data.addProperty("title", poster.get("title").getAsString());
            data.addProperty("subtitle", poster.get("subtitle").getAsString());
            data.addProperty("img", server.url() + poster.get("img").getAsString());
            data.addProperty("url", link);
            data.addProperty("haibao", server.url() + poster.get("haibao").getAsString());
            data.addProperty("kouling", "【同城好店】" + server.userById(userId).get("name").getAsString()
                    + "邀请你加入，复制打开APP " + link + " 口令" + code);
            return BackendServer.ok(data);
        });
    }

    private static JsonArray inCity(JsonArray items, String code) {
        JsonArray matching = new JsonArray();
        for (JsonElement e : items) {
            String itemCode = e.getAsJsonObject().get("code").getAsString();
            if (itemCode.isEmpty() || itemCode.equals(code)) matching.add(e);
        }
        return matching;
    }

    /** true when edition a (e.g. "2.3.0") is later than b. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
