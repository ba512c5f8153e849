/*
 * Stand-in for the app's server: its route table, from each path the app calls to the store
 * operation that answers it. Paths with no leading slash in the app resolve from the root here.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import appserver.AppServer.Call;
import appserver.AppServer.Handler;
import appserver.AppServer.Page;
import appserver.AppServer.Refusal;

final class Routes {
    private final AppServer server;
    private final Store store;

    private Routes(AppServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void install(AppServer server) {
        new Routes(server).install();
    }

    private void install() {
        AppServer s = server;
        // Server list, resources and versions: read before anyone logs in.
        s.publicRoute("/apiV2/resource/getServers", c -> servers());
        s.publicRoute("/apis/resource/systemResource", c -> store.value("systemResource"));
        s.publicRoute("/apiV2/resource/systemResource", c -> store.value("systemResource"));
        s.publicRoute("/apiV2/resource/versions", c -> store.value("resourceVersions"));
        s.publicRoute("/apiV2/resource/getByType", this::resource);
        s.publicRoute("/apiV2/resource/systemVersion", c -> store.value("systemVersion"));
        s.publicRoute("/apiV2/androidRepository/check", c -> store.value("appVersion"));

        // Account
        s.publicRoute("/apis/user/login", this::loginWithPassword);
        s.publicRoute("/apis/user/getUserLoginCode", c -> sendCode(c, account(c) == null ? null : "login"));
        s.publicRoute("/apis/user/loginWithCode", this::loginWithCode);
        s.publicRoute("/apiV3/token/keepAlive", this::keepAlive);
        s.route("/apis/user/logout", c -> {
            server.logout(c.token);
            return "ok";
        });
        s.route("/apis/user/getBindPhoneCode", c -> sendCode(c, "bind"));
        s.route("/apis/user/bindMyPhone", this::bindPhone);
        s.route("/apis/user/changePwd/code", c -> sendCode(c, "password"));
        s.route("/apis/user/changeMyPWD", this::changePassword);

        // Licences of the card readers: always refused, whatever key or code is given.
        s.route("/apiV2/licenses/check", c -> refuse("该设备未授权，请联系管理员"));
        s.route("/apiV3/licenses/bindProjectExt", c -> refuse("该设备未授权，无法绑定项目"));

        s.route("/apiV2/imageUpload", c -> server.keepFile(c.param("picData"), c.param("picFix")));
    }

    // ---- generic store operations ----

    /** The matching rows, paged by "page" (from 1) and "pageSize" when given. */
    Page page(List<JsonObject> rows, Call c) {
        int size = number(c.param("pageSize"), 0);
        if (size <= 0) return new Page(rows, rows.size());
        int from = Math.max(0, (number(c.param("page"), 1) - 1) * size);
        return new Page(new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))), rows.size());
    }

    Handler list(String table) {
        return c -> page(store.find(table, c.params), c);
    }

    Handler get(String table) {
        return c -> found(store.first(table, c.params));
    }

    Handler count(String table) {
        return c -> store.find(table, c.params).size();
    }

    Handler create(String table) {
        return c -> store.insert(table, c.params);
    }

    Handler update(String table) {
        return c -> store.update(found(store.byId(table, c.params.get("id"))), c.params);
    }

    Handler delete(String table) {
        return c -> {
            store.delete(table, found(store.byId(table, c.params.get("id"))));
            return "ok";
        };
    }

    /** Sets one field of the record named by "id" (a status change: approve, pay, cancel...). */
    Handler set(String table, String field, Object value) {
        return c -> {
            JsonObject row = found(store.byId(table, c.params.get("id")));
            JsonObject change = c.params.deepCopy();
            change.add(field, Store.json(value));
            return store.update(row, change);
        };
    }

    /** The matching rows counted by the value of one field: [{"id": value, "count": n}]. */
    Handler countBy(String table, String field) {
        return c -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject row : store.find(table, c.params)) counts.merge(Store.text(row.get(field)), 1, Integer::sum);
            JsonArray out = new JsonArray();
            counts.forEach((k, n) -> {
                JsonObject o = new JsonObject();
                o.add("id", Store.json(k));
                o.addProperty("count", n);
                out.add(o);
            });
            return out;
        };
    }

    static JsonObject found(JsonObject row) throws Refusal {
        if (row == null) throw new Refusal(404, "记录不存在");
        return row;
    }

    static Object refuse(String msg) throws Refusal {
        throw new Refusal(403, msg);
    }

    static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ---- resources ----

    private JsonElement servers() {
        JsonArray list = new JsonArray();
        JsonObject self = new JsonObject();
        self.addProperty("name", store.value("serverName").getAsString());
        self.addProperty("ip", server.host());
        self.addProperty("port", server.port());
        list.add(self);
        return list;
    }

    private Object resource(Call c) throws Refusal {
        JsonElement res = store.value("resources").getAsJsonObject().get(c.param("resType"));
        if (res == null) throw new Refusal(404, "资源不存在: " + c.param("resType"));
        return res;
    }

    // ---- account ----

    /** The login account named by "username" (its user name or phone) for the requested role. */
    private JsonObject account(Call c) {
        String name = c.param("username").isEmpty() ? c.param("phone") : c.param("username");
        for (JsonObject a : store.table("accounts")) {
            boolean named = name.equals(Store.text(a.get("username"))) || name.equals(Store.text(a.get("phone")));
            if (named && (c.param("role").isEmpty() || c.param("role").equals(Store.text(a.get("role"))))) return a;
        }
        return null;
    }

    /** {"token", "user": {id, username, role, profile: {name, phone, idNumber}, ...}} for a new session. */
    private JsonObject session(JsonObject account, String token) {
        JsonObject user = store.byId("users", account.get("userId")).deepCopy();
        JsonObject profile = new JsonObject();
        profile.add("name", user.get("name"));
        profile.add("phone", account.get("phone"));
        profile.add("idNumber", user.get("idNumber"));
        user.add("profile", profile);
        user.add("username", account.get("username"));
        user.add("role", account.get("role"));
        JsonObject d = new JsonObject();
        d.addProperty("token", token == null ? server.login(user) : token);
        d.add("user", user);
        return d;
    }

    private Object loginWithPassword(Call c) throws Refusal {
        JsonObject account = account(c);
        if (account == null || !c.param("password").equals(Store.text(account.get("password")))) {
            throw new Refusal(400, "用户名或密码错误");
        }
        return session(account, null);
    }

    private Object loginWithCode(Call c) throws Refusal {
        JsonObject account = account(c);
        if (account == null) throw new Refusal(400, "账号不存在");
        useCode(Store.text(account.get("phone")), "login", c.param("code"));
        return session(account, null);
    }

    private Object keepAlive(Call c) throws Refusal {
        if (c.user == null) throw new Refusal(401, "登录已失效，请重新登录");
        JsonObject account = store.first("accounts", byUser(c.user));
        return session(account, c.token);
    }

    private static JsonObject byUser(JsonObject user) {
        JsonObject p = new JsonObject();
        p.add("userId", user.get("id"));
        p.add("role", user.get("role"));
        return p;
    }

    /** Sends a six-digit code to the phone: kept in the "sms" table, the stand-in's outbox. */
    private Object sendCode(Call c, String purpose) throws Refusal {
        if (purpose == null) throw new Refusal(400, "账号不存在");
        String phone = c.param("phone").isEmpty() ? c.param("username") : c.param("phone");
        if (!phone.matches("1\\d{10}")) throw new Refusal(400, "手机号格式不正确");
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("purpose", purpose);
        sms.addProperty("code", String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000)));
        sms.addProperty("used", false);
        store.insert("sms", sms);
        return "验证码已发送";
    }

    /** Accepts the newest unused code sent to the phone for the purpose within ten minutes. */
    private void useCode(String phone, String purpose, String code) throws Refusal {
        List<JsonObject> sent = store.table("sms");
        for (int i = sent.size() - 1; i >= 0; i--) {
            JsonObject sms = sent.get(i);
            if (!phone.equals(Store.text(sms.get("phone"))) || !purpose.equals(Store.text(sms.get("purpose")))) continue;
            boolean fresh = System.currentTimeMillis() - sms.get("createdAt").getAsLong() < 600_000;
            if (fresh && !sms.get("used").getAsBoolean() && code.equals(Store.text(sms.get("code")))) {
                sms.addProperty("used", true);
                return;
            }
            break;
        }
        throw new Refusal(400, "验证码错误或已过期");
    }

    private Object bindPhone(Call c) throws Refusal {
        String phone = c.param("phone");
        useCode(phone, "bind", c.param("code"));
        JsonObject account = found(store.first("accounts", byUser(c.user)));
        account.addProperty("phone", phone);
        return "绑定成功";
    }

    private Object changePassword(Call c) throws Refusal {
        JsonObject account = found(store.first("accounts", byUser(c.user)));
        if (!c.param("oldPwd").equals(Store.text(account.get("password")))) throw new Refusal(400, "原密码错误");
        if (c.param("newPwd").length() < 6) throw new Refusal(400, "新密码至少6位");
        account.addProperty("password", c.param("newPwd"));
        return "修改成功";
    }
}
