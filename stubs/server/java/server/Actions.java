// Part of the backend stand-in (see BackendServer): the actions the app calls, each computed from
// the request and the server's state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

public class Actions {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        Map<String, String> codes = server.smsCodes;

        // Login: a 6-digit code per mobile, "sent" by printing it as an SMS would arrive.
        server.on("App.User_User.Vcode", r -> {
            String mobile = r.get("mobile");
            if (!mobile.matches("1\\d{10}")) return BackendServer.fail(400, "手机号格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            codes.put(mobile, code);
            System.out.println("SMS to " + mobile + ": 验证码 " + code);
            return BackendServer.ok(new JsonArray());
        });
        server.on("App.User_User.Codelogin", r -> {
            String mobile = r.get("mobile");
            String code = codes.get(mobile);
            if (code == null || !code.equals(r.get("vcode"))) return BackendServer.fail(400, "验证码错误");
            codes.remove(mobile);
            JsonObject user = server.user(mobile);
            if (user == null) user = server.addUser(mobile);
            return BackendServer.ok(server.login(user));
        });
        server.on("App.User_User.Login", r -> {
            JsonObject user = server.user(r.get("username"));
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(r.get("password"))) {
                return BackendServer.fail(400, "账号或密码错误");
            }
            return BackendServer.ok(server.login(user));
        });
        // One-tap login needs the carrier's token, which no carrier issues here.
        server.on("App.User_User.Jiguanglogin", r -> BackendServer.fail(400, "一键登录不可用"));

        // IM: the user sig is issued for the logged-in user only.
        server.on("App.Aatxim.Getusersig", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            JsonObject data = new JsonObject();
            data.addProperty("uid", String.valueOf(userId));
            data.addProperty("sig", UUID.nameUUIDFromBytes(("sig" + userId).getBytes()).toString());
            return BackendServer.ok(data);
        });
        server.on("App.Aatxim.Getmember", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            JsonObject user = server.userById(userId);
            JsonObject data = new JsonObject();
            data.addProperty("name", user.get("name").getAsString());
            data.addProperty("img", server.url() + user.get("img").getAsString());
            return BackendServer.ok(data);
        });
        server.on("App.Common.Setregistionid", r -> {
            int userId = server.userOf(r);
            if (userId < 0) return BackendServer.fail(406, "token失效");
            server.userById(userId).addProperty("registion_id", r.get("registion_id"));
            return BackendServer.ok(new JsonArray());
        });

        // Upload: the file is kept and served back under the url in the reply.
        server.on("App.Examples_Upload.Go", r -> {
            if (r.file == null) return BackendServer.fail(400, "没有文件");
            String name = UUID.randomUUID() + "-" + r.fileName.replaceAll("[^A-Za-z0-9._-]", "");
            server.files.put(name, r.file);
            JsonObject data = new JsonObject();
            data.addProperty("url", server.url() + "files/" + name);
            return BackendServer.ok(data);
        });
        FreeChargeActions.register(server);
        MessageActions.register(server);
        StoreActions.register(server);
        CouponActions.register(server);
        MyActions.register(server);
        MerchantActions.register(server);
        HomeActions.register(server);
        AccountActions.register(server);
        ChannelActions.register(server);
        WebActions.register(server);
        CityActions.register(server);
        ClassificationActions.register(server);
        SearchActions.register(server);
        LegacyActions.register(server);
    }
}
