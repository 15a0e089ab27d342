// Part of the backend stand-in (see BackendServer): the My tab's stores, store entry, the merchant centre,
// recording a store for someone else and the agent's review, all in the towns of city.json. State: the
// store table of stores.json, whose rows this side handles carry a state (draft, pending, rejected,
// settled, unclaimed) beside their owner uid (0 = unclaimed) and a pending change of a settled store; its
// album and labels are the table's img2 and biaoqian; the form's img, mobile and categories are kept as
// form_img, form_mobile and form_cate.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

public class MerchantActions {

    /** The keys a store application (Submit, Draft) or a recorded store (Included) sends. */
    private static final String[] FIELDS = {"name", "lon", "lat", "address", "mobile", "phone", "weixin", "work_week",
            "work_time_q", "work_time_z", "describe", "mm_img", "img", "sqname", "sqphone", "yingye", "zhucehao",
            "zhengjian", "location"};
    private static final int PAGE = 10;

    static void register(BackendServer server) {
        JsonObject m = server.data("merchant");
        JsonObject table = server.data("stores");
        JsonArray stores = table.getAsJsonArray("stores");

        // Store entry: the user's application (or store) and its status: -1 none, 0 draft,
        // 1 under review, 2 rejected (with fankui), 3 settled.
        server.on("App.Myshop.Detailed", r -> {
            int user = server.userOf(r);
            if (user < 0) return BackendServer.fail(406, "token失效");
            JsonObject store = application(stores, user);
            if (store == null) store = owned(stores, user);
            if (store == null) {
                JsonObject none = new JsonObject();
                none.addProperty("status", -1);
                return BackendServer.ok(none);
            }
            JsonObject data = view(server, store);
            data.addProperty("status", status(store.get("state").getAsString()));
            return BackendServer.ok(data);
        });
        // My tab: data.status is the application's (0 none or draft, 1 under review, 2 rejected) and
        // data.list the user's settled stores, the default one with moren 1 and one whose change is
        // under review with status 1.
        server.on("App.Myshop.Data", r -> {
            int user = server.userOf(r);
            if (user < 0) return BackendServer.fail(406, "token失效");
            JsonObject application = application(stores, user), moren = owned(stores, user);
            JsonArray list = new JsonArray();
            for (JsonObject s : settled(stores, user)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", s.get("id").getAsInt());
                item.addProperty("name", s.get("name").getAsString());
                item.addProperty("moren", s == moren ? 1 : 0);
                item.addProperty("status", reviewing(s) ? 1 : 0);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("status", application == null ? 0 : status(application.get("state").getAsString()));
            data.add("list", list);
            return BackendServer.ok(data);
        });
        // Makes one of the user's stores the default (the one the merchant centre shows); data.status 1
        // when its change is under review.
        server.on("App.Myshop.Setmoren", r -> {
            int user = server.userOf(r);
            if (user < 0) return BackendServer.fail(406, "token失效");
            JsonObject chosen = StoreActions.store(table, r.getInt("id"));
            java.util.List<JsonObject> mine = settled(stores, user);
            if (chosen == null || !mine.contains(chosen)) return BackendServer.fail(400, "店铺不存在");
            for (JsonObject s : mine) s.addProperty("moren", s == chosen ? 1 : 0);
            JsonObject data = new JsonObject();
            data.addProperty("status", reviewing(chosen) ? 1 : 0);
            return BackendServer.ok(data);
        });
        server.on("App.Myshop.Submit", r -> apply(server, m, r, "pending"));
        server.on("App.Myshop.Draft", r -> apply(server, m, r, "draft"));
        server.on("App.Myshop.Nearby", r -> {
            if (server.userOf(r) < 0) return BackendServer.fail(406, "token失效");
            return BackendServer.ok(unclaimed(server, stores, r, ""));
        });
        server.on("App.Myshop.Similar", r -> {
            if (server.userOf(r) < 0) return BackendServer.fail(406, "token失效");
            return BackendServer.ok(unclaimed(server, stores, r, r.get("name")));
        });
        // true when no store of the town (or, given the city code, of the city) has the name.
        server.on("App.Myshop.Inspect", r -> {
            if (server.userOf(r) < 0) return BackendServer.fail(406, "token失效");
            int code = r.getInt("street_code");
            for (JsonElement e : stores) {
                JsonObject s = e.getAsJsonObject();
                boolean inArea = s.get("code").getAsString().equals(r.get("street_code")) || streetCode(server, s) == code;
                if (inArea && s.get("name").getAsString().equals(r.get("name").trim())) {
                    return BackendServer.ok(new com.google.gson.JsonPrimitive(false));
                }
            }
            return BackendServer.ok(new com.google.gson.JsonPrimitive(true));
        });
        server.on("App.Cate.Alls", r -> {
            JsonArray tree = server.data("classification").getAsJsonArray("categories").deepCopy();
            flag(tree);
            return BackendServer.ok(tree);
        });

        // Record a store for someone else: it joins the stores as unclaimed.
        server.on("App.Myshop.Similarsl", r -> {
            if (server.userOf(r) < 0) return BackendServer.fail(406, "token失效");
            JsonArray list = new JsonArray();
            for (JsonElement e : stores) {
                JsonObject s = e.getAsJsonObject();
                if (!r.get("name").isEmpty() && s.get("name").getAsString().contains(r.get("name")) && s.get("code").getAsString().equals(r.get("code"))) {
                    list.add(listItem(server, s, r));
                }
            }
            return BackendServer.ok(list);
        });
        server.on("App.Myshop.Included", r -> {
            int user = server.userOf(r);
            if (user < 0) return BackendServer.fail(406, "token失效");
            if (r.get("name").isEmpty() || r.get("cid").isEmpty() || town(server, r.getInt("street_id")) == null) {
                return BackendServer.fail(400, "请填写完整的店铺信息");
            }
            JsonObject store = newStore(stores);
            fill(server, store, r);
            store.addProperty("uid", 0);
            store.addProperty("recorder", user);
            store.addProperty("state", "unclaimed");
            return BackendServer.ok(new JsonArray());
        });

        // Agent review: only the city's agents; tabs 0 entry pending, 1 change pending,
        // 2 unclaimed, 3 settled.
        server.on("App.Daili.All", r -> {
            JsonObject refused = agent(server, m, r);
            if (refused != null) return refused;
            JsonArray list = new JsonArray();
            String[] tabs = {"pending", "change", "unclaimed", "settled"};
            String tab = tabs[Math.max(0, Math.min(3, r.getInt("type")))];
            for (JsonElement e : stores) {
                JsonObject s = e.getAsJsonObject();
                boolean inTab = tab.equals("change") ? reviewing(s) : state(s).equals(tab);
                if (!inTab || !s.get("code").getAsString().equals(r.get("code"))) continue;
                // The town filter's street_id is the town's id in city.json (App.Cate.Jie), as a store's is.
                if (r.getInt("street_id") > 0 && s.get("street_id").getAsInt() != r.getInt("street_id")) continue;
                if (!s.get("name").getAsString().contains(r.get("name"))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", s.get("id").getAsInt());
                item.addProperty("name", s.get("name").getAsString());
                item.addProperty("img", abs(server, s.get("mm_img").getAsString()));
                item.addProperty("street_name", ClassificationActions.streetName(server, s));
                item.addProperty("address", s.get("address").getAsString());
                item.addProperty("juli", distance(s, r));
                JsonArray cate = new JsonArray();
                for (JsonElement c : s.getAsJsonArray("form_cate")) cate.add(c.getAsJsonObject().get("cname").getAsString());
                item.add("cate", cate);
                list.add(item);
            }
            int from = (Math.max(1, r.getInt("page")) - 1) * PAGE;
            if (from >= list.size()) return BackendServer.ok(JsonNull.INSTANCE);
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(list.size(), from + PAGE); i++) page.add(list.get(i));
            return BackendServer.ok(page);
        });
        for (String detail : new String[]{"App.Daili.Delall", "App.Daili.Delall2", "App.Daili.Delall3"}) {
            server.on(detail, r -> {
                JsonObject refused = agent(server, m, r);
                if (refused != null) return refused;
                JsonObject store = StoreActions.store(table, r.getInt("id"));
                return store == null ? BackendServer.fail(400, "店铺不存在") : BackendServer.ok(view(server, store));
            });
        }
        server.on("App.Daili.Delall1", r -> {
            JsonObject refused = agent(server, m, r);
            if (refused != null) return refused;
            JsonObject store = StoreActions.store(table, r.getInt("id"));
            if (store == null || !store.has("change")) return BackendServer.fail(400, "店铺不存在");
            JsonObject data = new JsonObject();
            data.add("data", view(server, changed(store)));
            data.add("yuandata", view(server, store));
            return BackendServer.ok(data);
        });
        // status 3 approves, 2 rejects with the reason in fankui.
        server.on("App.Daili.Shenhe", r -> {
            JsonObject refused = agent(server, m, r);
            if (refused != null) return refused;
            JsonObject store = StoreActions.store(table, r.getInt("id"));
            if (store == null || !state(store).equals("pending")) return BackendServer.fail(400, "该申请不在待审核中");
            if (r.getInt("status") == 2) {
                if (r.get("fankui").trim().isEmpty()) return BackendServer.fail(400, "请填写拒绝原因");
                store.addProperty("state", "rejected");
                store.addProperty("fankui", r.get("fankui"));
            } else if (r.getInt("status") == 3) {
                JsonObject claimed = StoreActions.store(table, store.has("bid") ? store.get("bid").getAsInt() : 0);
                if (claimed != null && state(claimed).equals("unclaimed")) stores.remove(claimed);
                store.addProperty("state", "settled");
                store.addProperty("fankui", "");
            } else {
                return BackendServer.fail(400, "审核状态不正确");
            }
            return BackendServer.ok(new JsonArray());
        });
        server.on("App.Daili.Shenhe1", r -> {
            JsonObject refused = agent(server, m, r);
            if (refused != null) return refused;
            JsonObject store = StoreActions.store(table, r.getInt("id"));
            if (store == null || !store.has("change")) return BackendServer.fail(400, "该修改不在待审核中");
            JsonObject change = store.getAsJsonObject("change");
            if (r.getInt("status") == 2) {
                if (r.get("fankui").trim().isEmpty()) return BackendServer.fail(400, "请填写拒绝原因");
                change.addProperty("status", 2);
                change.addProperty("fankui", r.get("fankui"));
            } else {
                for (String key : change.keySet()) {
                    if (!key.equals("status") && !key.equals("fankui")) store.add(key, change.get(key));
                }
                store.remove("change");
            }
            return BackendServer.ok(new JsonArray());
        });

        // Merchant centre: the owner's settled store.
        server.on("App.Aashop.Info2", r -> {
            int user = server.userOf(r);
            if (user < 0) return BackendServer.fail(406, "token失效");
            JsonObject store = owned(stores, user);
            if (store == null) return BackendServer.fail(400, "请您先入驻店铺！");
            boolean member = member(store);
            JsonObject data = new JsonObject();
            data.addProperty("avatar", abs(server, store.get("mm_img").getAsString()));
            data.addProperty("name", store.get("name").getAsString());
            data.addProperty("yue", store.has("yue") ? store.get("yue").getAsString() : "0.00");
            data.addProperty("yuexiao", store.has("yuexiao") ? store.get("yuexiao").getAsString() : "0");
            data.addProperty("mem_time", member ? store.get("member_until").getAsString() : "未开通");
            data.addProperty("status", member ? 2 : 1);
            data.add("huiyuan", m.getAsJsonObject("huiyuan"));
            JsonArray grid = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("grid")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject shop = new JsonObject();
                shop.addProperty("id", item.get("id").getAsInt());
                shop.addProperty("name", item.get("name").getAsString());
                shop.addProperty("img", server.url() + "files/grid" + item.get("id").getAsInt() + ".png");
                shop.addProperty("type", !item.get("member").getAsBoolean() || member ? 1 : 2);
                shop.addProperty("url", "");
                shop.addProperty("urlname", "");
                grid.add(shop);
            }
            data.add("shop", grid);
            return BackendServer.ok(data);
        });
        // Getshop shows a pending change (status 0, under review), a rejected one (2, with
        // fankui) or the store as settled (1).
        server.on("App.Myshop.Getshop", r -> {
            int user = server.userOf(r);
            if (user < 0) return BackendServer.fail(406, "token失效");
            JsonObject store = owned(stores, user);
            if (store == null) return BackendServer.fail(400, "请您先入驻店铺！");
            JsonObject data = view(server, changed(store));
            data.addProperty("limitcate", 3);
            int status = store.has("change") ? store.getAsJsonObject("change").get("status").getAsInt() : 1;
            data.addProperty("status", status);
            data.addProperty("fankui", status == 2 ? store.getAsJsonObject("change").get("fankui").getAsString() : "");
            return BackendServer.ok(data);
        });
        server.on("App.Myshop.Uptshop", r -> {
            int user = server.userOf(r);
            if (user < 0) return BackendServer.fail(406, "token失效");
            JsonObject store = owned(stores, user);
            if (store == null) return BackendServer.fail(400, "请您先入驻店铺！");
            if (r.get("name").isEmpty() || r.get("cid").isEmpty() || (r.get("mobile").isEmpty() && r.get("phone").isEmpty())) {
                return BackendServer.fail(400, "请填写完整的店铺信息");
            }
            JsonObject change = new JsonObject();
            fill(server, change, r);
            // A change holds only what the edit screen sends: the papers it never sends stay the store's.
            for (String key : FIELDS) if (!r.fields.containsKey(key)) change.remove(column(key));
            change.addProperty("status", 0);
            change.addProperty("fankui", "");
            store.add("change", change);
            return BackendServer.ok(new JsonArray());
        });
        server.on("App.Myshop.Getshopimg", r -> {
            JsonObject store = ownedOrFail(server, stores, r);
            if (store.has("ret")) return store;
            JsonArray list = new JsonArray();
            JsonArray album = store.getAsJsonArray("img2");
            for (int i = 0; i < album.size(); i++) {
                // The album is the store's img2, which the detail page shows; a picture's id is its place there.
                JsonObject item = new JsonObject();
                item.addProperty("id", i + 1);
                item.addProperty("img", abs(server, album.get(i).getAsString()));
                list.add(item);
            }
            return BackendServer.ok(list);
        });
        server.on("App.Myshop.Addshopimg", r -> {
            JsonObject store = ownedOrFail(server, stores, r);
            if (store.has("ret")) return store;
            for (String url : r.get("imgall").split(",")) {
                if (!url.isEmpty()) store.getAsJsonArray("img2").add(url);
            }
            return BackendServer.ok(new JsonArray());
        });
        server.on("App.Myshop.Delshopimg", r -> {
            JsonObject store = ownedOrFail(server, stores, r);
            if (store.has("ret")) return store;
            java.util.List<String> ids = java.util.Arrays.asList(r.get("ids").split(","));
            JsonArray album = store.getAsJsonArray("img2"), kept = new JsonArray();
            for (int i = 0; i < album.size(); i++) {
                if (!ids.contains(String.valueOf(i + 1))) kept.add(album.get(i));
            }
            store.add("img2", kept);
            return BackendServer.ok(new JsonArray());
        });
        server.on("App.Label.All", r -> {
            JsonObject store = ownedOrFail(server, stores, r);
            if (store.has("ret")) return store;
            JsonObject data = new JsonObject();
            data.addProperty("num", m.get("labelNum").getAsInt());
            data.add("my", store.getAsJsonArray("biaoqian"));
            return BackendServer.ok(data);
        });
        server.on("App.Label.Submit", r -> {
            JsonObject store = ownedOrFail(server, stores, r);
            if (store.has("ret")) return store;
            JsonArray labels = new JsonArray();
            for (String label : r.get("catelabel").split(",")) {
                if (!label.trim().isEmpty()) labels.add(label.trim());
            }
            if (labels.size() > m.get("labelNum").getAsInt()) {
                return BackendServer.fail(400, "最多选择" + m.get("labelNum").getAsInt() + "个标签");
            }
            store.add("biaoqian", labels);
            return BackendServer.ok(new JsonArray());
        });
        server.on("App.Aahaibao.Shop", r -> {
            JsonObject store = ownedOrFail(server, stores, r);
            if (store.has("ret")) return store;
            JsonObject data = new JsonObject();
            data.addProperty("haibao", server.url() + "files/poster-" + store.get("id").getAsInt() + ".png");
            return BackendServer.ok(data);
        });
    }

