// Part of the backend stand-in (see BackendServer): what the web container and the share-code
// receiver call beside login and upload. A share code (口令) names the user who shared it; the app
// resolves it with App.Common.Kouling to that referrer and the page to open.
package server;

import com.google.gson.JsonObject;

public class WebActions {

    /** The share code of a user, as the invite (App.Aahaibao.Member) hands it out. */
    public static String koulingOf(int userId) {
        return "TX" + Integer.toString(userId * 7919 + 100000, 36).toUpperCase();
    }

    static void register(BackendServer server) {
        server.on("App.Common.Kouling", r -> {
            String code = r.get("kouling").trim();
            for (com.google.gson.JsonElement u : server.users()) {
                int userId = u.getAsJsonObject().get("user_id").getAsInt();
                if (koulingOf(userId).equalsIgnoreCase(code)) {
                    JsonObject data = new JsonObject();
                    data.addProperty("fid", userId);
                    data.addProperty("type", 2);
                    data.addProperty("url", "https://app.example//h5/#/invite?fid=" + userId);
                    return BackendServer.ok(data);
                }
            }
            return BackendServer.fail(400, "口令无效");
        });
    }
}
