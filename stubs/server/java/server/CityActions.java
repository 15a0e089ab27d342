// Part of the backend stand-in (see BackendServer): the region actions of the city and district
// pickers and of the province -> city -> district -> town address chain, answered from the region
// table in city.json (provinces -> cities -> districts -> towns, each with an "open" flag).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CityActions {

    static void register(BackendServer server) {
        JsonArray provinces = server.data("city").getAsJsonArray("provinces");

        // Every city of the table, for the A-Z list of the city picker.
        server.on("App.Index.Citylist", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject city : cities(provinces)) data.add(named("city", city));
            return BackendServer.ok(data);
        });
        // The districts of the city a code lies in (a city code or one of its districts), and the
        // towns of that district (or of every district when the code is the city's own).
        server.on("App.Index.Switch", r -> {
            String code = r.get("code");
            JsonObject city = null;
            JsonObject area = null;
            for (JsonObject c : cities(provinces)) {
                if (c.get("code").getAsString().equals(code)) city = c;
                for (JsonElement a : c.getAsJsonArray("areas")) {
                    if (a.getAsJsonObject().get("code").getAsString().equals(code)) {
                        city = c;
                        area = a.getAsJsonObject();
                    }
                }
            }
            if (city == null) return BackendServer.fail(400, "暂无该城市数据");
            JsonArray areas = new JsonArray();
            JsonArray towns = new JsonArray();
            for (JsonElement a : city.getAsJsonArray("areas")) {
                JsonObject district = a.getAsJsonObject();
                JsonObject row = named("area", district);
                row.addProperty("lat", district.get("lat").getAsString());
                row.addProperty("lng", district.get("lng").getAsString());
                areas.add(row);
                if (area != null && area != district) continue;
                for (JsonElement s : district.getAsJsonArray("streets")) {
                    JsonObject street = s.getAsJsonObject();
                    JsonObject town = new JsonObject();
                    town.addProperty("street_id", street.get("id").getAsInt());
                    town.addProperty("street_name", street.get("name").getAsString());
                    town.addProperty("lat", street.get("lat").getAsString());
                    town.addProperty("lng", street.get("lng").getAsString());
                    towns.add(town);
                }
            }
            JsonObject data = new JsonObject();
            data.add("area", areas);
            data.add("district", towns);
            return BackendServer.ok(data);
        });
        // Districts and cities whose name holds the keyword; no match answers data null.
        server.on("App.Index.Arealist", r -> {
            String name = r.get("name").trim();
            JsonArray data = new JsonArray();
            for (JsonObject city : cities(provinces)) {
                for (JsonElement a : city.getAsJsonArray("areas")) {
                    if (!name.isEmpty() && a.getAsJsonObject().get("name").getAsString().contains(name)) {
                        data.add(named("area", a.getAsJsonObject()));
                    }
                }
            }
            return BackendServer.ok(data.size() == 0 ? JsonNull.INSTANCE : data);
        });
        // Whether the service is open in a district (Normal), a city (Normalcity) or a province.
        server.on("App.Common.Normal", r -> open(areas(provinces), r.get("code")));
        server.on("App.Common.Normalcity", r -> open(cities(provinces), r.get("code")));
        server.on("App.Common.Normalprovince", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement p : provinces) all.add(p.getAsJsonObject());
            return open(all, r.get("code"));
        });

        server.on("App.Region.Sheng", r -> {
            JsonArray data = new JsonArray();
            for (JsonElement p : provinces) data.add(named("province", p.getAsJsonObject()));
            return BackendServer.ok(data);
        });
        server.on("App.Region.Shi", r -> {
            JsonArray data = new JsonArray();
            for (JsonElement p : provinces) {
                if (!p.getAsJsonObject().get("code").getAsString().equals(r.get("province_code"))) continue;
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) data.add(named("city", c.getAsJsonObject()));
            }
            return BackendServer.ok(data);
        });
        server.on("App.Region.Qu", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : cities(provinces)) {
                if (!c.get("code").getAsString().equals(r.get("city_code"))) continue;
                for (JsonElement a : c.getAsJsonArray("areas")) data.add(named("area", a.getAsJsonObject()));
            }
            return BackendServer.ok(data);
        });
        server.on("App.Region.Jie", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject a : areas(provinces)) {
                if (!a.get("code").getAsString().equals(r.get("area_code"))) continue;
                for (JsonElement s : a.getAsJsonArray("streets")) {
                    JsonObject town = new JsonObject();
                    town.addProperty("street_code", s.getAsJsonObject().get("code").getAsLong());
                    town.addProperty("street_name", s.getAsJsonObject().get("name").getAsString());
                    data.add(town);
                }
            }
            return BackendServer.ok(data);
        });
    }

    static List<JsonObject> cities(JsonArray provinces) {
        List<JsonObject> cities = new ArrayList<>();
        for (JsonElement p : provinces) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) cities.add(c.getAsJsonObject());
        }
        return cities;
    }

    static List<JsonObject> areas(JsonArray provinces) {
        List<JsonObject> areas = new ArrayList<>();
        for (JsonObject c : cities(provinces)) {
            for (JsonElement a : c.getAsJsonArray("areas")) areas.add(a.getAsJsonObject());
        }
        return areas;
    }

    /** The district of a code, or null. */
    static JsonObject area(BackendServer server, String code) {
        for (JsonObject a : areas(server.data("city").getAsJsonArray("provinces"))) {
            if (a.get("code").getAsString().equals(code)) return a;
        }
        return null;
    }

    private static JsonObject named(String prefix, JsonObject region) {
        JsonObject row = new JsonObject();
        row.addProperty(prefix + "_code", region.get("code").getAsInt());
        row.addProperty(prefix + "_name", region.get("name").getAsString());
        return row;
    }

    /** data 1 when the region of the code is open, else 0. */
    private static JsonObject open(List<JsonObject> regions, String code) {
        for (JsonObject region : regions) {
            if (region.get("code").getAsString().equals(code)) {
                return BackendServer.ok(new com.google.gson.JsonPrimitive(region.get("open").getAsBoolean() ? 1 : 0));
            }
        }
        return BackendServer.ok(new com.google.gson.JsonPrimitive(0));
    }
}