    /** Submit or Draft: the user's open application, made on first use; submit needs the form's required keys. */
    private static JsonObject apply(BackendServer server, JsonObject m, BackendServer.Request r, String state) {
        int user = server.userOf(r);
        if (user < 0) return BackendServer.fail(406, "token失效");
        JsonArray stores = server.data("stores").getAsJsonArray("stores");
        JsonObject store = application(stores, user);
        // A form sent again without a position (its reload restores only the location text) keeps the stored one.
        if (store != null && r.get("lon").isEmpty() && r.get("lat").isEmpty()) {
            r.fields.put("lon", store.get("lon").getAsString());
            r.fields.put("lat", store.get("lat").getAsString());
        }
        if (state.equals("pending")) {
            for (String key : new String[]{"name", "cid", "lon", "lat", "address", "work_week", "mm_img", "img", "sqname", "sqphone", "yingye", "zhucehao"}) {
                if (r.get(key).trim().isEmpty()) return BackendServer.fail(400, "请填写完整的入驻信息");
            }
            if (town(server, r.getInt("street_id")) == null) return BackendServer.fail(400, "请选择乡镇");
        }
        if (store != null && store.get("state").getAsString().equals("pending")) return BackendServer.fail(400, "审核中，请耐心等待");
        if (store == null) store = newStore(stores);
        fill(server, store, r);
        store.addProperty("uid", user);
        store.addProperty("bid", r.getInt("bid"));
        store.addProperty("state", state);
        return BackendServer.ok(new JsonArray());
    }

    private static JsonObject newStore(JsonArray stores) {
        int id = 1;
        for (JsonElement e : stores) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        JsonObject store = new JsonObject();
        store.addProperty("id", id);
        store.addProperty("fankui", "");
        // The store table's fields that the forms don't send (see stores.json)
        store.addProperty("usersig", "");
        store.add("img2", new JsonArray());
        store.add("cate", new JsonArray());
        store.addProperty("cate_id", 0);
        store.addProperty("ismaidan", 0);
        store.addProperty("ishuiyuan", 0);
        store.add("biaoqian", new JsonArray());
        store.addProperty("dongtai", "");
        store.add("menu", JsonParser.parseString("[{\"type\": 0, \"name\": \"附近\"}]"));
        store.addProperty("scope", "");
        store.add("items", new JsonObject());
        stores.add(store);
        return store;
    }

    /** Copies the form's keys, the town and the categories (cid "4,9", of classification.json) onto the store, and its picture and phones to the table's img and mobile. */
    private static void fill(BackendServer server, JsonObject store, BackendServer.Request r) {
        for (String key : FIELDS) store.addProperty(column(key), r.get(key));
        JsonObject town = town(server, r.getInt("street_id"));
        store.addProperty("street_id", town == null ? 0 : town.get("id").getAsInt());
        store.addProperty("code", String.valueOf(r.getInt("street_id") / 1000));
        JsonArray img = new JsonArray();
        img.add(r.get("mm_img").replace(server.url(), ""));
        store.add("img", img);
        JsonArray mobile = new JsonArray();
        for (String phone : new String[]{r.get("mobile"), r.get("phone")}) if (!phone.isEmpty()) mobile.add(phone);
        store.add("mobile", mobile);
        JsonArray cate = new JsonArray(), ids = new JsonArray();
        for (String cid : r.get("cid").split(",")) {
            java.util.List<JsonObject> path = path(server.data("classification").getAsJsonArray("categories"), cid.trim());
            if (path == null) continue;
            JsonObject c = new JsonObject();
            c.addProperty("cid", cid.trim());
            c.addProperty("cname", path.get(path.size() - 1).get("name").getAsString());
            cate.add(c);
            // The table's cate, which the lists filter and name by, is the first category's path.
            if (ids.size() == 0) for (JsonObject level : path) ids.add(level.get("id"));
        }
        store.add("form_cate", cate);
        store.add("cate", ids);
    }

    /** The categories of the classification tree from its top down to the one with id cid, or null. */
    private static java.util.List<JsonObject> path(JsonArray level, String cid) {
        if (level == null) return null;
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject();
            java.util.List<JsonObject> below = c.get("id").getAsString().equals(cid) ? new java.util.ArrayList<>() : path(c.getAsJsonArray("all"), cid);
            if (below != null) {
                below.add(0, c);
                return below;
            }
        }
        return null;
    }

    private static void flag(JsonArray level) {
        for (JsonElement e : level) {
            e.getAsJsonObject().addProperty("flag", false);
            if (e.getAsJsonObject().has("all")) flag(e.getAsJsonObject().getAsJsonArray("all"));
        }
    }

    /** The town of city.json whose street code (App.Region.Jie's street_code) is streetId, or null. */
    private static JsonObject town(BackendServer server, int streetId) {
        for (JsonObject area : CityActions.areas(server.data("city").getAsJsonArray("provinces"))) {
            for (JsonElement e : area.getAsJsonArray("streets")) {
                if (e.getAsJsonObject().get("code").getAsInt() == streetId) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Where the store row keeps a form key: the table's img and mobile are its lists' (see fill). */
    private static String column(String key) {
        return key.equals("img") || key.equals("mobile") ? "form_" + key : key;
    }

    /** The street code of the store's town (App.Region.Jie's street_code); its street_id is the town's id in city.json. */
    private static int streetCode(BackendServer server, JsonObject s) {
        JsonObject town = ClassificationActions.town(server, s);
        return town == null ? 0 : town.get("code").getAsInt();
    }

    /** The store's state on this side; "" for the table's stores listed without it. */
    private static String state(JsonObject s) {
        return s.has("state") ? s.get("state").getAsString() : "";
    }

    /** Whether the users' lists and the detail page show the store: listed without this side, or settled. */
    static boolean listed(JsonObject s) {
        return state(s).isEmpty() || state(s).equals("settled");
    }

    /** The user's application not yet settled (draft, pending or rejected), or null. */
    private static JsonObject application(JsonArray stores, int user) {
        for (JsonElement e : stores) {
            JsonObject s = e.getAsJsonObject();
            String state = state(s);
            if (s.get("uid").getAsInt() == user && (state.equals("draft") || state.equals("pending") || state.equals("rejected"))) return s;
        }
        return null;
    }

    /** The user's settled stores: the My tab's list and the merchant side's. */
    static java.util.List<JsonObject> settled(JsonArray stores, int user) {
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonElement e : stores) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("uid").getAsInt() == user && state(s).equals("settled")) mine.add(s);
        }
        return mine;
    }

    /** The user's default store (moren 1), else the first settled one, or null. */
    private static JsonObject owned(JsonArray stores, int user) {
        java.util.List<JsonObject> mine = settled(stores, user);
        for (JsonObject s : mine) {
            if (s.has("moren") && s.get("moren").getAsInt() == 1) return s;
        }
        return mine.isEmpty() ? null : mine.get(0);
    }

    private static boolean reviewing(JsonObject store) {
        return store.has("change") && store.getAsJsonObject("change").get("status").getAsInt() == 0;
    }

    /** The owner's store, or the failure reply (406 without login, 400 without a store). */
    private static JsonObject ownedOrFail(BackendServer server, JsonArray stores, BackendServer.Request r) {
        int user = server.userOf(r);
        if (user < 0) return BackendServer.fail(406, "token失效");
        JsonObject store = owned(stores, user);
        return store == null ? BackendServer.fail(400, "请您先入驻店铺！") : store;
    }

    private static boolean member(JsonObject store) {
        return store.has("member_until") && !LocalDate.parse(store.get("member_until").getAsString()).isBefore(LocalDate.now());
    }

    /** The store with its pending or rejected change laid over it. */
    private static JsonObject changed(JsonObject store) {
        JsonObject copy = store.deepCopy();
        if (store.has("change")) {
            JsonObject change = store.getAsJsonObject("change");
            for (String key : change.keySet()) {
                if (!key.equals("status") && !key.equals("fankui")) copy.add(key, change.get(key));
            }
        }
        return copy;
    }

    private static JsonObject agent(BackendServer server, JsonObject m, BackendServer.Request r) {
        int user = server.userOf(r);
        if (user < 0) return BackendServer.fail(406, "token失效");
        for (JsonElement e : m.getAsJsonArray("agents")) {
            if (e.getAsInt() == user) return null;
        }
        return BackendServer.fail(400, "您还不是代理");
    }

    /** Status for Detailed: 0 draft, 1 under review, 2 rejected, 3 settled. */
    private static int status(String state) {
        switch (state) {
            case "draft": return 0;
            case "pending": return 1;
            case "rejected": return 2;
            default: return 3;
        }
    }

    /** Every field the forms and review pages read, image urls made absolute. */
    private static JsonObject view(BackendServer server, JsonObject store) {
        JsonObject data = new JsonObject();
        data.addProperty("id", store.get("id").getAsInt());
        for (String key : FIELDS) data.addProperty(key, store.has(column(key)) ? store.get(column(key)).getAsString() : "");
        for (String key : new String[]{"mm_img", "img", "yingye"}) data.addProperty(key, abs(server, data.get(key).getAsString()));
        StringBuilder others = new StringBuilder();
        for (String url : data.get("zhengjian").getAsString().split(",")) {
            if (!url.isEmpty()) others.append(others.length() > 0 ? "," : "").append(abs(server, url));
        }
        data.addProperty("zhengjian", others.toString());
        data.add("cate", store.get("form_cate"));
        data.addProperty("street_id", String.valueOf(streetCode(server, store)));
        data.addProperty("street_name", ClassificationActions.streetName(server, store));
        data.addProperty("area_code", store.get("code").getAsString());
        data.addProperty("fankui", store.has("fankui") ? store.get("fankui").getAsString() : "");
        return data;
    }

    private static JsonArray unclaimed(BackendServer server, JsonArray stores, BackendServer.Request r, String name) {
        JsonArray list = new JsonArray();
        for (JsonElement e : stores) {
            JsonObject s = e.getAsJsonObject();
            if (state(s).equals("unclaimed") && streetCode(server, s) == r.getInt("street_code")
                    && s.get("name").getAsString().contains(name)) {
                list.add(listItem(server, s, r));
            }
        }
        return list;
    }

    private static JsonObject listItem(BackendServer server, JsonObject s, BackendServer.Request r) {
        JsonObject item = view(server, s);
        item.addProperty("img2", server.url() + s.getAsJsonArray("img").get(0).getAsString());
        item.addProperty("juli", distance(s, r));
        return item;
    }

    /** The distance from the request's lon/lat, e.g. "1.2km"; "" when either point is unknown. */
    private static String distance(JsonObject s, BackendServer.Request r) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(r.get("lat"))), lat2 = Math.toRadians(s.get("lat").getAsDouble());
            double dLon = Math.toRadians(s.get("lon").getAsDouble() - Double.parseDouble(r.get("lon")));
            double km = 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon)));
            return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** A "files/..." path as a url of this server; a whole url as it is. */
    static String abs(BackendServer server, String url) {
        return url.startsWith("files/") ? server.url() + url : url;
    }
}
