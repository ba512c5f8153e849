/*
 * Stand-in for the app's server: its route table, from each path the app calls to the store
 * operation that answers it. Paths with no leading slash in the app resolve from the root here.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import appserver.AppServer.Call;
import appserver.AppServer.Handler;
import appserver.AppServer.Page;
import appserver.AppServer.Refusal;

final class Routes {
    // Codes the app's enums give: worker in project, gender, sheet and approval states, devices.
    static final int ENTERED = 1, IN_PROJECT = 4, AFK = 6;
    static final int FEMALE = 1, MALE = 2;
    static final int SUBMIT = 10, CHECK_NOT = 20, CHECK_ALLOWED = 30, BANK_CHECKING = 35, PAYING = 40, PAYED = 50;
    static final int COMMITTED = 1, PAID = 3, UNPAID = 1, PAID_LESS = 2;
    static final int DECLARED = 1, CANCELLED = 40;
    static final int COMPLAINT_NEW = 1, DONE = 40, CLOCK_IN = 1, LEFT = 10, VALID = 1, EXPIRED = 2;
    /** Device types: video (Hikvision iVMS, EZVIZ, Dahua DSS) and monitored meters and platforms. */
    static final List<Integer> VIDEO_TYPES = List.of(1024, 1025, 1125), MONITOR_TYPES = List.of(1310, 1320, 1700);
    /** Key posts whose attendance the stations watch: project manager and chief supervising engineer. */
    static final List<Integer> KEY_ROLES = List.of(192, 214);
    /** The kinds of unit a project's key posts belong to, by the enterprise type of their staff: builder, constructor, supervisor. */
    static final Map<String, Integer> ENT_KINDS = Map.of("SGDW", 4, "JSDW", 2, "JLDW", 1);
    /** The unit of each measure a device reports. */
    static final Map<String, String> UNITS = Map.of("weight", "t", "height", "m", "speed", "m/s", "range", "m",
            "angle", "°", "fall", "°", "windspeed", "m/s", "lijupercent", "%", "alive", "次");
    static final long DAY = 86_400_000L, HOUR = 3_600_000L;
    /** A project bank account's own particulars, kept apart from its project. */
    static final List<String> BANK_PARAM = List.of("corpName", "organizationCode", "lpName", "lpIdNo", "operNo", "acctNo",
            "acctName", "phone", "openDate", "instNo", "instName");
    /** Parameters that name a day or a time span: the reports read them, they filter nothing. */
    static final List<String> DATES = List.of("day", "time", "date", "startTime", "endTime", "beginDay", "endDay",
            "startDay", "timeFrom", "timeTo", "beginTime", "month", "year");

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
        s.publicRoute("/apis/user/getUserLoginCode", c -> {
            JsonObject account = account(c);
            if (account == null) throw new Refusal(400, "账号不存在");
            return sendCode(Store.text(account.get("phone")), "login");
        });
        s.publicRoute("/apis/user/loginWithCode", this::loginWithCode);
        s.publicRoute("/apiV3/token/keepAlive", this::keepAlive);
        s.route("/apis/user/logout", c -> {
            server.logout(c.token);
            return "ok";
        });
        s.route("/apis/user/getBindPhoneCode", c -> sendCode(c.param("phone"), "bind"));
        s.route("/apis/user/bindMyPhone", this::bindPhone);
        s.route("/apis/user/changePwd/code", c -> sendCode(myPhone(c), "password"));
        s.route("/apis/user/changeMyPWD", this::changePassword);

        // Licences of the card readers: always refused, whatever key or code is given.
        s.route("/apiV2/licenses/check", c -> refuse("该设备未授权，请联系管理员"));
        s.route("/apiV3/licenses/bindProjectExt", c -> refuse("该设备未授权，无法绑定项目"));

        s.route("/apiV2/image/upload", c -> server.keepFile(c.param("picData"), c.param("picFix")));
        s.route("/apiV2/resource/trainServer", c -> servers().get(0));
        s.route("/apiV2/androidRepository/getLast", c -> store.value("appVersion"));
        // a project's setting, the project named by "projectId" or by "id"
        s.route("/apiV2/setting/project", c -> found(store.first("projectSettings", c.params.has("projectId") ? c.params
                : with(without(c.params, "id"), "projectId", c.params.get("id")))));
        s.route("/apiV2/govSetting/getByGeoPath", this::govSetting);
        s.route("/apiV2/permission/query", c -> {
            JsonObject granted = store.first("permissions", with(with(with(new JsonObject(), "userId", c.user.get("id")),
                    "targetId", c.params.get("id")), "type", c.params.get("type")));
            return granted == null ? Store.json(0) : granted.get("permission");
        });
        s.route("/apiV2/weather/current", get("weather"));

        // Regions
        s.route("/apiV2/geo/getAll", c -> geoTree(c.user));
        s.route("/apiV2/geo/getGeoPath", c -> found(store.first("geo", region(c))));
        s.route("/apiV2/geo/getPermission", c -> {
            JsonArray paths = new JsonArray();
            store.find("geo", region(c)).forEach(g -> paths.add(g.get("idPath")));
            return paths;
        });
        s.route("/apiV2/geo/getSitMap", c -> {
            String path = c.param("idPath").isEmpty() ? Store.text(c.user.get("idPath")) : c.param("idPath");
            JsonArray tree = new JsonArray();
            for (JsonObject g : store.table("geo")) if (Store.text(g.get("idPath")).equals(path)) tree.add(siteMap(g));
            // a station's tree: the station over the region it supervises
            JsonObject station = station(path);
            JsonObject area = station == null ? null : store.first("geo", with(new JsonObject(), "idPath", station.get("geoPath")));
            if (tree.size() == 0 && area != null) {
                JsonObject node = with(with(new JsonObject(), "name", station.get("name")), "idPath", station.get("idPath"));
                JsonArray nodes = new JsonArray();
                nodes.add(siteMap(area));
                node.add("nodes", nodes);
                tree.add(node);
            }
            if (tree.size() == 0) throw new Refusal(404, "区域不存在: " + path);
            return tree;
        });

        // Projects and their areas
        s.route("/apiV2/project/list", c -> {
            List<JsonObject> projects = store.find("projects", stationScope(c.params));
            // "parentId": the sub-projects of a project, those whose parentId is it
            if (!c.param("parentId").isEmpty()) projects.removeIf(p -> !Store.text(p.get("parentId")).equals(c.param("parentId")));
            return page(projects, c);
        });
        s.route("/apiV2/project/listMyProject", c -> {
            List<JsonObject> relations = new ArrayList<>();
            for (JsonObject p : myProjects(c)) if (Store.matches(p, c.params, p.keySet())) relations.add(with(new JsonObject(), "project", p));
            return page(relations, c);
        });
        s.route("/apiV2/project/listWorking", c -> {
            List<JsonObject> relations = new ArrayList<>();
            for (JsonObject p : myProjects(c)) if (p.get("active").getAsBoolean()) relations.add(with(new JsonObject(), "project", p));
            return page(relations, c);
        });
        s.route("/apiV2/project/getById", get("projects"));
        s.route("/apiV2/project/getByCode", get("projects"));
        s.route("/apiV2/project/isMyProject", c -> myProjects(c).size());
        s.route("/apiV2/project/update", update("projects"));
        s.route("/apiV2/enterprise/getById", get("enterprises"));
        s.route("/apiV2/entQualification/list", list("entQualifications"));
        s.route("/apiV2/project/geo/atdList", c -> page(withAttendance(store.find("projects", c.params), "projectId", c), c));
        s.route("/apiV2/project/geo/groupPayList", list("projects"));
        s.route("/apiV2/projectArea/list", list("projectAreas"));
        s.route("/apiV2/projectArea/getById", get("projectAreas"));
        s.route("/apiV2/ptuAssess/getByUTPId", c -> found(store.first("ptuAssess", with(new JsonObject(), "utpId", need(c, "id")))));
        s.route("/apiV2/temporary/list", list("temporaries"));
        s.route("/apiV2/temporary/getById", get("temporaries"));
        s.route("/apiV2/temporary/create", create("temporaries"));
        s.route("/apiV2/temporary/update", update("temporaries"));
        s.route("/apiV2/safeguardMoney/listByProject", list("safeguardMoney"));
        s.route("/apiV2/insurance/geo/list", list("insurances"));

        // Workers: real-name profiles, projects, groups
        s.route("/apiV2/user/getInfo", c -> found(store.byId("users", c.params.has("id") ? c.params.get("id") : c.user.get("id"))));
        s.route("/apiV2/user/getByIdNumber", c -> found(account(store.first("users", c.params))));
        s.route("/apiV2/user/{action}", get("users"));
        s.route("/apiV2/user/create", this::createUser);
        s.route("/apiV2/user/listRealNameProfile", list("users"));
        s.route("/apiV2/user/createUpdateRealNameProfile", this::saveRealName);
        s.route("/apiV2/userGeo/list", c -> page(ofAge(store.find("userProjects", c.params), c), c));
        s.route("/apiV2/userGeo/atdList", c -> page(withAttendance(store.find("userProjects", c.params), "userId", c), c));
        s.route("/apiV2/userProject/list", list("userProjects"));
        s.route("/apiV2/userProject/users", list("userProjects"));
        s.route("/apiV2/userProject/getUsers", list("userProjects"));
        // a worker's history is asked for by his user id, as "userId" or as "id"
        s.route("/apiV2/userProject/listHistory", c -> page(store.find("userProjects", c.params.has("id") ? with(without(c.params, "id"), "userId", c.params.get("id")) : c.params), c));
        s.route("/apiV2/userProject/getById", get("userProjects"));
        s.route("/apiV2/userProject/getInfo", get("userProjects"));
        s.route("/apiV2/userProject/getByIdNumber", get("userProjects"));
        s.route("/apiV2/userProject/enter", this::enterProject);
        s.route("/apiV2/userProject/updateEnter", c -> {
            stored(stay(c).params);
            return update("userProjects").handle(c);
        });
        s.route("/apiV2/userProject/confirmEnter", c -> setStatus("userProjects", new Call(c.path, with(new JsonObject(), "id", stay(c).params.get("id")), c.token, c.user), IN_PROJECT, ENTERED));
        s.route("/apiV2/userProject/afk", c -> setStatus("userProjects", c, AFK, IN_PROJECT));
        s.route("/apiV2/userProject/afkBack", c -> setStatus("userProjects", c, IN_PROJECT, AFK));
        s.route("/apiV2/userProject/leave", this::leaveProject);
        s.route("/apiV2/userProject/{kind}", c -> page(c.param("kind").equals("getCurrentUsers")
                ? onSite(c) : withAttendance(store.find("userProjects", c.params), "userId", c), c));
        s.route("/apiV2/contract/getById", get("contracts"));
        s.route("/apiV2/contract/getByIdNumberAndProjectCode", c -> {
            need(c, "idNumber");
            need(c, "projectCode");
            return found(store.first("contracts", c.params));
        });
        s.route("/apiV2/contract/create", this::createContract);
        s.route("/apiV2/contract/update", update("contracts"));
        s.route("/apiV2/userCredential/list", list("userCredentials"));
        s.route("/apiV2/userCredential/create", c -> {
            if (c.param("idNumber").isEmpty() || c.param("certificationName").isEmpty()) throw new Refusal(400, "请填写证书名称");
            long end = c.param("validEndDate").isEmpty() ? Long.MAX_VALUE : instant(c.param("validEndDate"), true);
            return store.insert("userCredentials", with(c.params, "status", end < System.currentTimeMillis() ? EXPIRED : VALID));
        });
        s.route("/apiV2/group/list", list("groups"));
        s.route("/apiV2/group/listMy", list("groups"));
        s.route("/apiV2/group/getById", get("groups"));
        s.route("/apiV2/group/getByIdPath", get("groups"));
        s.route("/apiV2/group/create", this::createGroup);
        s.route("/apiV2/group/createManager", this::groupManager);
        s.route("/apiV2/group/createAgent", c -> agent(c, true));
        s.route("/apiV2/group/deleteAgent", c -> agent(c, false));
        s.route("/apiV2/userGroup/list", list("userGroups"));
        s.route("/apiV2/userGroup/getById", get("userGroups"));
        s.route("/apiV2/userGroup/enter", this::enterGroup);
        s.route("/apiV2/userGroup/remove", c -> {
            JsonObject row = c.param("id").isEmpty()
                    ? store.first("userGroups", with(with(new JsonObject(), "userId", need(c, "userId")), "groupId", need(c, "groupId")))
                    : store.byId("userGroups", c.params.get("id"));
            found(row);
            store.delete("userGroups", row);
            return "ok";
        });
        s.route("/apiV2/userGroup/listByUser", list("userGroups"));
        s.route("/apiV2/userBankCard/listByIdNumber", list("userBankCards"));
        s.route("/apiV2/userBankCard/getById", get("userBankCards"));
        s.route("/apiV2/userBankCard/checkCardNo", c -> cardBank(c.param("cardNo")));
        s.route("/apiV2/userBankCard/create", c -> {
            if (c.param("idNumber").isEmpty()) throw new Refusal(400, "身份证号不能为空");
            JsonObject bank = cardBank(c.param("cardNo"));
            if (store.first("userBankCards", with(new JsonObject(), "cardNo", c.params.get("cardNo"))) != null) throw new Refusal(400, "该银行卡已绑定");
            JsonObject card = c.params.deepCopy();
            card.add("bankKey", bank.get("bankKey"));
            if (!card.has("bankName")) card.add("bankName", bank.get("hdqrsInsCnNm"));
            return store.insert("userBankCards", card);
        });
        s.route("/apiV2/userBankCard/update", c -> {
            if (!c.param("cardNo").isEmpty()) cardBank(c.param("cardNo"));
            return update("userBankCards").handle(c);
        });
        s.route("/apiV2/userBankCard/delete", delete("userBankCards"));
        s.route("/apiV2/userHealth/getLastByIdNumber", c -> latest("userHealth", c));
        // the face features of the workers of the project whose path is "idPath" (of its group whose path is "groupIdPath", if given)
        s.route("/apiV2/userFeatData/syncUsersByProject", c -> {
            JsonArray workers = new JsonArray();
            for (JsonObject p : store.table("projects")) {
                if (!c.param("idPath").equals(Store.text(p.get("idPath")))) continue;
                for (JsonObject w : store.find("userProjects", with(new JsonObject(), "projectId", p.get("id")))) {
                    JsonObject g = store.byId("groups", w.get("groupId"));
                    if (c.param("groupIdPath").isEmpty() || g != null && c.param("groupIdPath").equals(Store.text(g.get("idPath")))) workers.add(w.get("idNumber"));
                }
            }
            return page(store.find("userFeats", with(without(c.params, "idPath"), "idNumber", workers)), c);
        });
        s.route("/apiV2/userFeatData/updateAtdPicAndFD", c -> upsert("userFeats", "idNumber", c));
        s.route("/apiV2/userFeatData/uploadArc", c -> upsert("userFeats", "idNumber", c));

        // Attendance and work records
        s.route("/apiV2/record/list", c -> page(within(store.find("records", c.params), "time", c), c));
        s.route("/apiV2/record/getById", get("records"));
        s.route("/apiV2/attendance/makeUp", this::makeUpAttendance);
        s.route("/apiV2/userDailyRecord/list", c -> page(daysFrom(store.find("dailyRecords", scope(c)), c), c));
        s.route("/apiV2/userDailyRecord/getById", get("dailyRecords"));
        // a worker's work of a day in a group, kept once per worker, group and day ("day" the day's time); the counts sent are the work it counts
        s.route("/apiV2/userDailyRecord/createOrUpdate", c -> {
            JsonObject rec = days(c.params, "day");
            if (rec.has("count")) rec.add("wCount", rec.get("count"));
            if (rec.has("extraCount")) rec.add("wExtraCount", rec.get("extraCount"));
            JsonObject group = store.byId("groups", rec.get("groupId"));
            if (group != null && !rec.has("projectId")) rec.add("projectId", group.get("projectId"));
            JsonObject row = rec.has("id") ? found(store.byId("dailyRecords", rec.get("id"))) : store.first("dailyRecords",
                    with(with(with(new JsonObject(), "userId", rec.get("userId")), "groupIdPath", rec.get("groupIdPath")), "day", rec.get("day")));
            return row == null ? store.insert("dailyRecords", rec) : store.update(row, rec);
        });
        s.route("/apiV2/userDailyRecord/delete", delete("dailyRecords"));

        // Reports
        s.route("/apiV2/userReport/geo/gender", countBy("userProjects", "gender"));
        s.route("/apiV2/userReport/geo/maleAge", c -> ages(c, MALE));
        s.route("/apiV2/userReport/geo/femaleAge", c -> ages(c, FEMALE));
        s.route("/apiV2/projectReport/geo/jobs", countBy("userProjects", "job"));
        s.route("/apiV2/projectReport/geo/userAttedRepot", c -> countTotal(attended(c, "userId").size(), store.find("userProjects", present(c)).size()));
        s.route("/apiV2/projectReport/geo/proAttedRepot", c -> countTotal(attended(c, "projectId").size(), store.find("projects", c.params).size()));
        s.route("/apiV2/projectReport/geo/groupPayReport", c -> countTotal(store.find("groupPays", with(c.params, "status", PAYED)).size(), store.find("groupPays", c.params).size()));
        s.route("/apiV2/projectReport/geo/dailyRecord", this::attendanceByDay);
        s.route("/apiV2/projectReport/projectProgress", countBy("projects", "progress"));
        s.route("/apiV2/projectReport/user/count", countBy("userProjects", "status"));
        s.route("/apiV2/projectReport/gender", countBy("userProjects", "gender"));
        s.route("/apiV2/projectReport/job", countBy("userProjects", "job"));
        s.route("/apiV2/projectReport/maleAges", c -> ageReport(c, MALE));
        s.route("/apiV2/projectReport/femaleAges", c -> ageReport(c, FEMALE));
        s.route("/apiV2/groupReport/job", countBy("userProjects", "job"));
        s.route("/apiV2/enterpriseReport/gender", countBy("userProjects", "gender"));
        s.route("/apiV2/enterpriseReport/maleAges", c -> ageReport(c, MALE));
        s.route("/apiV2/enterpriseReport/femaleAges", c -> ageReport(c, FEMALE));
        s.route("/apiV2/enterpriseReport/projectProgress", countBy("projects", "progress"));
        s.route("/apiV2/attendanceReport/enterprise/info", this::atdAndSite);
        s.route("/apiV2/groupReport/gender", countBy("userProjects", "gender"));
        s.route("/apiV2/groupReport/maleAges", c -> ageReport(c, MALE));
        s.route("/apiV2/groupReport/femaleAges", c -> ageReport(c, FEMALE));
        s.route("/apiV2/attendanceReport/project/userCount", this::attendanceByDay);
        s.route("/apiV2/attendanceReport/group/userCount", this::attendanceByDay);
        s.route("/apiV2/attendanceReport/project/user/dailyAttendance", this::absences);
        s.route("/apiV2/attendanceReport/project/group/userCount", c -> atdSite(c, "groups", "groupId"));
        s.route("/apiV2/attendanceReport/project/area/atdReport", c -> atdSite(c, "projectAreas", "areaId"));
        s.route("/apiV2/attendanceReport/project/info", this::atdAndSite);
        s.route("/apiV2/attendanceReport/group/info", this::atdAndSite);
        s.route("/apiV2/attendanceReport/list", c -> page(keyPostReport(c), c));
        s.route("/apiV2/attendanceReport/project/pmAtdReport", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : keyStaff(c)) {
                JsonObject o = new JsonObject();
                o.add("idNumber", w.get("idNumber"));
                o.add("roles", w.get("roles"));
                o.addProperty("count", daysAttended(w, c));
                out.add(o);
            }
            return out;
        });
        s.route("/apiV2/jgzReport/projectAtdTodayReport", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("active", store.find("projects", with(c.params, "active", true)).size());
            o.addProperty("total", store.find("projects", c.params).size());
            o.addProperty("atd", attended(c, "projectId").size());
            return o;
        });
        s.route("/apiV2/projectDailyRecord/list", this::workByDay);
        s.route("/apiV2/groupDailyRecord/list", this::workByDay);
        s.route("/apiV2/groupDailyWorkTime/list", this::workByDay);

        // Behaviour and credit
        s.route("/apiV2/govBehavior/listGeo", c -> page(regionBehaviors(c), c));
        s.route("/apiV2/govBehavior/getById", get("govBehaviors"));
        s.route("/apiV2/govBehavior/create", create("govBehaviors"));
        s.route("/apiV2/govBehavior/update", update("govBehaviors"));
        s.route("/apiV2/govBehavior/delete", delete("govBehaviors"));
        s.route("/apiV2/jgzGovBehavior/list", list("govBehaviors"));
        s.route("/apiV2/jgzGovBehavior/create", create("govBehaviors"));
        s.route("/apiV2/jgzGovBehavior/update", update("govBehaviors"));
        s.route("/apiV2/jgzGovBehavior/delete", delete("govBehaviors"));
        s.route("/apiV2/blacklistEnt/list", list("blacklistEnts"));
        s.route("/apiV2/blacklistEnt/getById", get("blacklistEnts"));
        // A worker's behaviour records of the kind the path names (the path's word is no filter).
        s.route("/apiV2/{kind}/list", c -> page(store.find(behaviors(c), without(c.params, "kind")), c));
        s.route("/apiV2/{kind}/getById", c -> found(store.first(behaviors(c), without(c.params, "kind"))));
        s.route("/apiV2/{kind}/submit", c -> store.insert(behaviors(c), submittedBehavior(c)));

        // Stations (JGZ) and task orders
        s.route("/apiV2/jgz/list", list("jgz"));
        s.route("/apiV2/jgz/list/MyJGZ", c -> page(store.find("jgz", region(c)), c));
        s.route("/apiV2/jgz/listMember", list("jgzMembers"));
        // a station's projects (its path as "idPath"), the finished ones asked for as "isActive" 0
        s.route("/apiV2/jgz/listProject", c -> page(store.find("projects", with(stationScope(c.params, "idPath"), "active", c.params.get("isActive"))), c));
        s.route("/apiV2/jgzReport/project/list", c -> page(store.find("projects", with(stationScope(c.params), "active", c.params.get("isActive"))), c));
        s.route("/apiV2/jgzReport/atdProjectList", c -> page(withAttendance(store.find("projects", c.params), "projectId", c), c));
        s.route("/apiV2/jgzReport/atdUserList", c -> page(withAttendance(store.find("userProjects", c.params), "userId", c), c));
        s.route("/apiV2/jgzReport/userList", list("userProjects"));
        s.route("/apiV2/jgzReport/user/gender", countBy("userProjects", "gender"));
        s.route("/apiV2/jgzReport/proAtdReport", c -> countTotal(attended(c, "projectId").size(), store.find("projects", c.params).size()));
        s.route("/apiV2/jgzReport/userAtdReport", c -> countTotal(attended(c, "userId").size(), store.find("userProjects", present(c)).size()));
        s.route("/apiV2/jgzReport/groupPayReport", c -> countTotal(store.find("groupPays", with(c.params, "status", PAYED)).size(), store.find("groupPays", c.params).size()));
        s.route("/apiV2/jgzReport/groupPayProjectList", list("projects"));
        // Projects with an account opened (a project may have several), of the station's projects.
        s.route("/apiV2/jgzReport/kaiHuCount", c -> countTotal((int) store.find("projectBankAccounts", c.params).stream().map(a -> Store.text(a.get("project"))).distinct().count(),
                store.find("projects", stationScope(c.params)).size()));
        s.route("/apiV2/jgzReport/userAndProjectCount/list", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject jgz : store.find("jgz", c.params)) {
                JsonObject o = jgz.deepCopy();
                List<JsonObject> projects = store.find("projects", with(new JsonObject(), "jgzIdPath", jgz.get("idPath")));
                JsonArray ids = new JsonArray();
                projects.forEach(p -> ids.add(p.get("id")));
                o.addProperty("projectCount", projects.size());
                // the workers in the station's own projects
                o.addProperty("userCount", store.find("userProjects", with(with(new JsonObject(), "projectId", ids), "status", IN_PROJECT)).size());
                out.add(o);
            }
            return out;
        });
        s.route("/apiV2/jgzReport/projectPMAtdReport", this::keyPostRates);

        // Station members, filing, safety supervision and task orders
        new Supervision(this, store).install(s);

        // Devices
        s.route("/apiV2/device/list", c -> page(ofTypes("devices", c, VIDEO_TYPES), c));
        s.route("/apiV2/device/getCamerasByProjectCode", c -> page(ofTypes("devices", c, VIDEO_TYPES), c));
        s.route("/apiV2/device/getCamerasByProjectCodeExt", c -> page(ofTypes("devices", c, MONITOR_TYPES), c));
        s.route("/apiV2/device/getByUuidAndType", get("devices"));
        s.route("/apiV2/environment/listByProject", list("environments"));
        s.route("/apiV2/tadiao/listByProject", list("towers"));
        s.route("/apiV2/tadiao/listByJGZ", list("towers"));
        s.route("/apiV2/tadiao/countByJGZ", count("towers"));
        s.route("/apiV2/tadiao/findMeasurements", c -> page(measurements("towerMeasurements", c), c));
        s.route("/apiV2/tadiao/getByNow", c -> latest("towerMeasurements", c));
        s.route("/apiV2/tadiao/getMeasurementByHours", c -> series("towerMeasurements", c, false));
        s.route("/apiV2/tadiao/getMeasurementAlives", c -> series("towerMeasurements", c, true));
        s.route("/apiV2/sjj/listByProject", list("elevators"));
        s.route("/apiV2/sjj/getByNow", c -> latest("elevatorMeasurements", c));
        s.route("/apiV2/sjj/getMeasurementByHours", c -> series("elevatorMeasurements", c, false));
        s.route("/apiV2/sjj/getMeasurementAlives", c -> series("elevatorMeasurements", c, true));
        s.route("/apiV2/tzDeviceDeclare/getTZDevice", list("towers"));
        s.route("/apiV2/tzDeviceDeclare/list", list("tzDeclares"));
        s.route("/apiV2/tzDeviceDeclare/getById", get("tzDeclares"));
        s.route("/apiV2/tzDeviceDeclare/count", count("tzDeclares"));
        s.route("/apiV2/tzDeviceDeclare/create", this::declareTower);
        // A declared tower's installation, maintenance and dismantling days; cancelling ends the declaration.
        s.route("/apiV2/tzDeviceDeclare/installById", c -> declaredDay(c, "installTime"));
        s.route("/apiV2/tzDeviceDeclare/maintainById", c -> declaredDay(c, "maintainTime"));
        s.route("/apiV2/tzDeviceDeclare/dismantleById", c -> declaredDay(c, "dismantleTime"));
        s.route("/apiV2/tzDeviceDeclare/cancelById", c -> setStatus("tzDeclares", c, CANCELLED, DECLARED));

        // Groups' bills, pay sheets, salary sheets and their approval
        s.route("/apiV2/bill/list", list("bills"));
        s.route("/apiV2/bill/getById", get("bills"));
        s.route("/apiV2/bill/create", c -> store.insert("bills", bill(c.params)));
        s.route("/apiV2/bill/update", c -> store.update(found(store.byId("bills", c.params.get("id"))), bill(c.params)));
        s.route("/apiV2/bill/delete", delete("bills"));
        s.route("/apiV2/groupPay/list", list("groupPays"));
        s.route("/apiV2/groupPay/getById", get("groupPays"));
        s.route("/apiV2/groupPay/create", this::createGroupPay);
        s.route("/apiV2/groupPay/delete", delete("groupPays"));
        s.route("/apiV2/groupPay/recount", c -> recount(found(store.byId("groupPays", id(c)))));
        s.route("/apiV2/groupPay/canEditUserPay", c -> editable(c));
        s.route("/apiV2/groupPay/submitSalary", c -> {
            // Submitted again while the bank checks, it sends a new code.
            Object sheet = step(c, "提交银行", setStatus("groupPays", c, BANK_CHECKING, CHECK_ALLOWED, BANK_CHECKING), "payingDescribe", "payingProof");
            sendCode(payPhone(c), "pay");
            return sheet;
        });
        s.route("/apiV2/groupPay/commitSalary", c -> {
            if (!statusIn("groupPays", c, CHECK_ALLOWED, BANK_CHECKING)) throw new Refusal(400, "当前状态不能执行此操作");
            if (c.params.has("code")) useCode(payPhone(c), "pay", c.param("code"));
            return step(c, "银行发放", setStatus("groupPays", c, PAYING, CHECK_ALLOWED, BANK_CHECKING), "payingDescribe", "payingProof");
        });
        s.route("/apiV2/groupPay/resendPhoneMSG", c -> {
            statusIn("groupPays", c, BANK_CHECKING);
            sendCode(payPhone(c), "pay");
            JsonObject o = new JsonObject();
            o.addProperty("phone", payPhone(c));
            return o;
        });
        s.route("/apiV2/groupPay/payedDone", c -> step(c, "发放完成", setStatus("groupPays", c, PAYED, PAYING, BANK_CHECKING, CHECK_ALLOWED), "", ""));
        s.route("/apiV2/groupSalary/listApprove", c -> page(store.find("salaryApprovals", ofSheet(c)), c));
        s.route("/apiV2/groupSalary/getById", get("groupPays"));
        s.route("/apiV2/groupSalary/canApprove", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("canApprove", statusIn("groupPays", c, SUBMIT, CHECK_NOT));
            return o;
        });
        s.route("/apiV2/groupSalary/canPay", c -> statusIn("groupPays", c, CHECK_ALLOWED));
        s.route("/apiV2/groupSalary/canEditUserPay", c -> editable(c));
        s.route("/apiV2/groupSalary/approve", this::approveSalary);
        s.route("/apiV2/groupSalary/listApproveFlow", c -> page(store.find("salaryApprovals", ofSheet(c)), c));
        s.route("/apiV2/groupSalary/delete", c -> {
            JsonObject sheet = found(store.byId("groupPays", id(c)));
            if (!statusIn("groupPays", c, SUBMIT, CHECK_NOT)) throw new Refusal(400, "工资单已审核，不能删除");
            for (JsonObject pay : store.find("userPays", with(new JsonObject(), "groupPayId", sheet.get("id")))) store.delete("userPays", pay);
            store.delete("groupPays", sheet);
            return "ok";
        });
        // Paid by hand through the project ("isMent"), not through a bank.
        s.route("/apiV2/groupSalary/manual", c -> {
            JsonObject sheet = store.update((JsonObject) setStatus("groupPays", c, PAYING, CHECK_ALLOWED), with(with(new JsonObject(), "isMent", true), "payment", 0));
            return step(c, "项目发放", sheet, "payingDescribe", "payingProof");
        });
        s.route("/apiV2/groupSalary/payedDone", c -> step(c, "发放完成", setStatus("groupPays", c, PAYED, PAYING, BANK_CHECKING, CHECK_ALLOWED), "", ""));
        s.route("/apiV2/userPay/list", list("userPays"));
        s.route("/apiV2/userPay/getById", get("userPays"));
        // the form names the line's sheet "groupPay"; it is kept as the sheet's lines are, under "groupPayId",
        // named after the worker (the form's "name", else his profile's) and not yet paid
        s.route("/apiV2/userPay/create", c -> sheetChange(c, d -> {
            JsonObject worker = store.byId("users", d.params.get("userId"));
            JsonElement name = d.param("name").isEmpty() && worker != null ? worker.get("name") : d.params.get("name");
            JsonObject line = with(with(without(d.params, "groupPay"), "groupPayId", need(d, "groupPayId", "groupPay")), "userName", name);
            return store.insert("userPays", with(with(line, "paid", 0), "payState", UNPAID));
        }));
        s.route("/apiV2/userPay/update", c -> sheetChange(c, update("userPays")));
        s.route("/apiV2/userPay/payUpdate", this::payUserPay);
        s.route("/apiV2/userPay/delete", c -> sheetChange(c, delete("userPays")));
        s.route("/apiV2/userPay/deleteById", c -> sheetChange(c, delete("userPays")));
        s.route("/apiV2/userPay/total", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("payable", sum(store.find("userPays", c.params), "payable"));
            o.addProperty("paid", sum(store.find("userPays", c.params), "paid"));
            return o;
        });
        s.route("/apiV2/userPay/allPaidByGroupPayId", c -> allPaid("userPays", c));
        s.route("/apiV2/userPayCard/list", list("userPayCards"));
        s.route("/apiV2/userPayCard/allPaidByGroupPayId", c -> allPaid("userPayCards", c));
        s.route("/apiV2/userPayCard/updateById", c -> cardChanged(store.update(found(store.byId("userPayCards", id(c))), c.params)));
        s.route("/apiV2/userPayCard/done", c -> {
            // Paid as given, else in full.
            JsonObject card = found(store.byId("userPayCards", id(c)));
            return cardChanged(store.update(card, with(c.params.has("paid") ? c.params : with(c.params, "paid", card.get("payable")), "status", PAID)));
        });
        s.route("/apiV2/salaryAdvancedMoney/list", list("salaryAdvancedMoney"));
        s.route("/apiV2/salaryAdvancedMoney/getById", get("salaryAdvancedMoney"));
        s.route("/apiV2/salaryDeliverDispenseMoney/listByProject", list("salaryDeliverDispenseMoney"));
        s.route("/apiV2/projectBankPay/list", list("projectBankAccounts"));
        s.route("/apiV2/projectBankPay/create", c -> {
            // The account's particulars come flat and are kept as its "bankParam".
            JsonObject project = found(store.byId("projects", need(c, "project", "projectId")));
            JsonObject account = c.params.deepCopy(), bank = new JsonObject();
            for (String k : BANK_PARAM) if (account.has(k)) bank.add(k, account.remove(k));
            account.add("bankParam", bank);
            account.add("project", project.get("id"));
            account.add("projectId", project.get("id"));
            JsonArray paths = new JsonArray();
            paths.add(project.get("idPath"));
            account.add("idPaths", paths);
            account.add("idPath", project.get("idPath"));
            // One account per project and use (the payout account when none is named): a second
            // one changes the first.
            if (!account.has("inOutFlag")) account.addProperty("inOutFlag", 2);
            JsonObject existing = store.first("projectBankAccounts", with(with(new JsonObject(), "project", project.get("id")), "inOutFlag", account.get("inOutFlag")));
            if (existing == null) return store.insert("projectBankAccounts", account);
            for (Map.Entry<String, JsonElement> e : existing.getAsJsonObject("bankParam").entrySet()) {
                if (!bank.has(e.getKey())) bank.add(e.getKey(), e.getValue());
            }
            return store.update(existing, account);
        });
        // A project's wage payout account (inOutFlag 2) and its wage inflow account (1).
        s.route("/apiV2/projectBankPay/getSalaryBank", c -> found(store.first("projectBankAccounts", with(c.params, "inOutFlag", 2))));
        s.route("/apiV2/projectBankPay/getSalaryInBank", c -> found(store.first("projectBankAccounts", with(c.params, "inOutFlag", 1))));
        s.route("/apiV2/bankAccountDoc/list", list("bankAccountDocs"));
        s.route("/apiV2/bankAccountDoc/getById", get("bankAccountDocs"));
        s.route("/apiV2/bankAccountDoc/{api}/create", c -> {
            // Numbered and dated when submitted.
            JsonObject doc = store.insert("bankAccountDocs", with(with(without(c.params, "api"), "status", COMMITTED), "time", System.currentTimeMillis()));
            doc.addProperty("seqNo", "KHH" + Store.text(doc.get("id")));
            return doc;
        });

        // Complaints, party, schools, home
        s.route("/apiV2/complaints/list", list("complaints"));
        s.route("/apiV2/complaints/getById", get("complaints"));
        s.route("/apiV2/complaints/create", this::complain);
        s.route("/apiV2/partyNews/list", list("partyNews"));
        s.route("/apiV2/partyNews/getById", get("partyNews"));
        s.route("/apiV2/partyDynamic/list", list("partyDynamics"));
        s.route("/apiV2/partyDynamic/getById", get("partyDynamics"));
        s.route("/apiV2/partyOrganization/list", list("partyOrganizations"));
        s.route("/apiV2/partyOrganization/getById", get("partyOrganizations"));
        s.route("/apiV2/partyOrganization/count", count("partyOrganizations"));
        s.route("/apiV2/partyPerson/list", list("partyPersons"));
        s.route("/apiV2/partyPerson/getById", get("partyPersons"));
        // A school's sub-schools are asked for by their "parent".
        s.route("/apiV2/migrantSchool/list", c -> page(store.find("migrantSchools",
                with(without(c.params, "parent"), "migrantSchoolParentId", c.params.get("parent"))), c));
        s.route("/apiV2/migrantSchool/getById", get("migrantSchools"));
        s.route("/apiV2/migrantSchoolUser/list", list("migrantSchoolUsers"));
        s.route("/apiV2/migrantSchoolUser/getById", get("migrantSchoolUsers"));
        s.route("/apiV2/migrantSchoolActivity/list", list("migrantSchoolActivities"));
        s.route("/apiV2/migrantSchoolActivity/getById", get("migrantSchoolActivities"));
        s.route("/apiV2/migrantSchoolActivityMember/list", list("migrantSchoolActivityMembers"));
        s.route("/apiV2/banner/list", list("banners"));
        s.route("/apiV2/notify/myNotifies", c -> page(store.find("notifies", with(c.params, "userId", c.user.get("id"))), c));
        s.route("/apiV2/qOrder/govReport", c -> {
            JsonObject o = new JsonObject(), p = stationScope(c.params, "idPath");
            o.addProperty("total", store.find("qOrders", p).size());
            o.addProperty("done", store.find("qOrders", with(p, "status", DONE)).size());
            o.addProperty("dwcl", store.find("qOrders", with(p, "status", SUBMIT)).size());
            return o;
        });

        // The training server (reached through the same address: getTrainServer names this one)
        new Training(this, store).install(s);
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

    /** The matching rows counted by the value of one field: [{"_id": value, "count": n}]. */
    Handler countBy(String table, String field) {
        return c -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject row : store.find(table, c.params)) counts.merge(Store.text(row.get(field)), 1, Integer::sum);
            JsonArray out = new JsonArray();
            counts.forEach((k, n) -> {
                JsonObject o = new JsonObject();
                o.add("_id", Store.json(k));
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

    private JsonArray servers() {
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
            if (named && (c.param("role").isEmpty() || c.param("role").equals(Store.text(a.get("role")))
                    || c.param("role").equals("70") && governmentSide(a))) return a;
        }
        return null;
    }

    /** The government login (role 70, the government build's only one) takes every government-side role, 64 to 127. */
    private static boolean governmentSide(JsonObject account) {
        int role = account.get("role").getAsInt();
        return role >= 64 && role <= 127;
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

    /** Sends a six-digit code to the phone: kept in the "sms" table, the stand-in's outbox, and printed. */
    Object sendCode(String phone, String purpose) throws Refusal {
        if (!phone.matches("1\\d{10}")) throw new Refusal(400, "手机号格式不正确");
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("purpose", purpose);
        sms.addProperty("code", String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000)));
        sms.addProperty("used", false);
        store.insert("sms", sms);
        System.out.println("SMS to " + phone + " (" + purpose + "): " + sms.get("code").getAsString());
        return "验证码已发送";
    }

    /** Where the bank sends a sheet's payment code: the phone of its project's payout account, else the caller's. */
    String payPhone(Call c) {
        JsonObject sheet = store.byId("groupPays", id(c));
        JsonObject account = sheet == null ? null
                : store.first("projectBankAccounts", with(with(new JsonObject(), "project", sheet.get("projectId")), "inOutFlag", 2));
        String phone = account != null && account.has("bankParam") ? Store.text(account.getAsJsonObject("bankParam").get("phone")) : "";
        return phone.matches("1\\d{10}") ? phone : myPhone(c);
    }

    String myPhone(Call c) {
        return Store.text(store.first("accounts", byUser(c.user)).get("phone"));
    }

    /** Accepts the newest unused code sent to the phone for the purpose within ten minutes. */
    void useCode(String phone, String purpose, String code) throws Refusal {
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
        store.byId("users", account.get("userId")).addProperty("phone", phone);
        return "绑定成功";
    }

    private Object changePassword(Call c) throws Refusal {
        JsonObject account = found(store.first("accounts", byUser(c.user)));
        if (!c.param("oldPwd").equals(Store.text(account.get("password")))) throw new Refusal(400, "原密码错误");
        if (c.param("newPwd").length() < 6) throw new Refusal(400, "新密码至少6位");
        account.addProperty("password", c.param("newPwd"));
        return "修改成功";
    }

    // ---- parameters ----

    /** The value of the first of the named parameters the call gives; a call with none is refused. */
    static JsonElement need(Call c, String... names) throws Refusal {
        for (String n : names) if (!c.param(n).isEmpty()) return c.params.get(n);
        throw new Refusal(400, "缺少参数: " + names[0]);
    }

    static JsonElement id(Call c) {
        return c.params.has("id") ? c.params.get("id") : c.params.get("_id");
    }

    /** The parameters of a call naming a pay sheet by "id", as a filter of the sheet's own records. */
    static JsonObject ofSheet(Call c) {
        JsonObject p = with(c.params, "groupPayId", id(c));
        p.remove("id");
        p.remove("_id");
        return p;
    }

    /** The parameters without one. */
    static JsonObject without(JsonObject params, String key) {
        JsonObject p = params.deepCopy();
        p.remove(key);
        return p;
    }

    /** The parameters with one more. */
    static JsonObject with(JsonObject params, String key, Object value) {
        JsonObject p = params.deepCopy();
        p.add(key, Store.json(value));
        return p;
    }

    /** The parameters, narrowed to the caller's own region when they name none. */
    static JsonObject region(Call c) {
        for (String k : List.of("idPath", "geoPath", "jgzIdPath")) if (!c.param(k).isEmpty()) return c.params;
        return with(c.params, "idPath", c.user.get("idPath"));
    }

    /** The parameters without the dates, which the reports read themselves. */
    static JsonObject scope(Call c) {
        JsonObject p = c.params.deepCopy();
        DATES.forEach(p::remove);
        return p;
    }

    /** Midnight of the day a parameter names (epoch milliseconds, yyyy-MM-dd or the app's yyyy.MM.dd), else of today. */
    static long day(String text, long otherwise) {
        if (text.isEmpty()) return otherwise;
        LocalDate d;
        if (text.matches("\\d{9,}")) d = Instant.ofEpochMilli(Long.parseLong(text)).atZone(ZoneId.systemDefault()).toLocalDate();
        else d = LocalDate.parse(text.substring(0, Math.min(10, text.length())).replace('.', '-'));
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * The instant a parameter names: epoch milliseconds, "yyyy-MM-dd HH:mm[:ss]", or a day
     * ("yyyy-MM-dd"), taken as its start or, for the end of a span, its last millisecond; the day
     * may be written "yyyy.MM.dd" too.
     */
    static long instant(String text, boolean end) {
        if (text.matches("\\d{9,}")) return Long.parseLong(text);
        if (text.length() <= 10) return day(text, 0) + (end ? DAY - 1 : 0);
        String t = text.replace(' ', 'T').replace('.', '-');
        return LocalDateTime.parse(t.length() == 16 ? t + ":00" : t).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * The rows whose field lies in the call's span: from "startDay", "beginDay", "startTime", "beginTime" or "timeFrom" to "endDay",
     * "endTime", "timeTo" or "dayTo". "timeTo" is the end of the span itself (a day given is its start, not in the span).
     */
    static List<JsonObject> within(List<JsonObject> rows, String field, Call c) {
        String from = first(c, "startDay", "beginDay", "startTime", "beginTime", "timeFrom"), to = first(c, "endDay", "endTime", "timeTo", "dayTo");
        long lo = from.isEmpty() ? Long.MIN_VALUE : instant(from, false),
                hi = to.isEmpty() ? Long.MAX_VALUE : to.equals(c.param("timeTo")) ? instant(to, false) - 1 : instant(to, true);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            long t = r.has(field) ? r.get(field).getAsLong() : Long.MIN_VALUE;
            if (t >= lo && t <= hi) out.add(r);
        }
        return out;
    }

    /** The parameters with the days the app writes as text ("yyyy.MM.dd") kept as epoch milliseconds. */
    static JsonObject days(JsonObject params, String... fields) {
        JsonObject p = params.deepCopy();
        for (String f : fields) if (p.has(f) && !Store.text(p.get(f)).isEmpty()) p.addProperty(f, day(Store.text(p.get(f)), 0));
        return p;
    }

    static long today() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String first(Call c, String... names) {
        for (String n : names) if (!c.param(n).isEmpty()) return c.param(n);
        return "";
    }

    static long sum(List<JsonObject> rows, String field) {
        long total = 0;
        for (JsonObject r : rows) if (r.has(field)) total += Math.round(r.get(field).getAsDouble());
        return total;
    }

    /**
     * The region's behaviour records of every credit kind: the government's own, and the projects'
     * blacklist (1) and misbehaviour (2) records; "creditTypes" lists the kinds wanted.
     */
    private List<JsonObject> regionBehaviors(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (String table : List.of("govBehaviors", "projectBlacklist", "projectMisbehavior")) all.addAll(store.find(table, c.params));
        List<String> kinds = List.of(c.param("creditTypes").split(","));
        all.removeIf(r -> !kinds.get(0).isEmpty() && !kinds.contains(Store.text(r.get("creditType"))));
        return all;
    }

    /** A worker's behaviour record as submitted (by "idNumber" and "project"), named after the worker and filed under the project. */
    private JsonObject submittedBehavior(Call c) {
        JsonObject worker = store.first("users", with(new JsonObject(), "idNumber", c.params.get("idNumber")));
        JsonObject record = with(with(without(without(c.params, "kind"), "project"), "projectId", c.params.get("project")), "status", COMMITTED);
        if (worker != null) record = with(with(record, "userId", worker.get("id")), "name", worker.get("name"));
        return record;
    }

    /** A worker's complaint about a project: numbered and dated, under the worker's and the project's names. */
    private Object complain(Call c) throws Refusal {
        JsonObject project = found(store.byId("projects", c.params.get("projectId")));
        JsonObject row = store.insert("complaints", with(with(with(with(with(c.params, "status", COMPLAINT_NEW),
                "userId", c.user.get("id")), "name", c.user.get("name")), "projectName", project.get("name")), "time", System.currentTimeMillis()));
        row.addProperty("seqNo", "TS" + row.get("id").getAsLong());
        return row;
    }

    /** The table of a worker's behaviour records of the kind the path names. */
    static String behaviors(Call c) throws Refusal {
        if (!List.of("projectBlacklist", "projectMisbehavior").contains(c.param("kind"))) throw new Refusal(404, "接口不存在: " + c.path);
        return c.param("kind");
    }

    /**
     * The government setting of a region ("geoPath", for a station "jgz:" and its region): the
     * setting of the nearest region at or above it.
     */
    private Object govSetting(Call c) throws Refusal {
        String path = c.param("geoPath").replaceFirst("^jgz:", "");
        if (path.isEmpty()) path = c.param("idPath");
        JsonObject best = null;
        for (JsonObject s : store.table("govSettings")) {
            String at = Store.text(s.get("idPath"));
            if ((path.equals(at) || path.startsWith(at + "/")) && (best == null || at.length() > Store.text(best.get("idPath")).length())) best = s;
        }
        return found(best);
    }

    // ---- regions ----

    /** The caller's region with the regions below it nested under "children". */
    private JsonObject geoTree(JsonObject user) throws Refusal {
        JsonObject root = found(store.first("geo", with(new JsonObject(), "idPath", user.get("idPath")))).deepCopy();
        JsonArray children = new JsonArray();
        String path = Store.text(root.get("idPath"));
        for (JsonObject g : store.find("geo", with(new JsonObject(), "idPath", path))) {
            String p = Store.text(g.get("idPath"));
            if (p.startsWith(path + "/") && p.indexOf('/', path.length() + 1) < 0) children.add(geoTree(with(user, "idPath", p)));
        }
        root.add("children", children);
        return root;
    }

    /** A region as a node of the region tree: its name and path, and the regions right below it as "nodes". */
    /** The parameters with a "geoPath" that names a station turned into the station's own path ("jgzIdPath"). */
    JsonObject stationScope(JsonObject params) {
        return stationScope(params, "geoPath");
    }

    /** The parameters with a path (under the key) that names a station turned into the station's own path ("jgzIdPath"). */
    JsonObject stationScope(JsonObject params, String key) {
        JsonElement path = params.get(key);
        if (path == null || station(Store.text(path)) == null) return params;
        JsonObject scoped = params.deepCopy();
        scoped.remove(key);
        scoped.add("jgzIdPath", path);
        return scoped;
    }

    /** The station whose own path is the one given, or null. */
    private JsonObject station(String idPath) {
        for (JsonObject j : store.table("jgz")) if (Store.text(j.get("idPath")).equals(idPath)) return j;
        return null;
    }

    private JsonObject siteMap(JsonObject geo) {
        JsonObject node = new JsonObject();
        node.add("name", geo.get("name"));
        node.add("idPath", geo.get("idPath"));
        JsonArray nodes = new JsonArray();
        String path = Store.text(geo.get("idPath"));
        for (JsonObject g : store.find("geo", with(new JsonObject(), "idPath", path + "/"))) {
            if (Store.text(g.get("idPath")).indexOf('/', path.length() + 1) < 0) nodes.add(siteMap(g));
        }
        node.add("nodes", nodes);
        return node;
    }

    // ---- attendance ----

    /** The clock-ins of one day in the call's scope. */
    private List<JsonObject> records(Call c, long day) {
        return store.find("records", with(scope(c), "day", day));
    }

    /** The distinct values of a field (userId, projectId...) among the day's clock-ins. */
    private Set<String> attended(Call c, String key) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject r : records(c, day(first(c, "day", "date", "time"), today()))) ids.add(Store.text(r.get(key)));
        return ids;
    }

    private List<JsonObject> withAttendance(List<JsonObject> rows, String key, Call c) {
        Set<String> ids = attended(c, key);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (ids.contains(Store.text(r.get(key.equals("projectId") ? "id" : key)))) out.add(r);
        return out;
    }

    /** Workers in a project (entered or confirmed) within the call's scope. */
    private JsonObject present(Call c) {
        JsonArray in = new JsonArray();
        in.add(ENTERED);
        in.add(IN_PROJECT);
        return with(scope(c), "status", in);
    }

    /** The caller's own projects (those it stands in), or for someone in none, the projects of its region. */
    private List<JsonObject> myProjects(Call c) {
        List<JsonObject> mine = new ArrayList<>();
        JsonArray in = new JsonArray();
        in.add(ENTERED);
        in.add(IN_PROJECT);
        for (JsonObject stay : store.find("userProjects", with(with(new JsonObject(), "userId", c.user.get("id")), "status", in))) {
            JsonObject p = store.byId("projects", stay.get("projectId"));
            if (p != null && !mine.contains(p)) mine.add(p);
        }
        return mine.isEmpty() ? store.find("projects", region(c)) : mine;
    }

    /** The worker's stay in the project, while entered or confirmed. */
    private JsonObject stay(JsonElement userId, JsonElement projectId) {
        JsonArray in = new JsonArray();
        in.add(ENTERED);
        in.add(IN_PROJECT);
        return store.first("userProjects", with(with(with(new JsonObject(), "userId", userId), "projectId", projectId), "status", in));
    }

    /** Workers whose last clock-in today was an entry. */
    private List<JsonObject> onSite(Call c) {
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject r : records(c, today())) {
            JsonObject seen = last.get(Store.text(r.get("userId")));
            if (seen == null || r.get("time").getAsLong() >= seen.get("time").getAsLong()) last.put(Store.text(r.get("userId")), r);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : store.find("userProjects", present(c))) {
            JsonObject r = last.get(Store.text(w.get("userId")));
            if (r != null && Store.text(r.get("inOutFlag")).equals(String.valueOf(CLOCK_IN))) out.add(w);
        }
        return out;
    }

    /** Workers of one gender in scope counted by age band (the bands of the app's Age enum). */
    private JsonArray ages(Call c, int gender) {
        String[] names = gender == MALE ? new String[]{"<30", "30-60", "60+"} : new String[]{"<30", "30-50", "50+"};
        int upper = gender == MALE ? 60 : 50;
        int[] counts = new int[3];
        for (JsonObject w : store.find("userProjects", with(c.params, "gender", gender))) {
            int age = age(w);
            counts[age < 30 ? 0 : age < upper ? 1 : 2]++;
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < 3; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", names[i]);
            o.addProperty("id", names[i]);
            o.addProperty("count", counts[i]);
            out.add(o);
        }
        return out;
    }

    /** A worker's age in years, from the birth date in his ID number. */
    static int age(JsonObject worker) {
        String born = Store.text(worker.get("idNumber")).replaceAll("^\\d{6}(\\d{4})(\\d{2})(\\d{2}).*", "$1-$2-$3");
        return Period.between(LocalDate.parse(born), LocalDate.now()).getYears();
    }

    /** The workers whose age lies from the call's "ageFrom" up to (not including) its "ageTo". */
    static List<JsonObject> ofAge(List<JsonObject> workers, Call c) {
        int from = c.param("ageFrom").isEmpty() ? 0 : Integer.parseInt(c.param("ageFrom"));
        int to = c.param("ageTo").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(c.param("ageTo"));
        workers.removeIf(w -> age(w) < from || age(w) >= to);
        return workers;
    }

    private JsonObject ageReport(Call c, int gender) {
        JsonObject o = new JsonObject();
        o.add("value", ages(c, gender));
        return o;
    }

    static JsonObject countTotal(int count, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.addProperty("total", total);
        return o;
    }

    /** One row a day, from the call's start to its end (the last seven days by default). */
    private Object attendanceByDay(Call c) {
        long to = day(first(c, "endTime", "endDay", "timeTo"), today());
        long from = day(first(c, "startTime", "beginDay", "startDay", "timeFrom", "beginTime"), to - 6 * DAY);
        int total = store.find("userProjects", present(c)).size();
        JsonArray out = new JsonArray();
        for (long d = from; d <= to; d += DAY) {
            Set<String> users = new LinkedHashSet<>();
            List<JsonObject> day = records(c, d);
            day.forEach(r -> users.add(Store.text(r.get("userId"))));
            JsonObject o = new JsonObject();
            o.addProperty("day", d);
            o.addProperty("userCount", users.size());
            o.addProperty("totalUserCount", total);
            o.addProperty("count", day.size());
            o.addProperty("unusual", users.isEmpty() ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    /** The days of a worker's span, up to today, on which he has no record: each a day missed (unusual 0; 1 would be leave). */
    private Object absences(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : (JsonArray) attendanceByDay(c)) {
            JsonObject day = e.getAsJsonObject();
            if (day.get("day").getAsLong() > today() || day.get("count").getAsInt() > 0) continue;
            JsonObject missed = new JsonObject();
            missed.add("day", day.get("day"));
            missed.addProperty("unusual", 0);
            out.add(missed);
        }
        return out;
    }

    /** For each group (or area) in scope: its workers ("totalUser"), who clocked in today ("userCount") and who is on site ("currentUserCount"). */
    private Object atdSite(Call c, String table, String key) {
        Set<String> atd = attended(c, "userId");
        List<JsonObject> site = onSite(c);
        JsonArray out = new JsonArray();
        for (JsonObject part : store.find(table, with(new JsonObject(), "projectId", c.params.get("projectId")))) {
            JsonObject o = new JsonObject();
            o.add("id", part.get("id"));
            o.add("name", part.get("name"));
            JsonObject in = with(present(c), key, part.get("id"));
            List<JsonObject> workers = store.find("userProjects", in);
            o.addProperty("totalUser", workers.size());
            o.addProperty("userCount", workers.stream().filter(w -> atd.contains(Store.text(w.get("userId")))).count());
            o.addProperty("currentUserCount", workers.stream().filter(site::contains).count());
            out.add(o);
        }
        return out;
    }

    private Object atdAndSite(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("totalUser", store.find("userProjects", present(c)).size());
        o.addProperty("userCount", attended(c, "userId").size());
        o.addProperty("currentUserCount", onSite(c).size());
        return o;
    }

    /** Per project in scope: its key-post staff and how many of them clocked in today. */
    private List<JsonObject> keyPostReport(Call c) {
        Set<String> atd = attended(c, "userId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.find("projects", scope(c))) {
            JsonObject o = p.deepCopy();
            o.add("projectId", p.get("id"));
            List<JsonObject> staff = store.find("userProjects", with(with(present(c), "projectId", p.get("id")), "keyPost", true));
            long came = staff.stream().filter(w -> atd.contains(Store.text(w.get("userId")))).count();
            // The posts each kind of unit must fill (role: number), and who of that unit is in and came.
            JsonObject posts = p.has("keyPosts") ? p.getAsJsonObject("keyPosts") : new JsonObject();
            o.remove("keyPosts");
            ENT_KINDS.forEach((kind, type) -> {
                o.add(kind, posts.has(kind) ? posts.get(kind) : new JsonObject());
                List<JsonObject> of = new ArrayList<>();
                for (JsonObject w : staff) if (w.has("fiveEnt") && w.getAsJsonObject("fiveEnt").get("enterpriseType").getAsInt() == type) of.add(w);
                long in = of.stream().filter(w -> atd.contains(Store.text(w.get("userId")))).count();
                o.addProperty("all" + kind + "UserCount", of.size());
                o.addProperty("all" + kind + "AtdCount", in);
                o.addProperty("all" + kind + "AtdRate", of.isEmpty() ? 0 : Math.round(100.0 * in / of.size()));
            });
            o.addProperty("day", today());
            o.addProperty("total", staff.size());
            o.addProperty("userCount", came);
            o.addProperty("rate", staff.isEmpty() ? 0 : Math.round(100.0 * came / staff.size()));
            out.add(o);
        }
        return out;
    }

    /** The key-post staff (project manager, chief supervising engineer) of the call's project. */
    private List<JsonObject> keyStaff(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : store.find("userProjects", with(present(c), "keyPost", true))) {
            for (JsonElement r : w.has("roles") ? w.getAsJsonArray("roles") : new JsonArray()) {
                if (KEY_ROLES.contains(r.getAsInt())) {
                    out.add(w);
                    break;
                }
            }
        }
        return out;
    }

    /** The days within the call's span on which the worker clocked in. */
    private long daysAttended(JsonObject worker, Call c) {
        Set<String> days = new LinkedHashSet<>();
        for (JsonObject r : within(store.find("records", with(new JsonObject(), "userId", worker.get("userId"))), "time", c)) {
            days.add(Store.text(r.get("day")));
        }
        return days.size();
    }

    /**
     * Per project of the station ("jgzIdPath"): for each key role, the share of the span's days up
     * to today on which its staff clocked in, in percent.
     */
    private Object keyPostRates(Call c) {
        long from = day(first(c, "beginDay", "startDay"), today() - 29 * DAY);
        long to = Math.min(day(first(c, "endDay"), today()), today());
        long days = Math.max(1, (to - from) / DAY + 1);
        JsonArray out = new JsonArray();
        for (JsonObject p : store.find("projects", with(new JsonObject(), "jgzIdPath", c.params.get("jgzIdPath")))) {
            JsonObject o = new JsonObject();
            o.add("project", p.get("id"));
            o.add("projectName", p.get("name"));
            JsonArray roles = new JsonArray();
            for (int role : KEY_ROLES) {
                long staff = 0, attended = 0;
                for (JsonObject w : keyStaff(new Call(c.path, with(new JsonObject(), "projectId", p.get("id")), c.token, c.user))) {
                    if (!w.get("roles").toString().matches(".*\\b" + role + "\\b.*")) continue;
                    staff++;
                    attended += daysAttended(w, c);
                }
                if (staff == 0) continue;
                JsonObject r = new JsonObject();
                r.addProperty("role", role);
                r.addProperty("atdRate", Math.round(100.0 * attended / (staff * days)));
                roles.add(r);
            }
            o.add("roles", roles);
            out.add(o);
        }
        return out;
    }

    /** The rows of the days from "beginDay" up to, not including, "endDay" (the day itself when they are the same). */
    static List<JsonObject> daysFrom(List<JsonObject> rows, Call c) {
        long from = day(c.param("beginDay"), Long.MIN_VALUE), to = day(c.param("endDay"), Long.MAX_VALUE);
        if (to <= from) to = from + DAY;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            long d = r.has("day") ? r.get("day").getAsLong() : 0;
            if (d >= from && d < to) out.add(r);
        }
        return out;
    }

    /** Work records summed a day: work units ("count"), overtime ("extraCount") and the confirmed work of each ("wCount", "wExtraCount"). */
    private Object workByDay(Call c) {
        long to = day(first(c, "endTime", "endDay", "timeTo"), today());
        long from = day(first(c, "startTime", "beginDay", "startDay", "timeFrom", "beginTime"), to - 6 * DAY);
        JsonArray out = new JsonArray();
        for (long d = from; d <= to; d += DAY) {
            List<JsonObject> rows = store.find("dailyRecords", with(scope(c), "day", d));
            JsonObject o = new JsonObject();
            o.addProperty("day", d);
            o.addProperty("count", sum(rows, "count"));
            o.addProperty("extraCount", sum(rows, "extraCount"));
            o.addProperty("wCount", rows.stream().mapToDouble(r -> r.has("wCount") ? r.get("wCount").getAsDouble() : 0).sum());
            o.addProperty("wExtraCount", rows.stream().mapToDouble(r -> r.has("wExtraCount") ? r.get("wExtraCount").getAsDouble() : 0).sum());
            out.add(o);
        }
        return out;
    }

    /** A clock-in made up for a worker in the project; the worker's open sockets are told. */
    private Object makeUpAttendance(Call c) throws Refusal {
        JsonObject worker = store.first("userProjects", with(present(c), "userId", need(c, "userId")));
        if (worker == null) throw new Refusal(400, "该人员不在项目中，不能补考勤");
        JsonObject rec = scope(c);
        long time;
        try {
            time = instant(c.param("time"), false);
        } catch (RuntimeException e) {
            throw new Refusal(400, "考勤时间格式不正确");
        }
        if (time > System.currentTimeMillis()) throw new Refusal(400, "不能补未来的考勤");
        rec.addProperty("time", time);
        rec.addProperty("day", day(String.valueOf(time), today()));
        for (String k : List.of("projectId", "projectName", "groupId", "groupName", "idPath", "name", "idNumber")) {
            if (!rec.has(k) && worker.has(k)) rec.add(k, worker.get(k));
        }
        if (!rec.has("inOutFlag")) rec.addProperty("inOutFlag", CLOCK_IN);
        rec.addProperty("makeUp", true);
        JsonObject saved = store.insert("records", rec);
        JsonObject msg = new JsonObject();
        msg.add("time", saved.get("time"));
        msg.add("status", saved.has("status") ? saved.get("status") : Store.json(CLOCK_IN));
        msg.add("groupNames", saved.has("groupName") ? saved.get("groupName") : saved.get("projectName"));
        server.push(Store.text(saved.get("userId")), AppServer.ATD_PATH, msg);
        return saved;
    }

    // ---- people, projects, groups ----

    /** The person as an account: null for none, and for a real-name profile saved without one. */
    static JsonObject account(JsonObject user) {
        return user == null || user.has("profileOnly") ? null : user;
    }

    /** Creates the account of a person, on his real-name profile when one was saved. */
    private Object createUser(Call c) throws Refusal {
        if (c.param("idNumber").isEmpty() || c.param("name").isEmpty()) throw new Refusal(400, "姓名和身份证号不能为空");
        JsonObject user = store.first("users", with(new JsonObject(), "idNumber", c.params.get("idNumber")));
        if (account(user) != null) throw new Refusal(400, "该身份证号已有账号");
        if (user == null) return store.insert("users", with(c.params, "realNameStatus", 0));
        user.remove("profileOnly");
        return store.update(user, c.params);
    }

    /** Names the real-name form sends (the enrolment's) and the names the record keeps them under. */
    private static final String[][] REAL_NAME_FORM = {{"idCardNum", "idNumber"}, {"phoneNum", "phone"}, {"addr", "address"}, {"photo", "headPhoto"}};
    /** Days of the real-name form, sent as text and kept as epoch milliseconds. */
    private static final List<String> REAL_NAME_DAYS = List.of("birthday", "trainTime", "validityBeginTime", "validityEndTime", "joinedTime", "workDate");

    /** Creates or updates the real-name profile of the person with that id number. */
    private Object saveRealName(Call c) throws Refusal {
        JsonObject form = c.params.deepCopy();
        for (String[] name : REAL_NAME_FORM) if (form.has(name[0])) form.add(name[1], form.remove(name[0]));
        for (String day : REAL_NAME_DAYS) {
            String text = Store.text(form.get(day));
            if (!text.isEmpty() && !text.matches("-?\\d+")) form.addProperty(day, instant(text, false));
        }
        if (Store.text(form.get("idNumber")).isEmpty()) throw new Refusal(400, "身份证号不能为空");
        JsonObject profile = with(form, "realNameStatus", Store.text(form.get("name")).isEmpty() ? 0 : 1);
        JsonObject user = store.first("users", with(new JsonObject(), "idNumber", form.get("idNumber")));
        return user == null ? store.insert("users", with(profile, "profileOnly", true)) : store.update(user, profile);
    }

    private Object enterProject(Call c) throws Refusal {
        JsonObject user = c.params.has("userId") ? store.byId("users", c.params.get("userId"))
                : store.first("users", with(new JsonObject(), "idNumber", c.params.get("idNumber")));
        if (user == null) throw new Refusal(400, "人员不存在，请先实名登记");
        JsonElement projectId = c.params.has("projectId") ? c.params.get("projectId") : c.params.get("project");
        JsonObject project = found(store.byId("projects", projectId));
        JsonObject here = with(present(c), "userId", user.get("id"));
        here.add("projectId", project.get("id"));
        here.add("status", new JsonArray());
        for (int st : new int[]{ENTERED, IN_PROJECT, AFK}) here.getAsJsonArray("status").add(st);
        if (store.first("userProjects", here) != null) throw new Refusal(400, "该人员已在项目中");
        JsonObject row = stored(c.params.deepCopy());
        for (String k : List.of("name", "idNumber", "gender", "birthday", "phone", "nation")) if (user.has(k)) row.add(k, user.get(k));
        JsonObject userProfile = new JsonObject(), projectProfile = new JsonObject();
        for (String k : List.of("name", "idNumber", "gender", "birthday", "phone")) if (user.has(k)) userProfile.add(k, user.get(k));
        projectProfile.add("name", project.get("name"));
        projectProfile.add("code", project.get("code"));
        row.add("userProfile", userProfile);
        row.add("projectProfile", projectProfile);
        row.add("userId", user.get("id"));
        row.add("projectId", project.get("id"));
        row.add("project", project.get("id"));
        row.add("projectName", project.get("name"));
        row.add("projectCode", project.get("code"));
        row.add("idPath", project.get("idPath"));
        row.addProperty("status", ENTERED);
        row.addProperty("enterTime", System.currentTimeMillis());
        return store.insert("userProjects", row);
    }

    /** A stay as sent, as the app reads it back: roles and duty areas (joined by commas) as lists, the day of entry in epoch milliseconds. */
    static JsonObject stored(JsonObject stay) {
        for (String key : List.of("roles", "areaIds")) {
            if (!stay.has(key) || !stay.get(key).isJsonPrimitive()) continue;
            JsonArray list = new JsonArray();
            for (String item : Store.text(stay.get(key)).split(",")) if (!item.trim().isEmpty()) list.add(Store.json(item.trim()));
            stay.add(key, list);
        }
        if (stay.has("enterTime")) stay.addProperty("enterTime", instant(Store.text(stay.get("enterTime")), false));
        return stay;
    }

    /** The call naming a worker's stay by its "id", which it gets, when absent, from his "userId" and "projectId" (the stay not ended). */
    private Call stay(Call c) throws Refusal {
        if (c.params.has("id")) return c;
        JsonObject stay = null;
        for (JsonObject s : store.find("userProjects", with(with(new JsonObject(), "userId", need(c, "userId")), "projectId", need(c, "projectId")))) {
            if (!Store.text(s.get("status")).equals(String.valueOf(LEFT))) stay = s;
        }
        c.params.add("id", found(stay).get("id"));
        return c;
    }

    /**
     * A bill as the app sends it (day as text, its state as "payState", photos as "photoes", the
     * worker by id or by name and id number) kept under the names the bill screens read.
     */
    private JsonObject bill(JsonObject params) {
        JsonObject p = days(params, "time");
        for (String[] n : new String[][]{{"payState", "billState"}, {"photoes", "certPhotoes"}, {"name", "userName"}}) {
            if (p.has(n[0])) p.add(n[1], p.remove(n[0]));
        }
        JsonObject user = p.has("userId") ? store.byId("users", p.get("userId")) : null;
        if (user != null) {
            p.add("userName", user.get("name"));
            p.add("idNumber", user.get("idNumber"));
        }
        return p;
    }

    /** Ends a worker's stay in a project: the day and reason of leaving; the worker's groups let go. */
    private Object leaveProject(Call c) throws Refusal {
        JsonObject stay = store.first("userProjects", with(with(new JsonObject(), "userId", need(c, "userId")), "projectId", need(c, "projectId")));
        if (stay == null || Store.text(stay.get("status")).equals(String.valueOf(LEFT))) throw new Refusal(400, "该人员不在项目中");
        JsonObject leaving = with(new JsonObject(), "status", LEFT);
        leaving.addProperty("leaveTime", c.param("leaveTime").isEmpty() ? System.currentTimeMillis() : instant(c.param("leaveTime"), false));
        if (c.params.has("des")) leaving.add("leaveDes", c.params.get("des"));
        store.update(stay, leaving);
        for (JsonObject g : store.find("userGroups", with(with(new JsonObject(), "userId", stay.get("userId")), "projectId", stay.get("projectId")))) {
            store.delete("userGroups", g);
        }
        stay.remove("groupId");
        stay.remove("groupName");
        return Store.text(stay.get("id"));
    }

    /** Makes a worker of the group's project the group's manager. */
    private Object groupManager(Call c) throws Refusal {
        JsonObject group = found(store.byId("groups", c.params.get("groupId")));
        JsonObject stay = stay(need(c, "userId"), group.get("projectId"));
        if (stay == null) throw new Refusal(400, "该人员不在班组所属项目中");
        JsonObject user = found(store.byId("users", stay.get("userId")));
        JsonObject manager = new JsonObject();
        manager.add("_id", user.get("id"));
        manager.add("name", user.get("name"));
        manager.add("phone", user.get("phone"));
        group.add("manager", manager);
        return group;
    }

    /** A worker's labour contract in a project, with the project's code and the worker's name and id number. */
    private Object createContract(Call c) throws Refusal {
        if (c.param("contractNo").isEmpty()) throw new Refusal(400, "请填写合同编号");
        if (store.first("contracts", with(new JsonObject(), "contractNo", c.params.get("contractNo"))) != null) throw new Refusal(400, "合同编号已存在");
        JsonObject project = found(store.byId("projects", need(c, "projectId")));
        JsonObject user = found(store.byId("users", need(c, "userId")));
        JsonObject contract = c.params.deepCopy();
        contract.add("projectCode", project.get("code"));
        contract.add("name", user.get("name"));
        contract.add("idNumber", user.get("idNumber"));
        return store.insert("contracts", contract);
    }

    /** The bank a card number belongs to, by the longest of the known card prefixes it starts with. */
    private JsonObject cardBank(String cardNo) throws Refusal {
        if (!cardNo.matches("\\d{16,19}")) throw new Refusal(400, "银行卡号格式不正确");
        JsonObject bank = null;
        for (JsonObject b : store.table("cardBins")) {
            String prefix = Store.text(b.get("prefix"));
            if (cardNo.startsWith(prefix) && (bank == null || prefix.length() > Store.text(bank.get("prefix")).length())) bank = b;
        }
        if (bank == null) throw new Refusal(400, "无法识别该银行卡所属银行");
        return bank;
    }

    private Object createGroup(Call c) throws Refusal {
        JsonElement projectId = c.params.has("projectId") ? c.params.get("projectId") : c.params.get("project");
        JsonObject project = found(store.byId("projects", projectId));
        if (c.param("name").isEmpty()) throw new Refusal(400, "班组名称不能为空");
        for (JsonObject g : store.find("groups", with(new JsonObject(), "projectId", project.get("id")))) {
            if (c.param("name").equals(Store.text(g.get("name")))) throw new Refusal(400, "班组名称已存在");
        }
        JsonObject row = with(c.params, "projectId", project.get("id"));
        row.add("projectName", project.get("name"));
        JsonObject group = store.insert("groups", row);
        group.addProperty("idPath", Store.text(project.get("idPath")) + "/g" + Store.text(group.get("id")));
        return group;
    }

    /** Adds a worker of the group's project to the group's agents ("agents": user ids), or takes one off. */
    private Object agent(Call c, boolean add) throws Refusal {
        JsonObject group = found(store.byId("groups", need(c, "groupId", "id")));
        String userId = Store.text(need(c, "userId"));
        if (!group.has("agents")) group.add("agents", new JsonArray());
        JsonArray agents = group.getAsJsonArray("agents");
        for (int i = agents.size() - 1; i >= 0; i--) if (Store.text(agents.get(i)).equals(userId)) agents.remove(i);
        if (add) {
            if (stay(Store.json(userId), group.get("projectId")) == null) {
                throw new Refusal(400, "该人员不在班组所属项目中");
            }
            agents.add(userId);
        }
        return group;
    }

    private Object enterGroup(Call c) throws Refusal {
        JsonObject group = found(store.byId("groups", c.params.get("groupId")));
        JsonObject worker = stay(need(c, "userId"), group.get("projectId"));
        if (worker == null) throw new Refusal(400, "该人员不在班组所属项目中");
        JsonObject key = with(with(new JsonObject(), "userId", worker.get("userId")), "groupId", group.get("id"));
        if (store.first("userGroups", key) != null) throw new Refusal(400, "该人员已在班组中");
        worker.add("groupId", group.get("id"));
        worker.add("groupName", group.get("name"));
        JsonObject row = c.params.deepCopy();
        for (String k : List.of("name", "idNumber", "gender", "projectId", "projectName")) if (worker.has(k)) row.add(k, worker.get(k));
        row.add("groupName", group.get("name"));
        return store.insert("userGroups", row);
    }

    /** Updates the record with the same key value, or adds one. */
    private Object upsert(String table, String key, Call c) throws Refusal {
        if (c.param(key).isEmpty()) throw new Refusal(400, key + "不能为空");
        JsonObject row = store.first(table, with(new JsonObject(), key, c.params.get(key)));
        return row == null ? store.insert(table, c.params) : store.update(row, c.params);
    }

    // ---- pay and salary sheets ----

    /** Whether the record named by id stands in one of the statuses. */
    private boolean statusIn(String table, Call c, int... codes) throws Refusal {
        JsonObject row = found(store.byId(table, id(c)));
        for (int code : codes) if (Store.text(row.get("status")).equals(String.valueOf(code))) return true;
        return false;
    }

    /** Moves the record named by id to a status, if it stands in one of the allowed ones. */
    private Object setStatus(String table, Call c, int to, int... from) throws Refusal {
        if (!statusIn(table, c, from)) throw new Refusal(400, "当前状态不能执行此操作");
        return store.update(found(store.byId(table, id(c))), with(c.params, "status", to));
    }

    private Object editable(Call c) throws Refusal {
        JsonObject o = new JsonObject();
        o.addProperty("canEdit", statusIn("groupPays", c, SUBMIT, CHECK_NOT));
        return o;
    }

    /**
     * A pay sheet of a group (by "groupId") or of a whole project (by "project"), its days given as
     * text: under review, numbered, with the names its screens show and no worker's pay yet.
     */
    private Object createGroupPay(Call c) throws Refusal {
        JsonObject sheet = days(without(c.params, "project"), "timeFrom", "timeTo");
        JsonObject group = c.param("groupId").isEmpty() ? null : found(store.byId("groups", c.params.get("groupId")));
        JsonObject project = found(store.byId("projects", group != null ? group.get("projectId") : need(c, "project", "projectId")));
        sheet.add("projectId", project.get("id"));
        sheet.add("projectName", project.get("name"));
        sheet.add("idPath", project.get("idPath"));
        if (group != null) {
            sheet.add("groupName", group.get("name"));
            sheet.add("groupManager", group.get("manager"));
        }
        if (!sheet.has("mainType")) sheet.addProperty("mainType", 1);
        sheet.addProperty("status", SUBMIT);
        JsonObject row = store.insert("groupPays", sheet);
        row.addProperty("seqNo", "GP" + Store.text(row.get("id")));
        step(c, "提交工资单", row, "submitDescribe", c.params.has("submitProof") ? "submitProof" : "photoes");
        return recount(row);
    }

    private Object approveSalary(Call c) throws Refusal {
        if (!statusIn("groupPays", c, SUBMIT, CHECK_NOT)) throw new Refusal(400, "工资单已审核");
        JsonObject sheet = store.byId("groupPays", id(c));
        return step(c, "审核通过", store.update(sheet, with(scope(c), "status", CHECK_ALLOWED)), "checkedDescribe", "checkedProof");
    }

    /**
     * A step of a sheet's approval flow, numbered from 0 (its submission): who took it and when,
     * the state the sheet reached, with the text and proof the call gave under those names.
     */
    private JsonObject step(Call c, String title, Object changed, String des, String proof) {
        JsonObject sheet = (JsonObject) changed;
        JsonObject flow = new JsonObject();
        flow.add("groupPayId", sheet.get("id"));
        flow.add("userId", c.user.get("id"));
        flow.add("name", c.user.get("name"));
        flow.addProperty("index", store.find("salaryApprovals", with(new JsonObject(), "groupPayId", sheet.get("id"))).size());
        flow.addProperty("title", title);
        flow.addProperty("approved", 1);
        flow.add("payState", sheet.get("status"));
        flow.addProperty("time", System.currentTimeMillis());
        flow.addProperty("des", c.param(des));
        flow.addProperty("proof", c.param(proof));
        store.insert("salaryApprovals", flow);
        return sheet;
    }

    /** A change to a worker's pay line, allowed only while its sheet is under review; the sheet's sums follow. */
    private Object sheetChange(Call c, Handler change) throws Refusal {
        JsonObject line = c.params.has("id") ? found(store.byId("userPays", id(c))) : null;
        JsonElement sheetId = line != null ? line.get("groupPayId") : need(c, "groupPayId", "groupPay");
        JsonObject sheet = found(store.byId("groupPays", sheetId));
        String st = Store.text(sheet.get("status"));
        if (!st.equals(String.valueOf(SUBMIT)) && !st.equals(String.valueOf(CHECK_NOT))) throw new Refusal(400, "工资单已审核，不能修改");
        Object result = change.handle(c);
        recount(sheet);
        return result;
    }

    /** What a worker of a sheet being paid got: paid in full, in part or not yet. */
    private Object payUserPay(Call c) throws Refusal {
        JsonObject pay = found(store.byId("userPays", id(c)));
        JsonObject sheet = found(store.byId("groupPays", pay.get("groupPayId")));
        if (Store.text(sheet.get("status")).equals(String.valueOf(PAYED))) throw new Refusal(400, "工资单已发放完成");
        double paid = Store.number(c.param("paid").isEmpty() ? "0" : c.param("paid"));
        pay.addProperty("paid", paid);
        pay.addProperty("payState", paid >= pay.get("payable").getAsDouble() ? PAID : paid > 0 ? PAID_LESS : UNPAID);
        recount(sheet);
        return pay;
    }

    private JsonObject recount(JsonObject sheet) {
        List<JsonObject> lines = store.find("userPays", with(new JsonObject(), "groupPayId", sheet.get("id")));
        JsonObject sums = new JsonObject();
        sums.addProperty("payable", sum(lines, "payable"));
        sums.addProperty("money", sum(lines, "payable"));
        sums.addProperty("payableMoney", sum(lines, "payable"));
        sums.addProperty("paid", sum(lines, "paid"));
        sums.addProperty("userPayCount", lines.size());
        return store.update(sheet, sums);
    }

    private Object allPaid(String table, Call c) throws Refusal {
        JsonElement sheetId = c.params.has("groupPayId") ? c.params.get("groupPayId") : id(c);
        JsonObject sheet = found(store.byId("groupPays", sheetId));
        for (JsonObject line : store.find(table, with(new JsonObject(), "groupPayId", sheet.get("id")))) {
            line.add("paid", line.get("payable"));
            line.addProperty(table.equals("userPays") ? "payState" : "status", PAID);
        }
        if (table.equals("userPays")) recount(sheet);
        else for (JsonObject card : store.find(table, with(new JsonObject(), "groupPayId", sheet.get("id")))) cardChanged(card);
        return "ok";
    }

    /** A card's amounts count for its worker's pay ("userPay": the sums over its cards) and the sheet. */
    private JsonObject cardChanged(JsonObject card) {
        JsonObject pay = store.byId("userPays", card.get("userPay"));
        if (pay != null) {
            List<JsonObject> cards = store.find("userPayCards", with(new JsonObject(), "userPay", pay.get("id")));
            pay.addProperty("payable", sum(cards, "payable"));
            pay.addProperty("paid", sum(cards, "paid"));
            JsonObject sheet = store.byId("groupPays", pay.get("groupPayId"));
            if (sheet != null) recount(sheet);
        }
        return card;
    }

    // ---- devices ----

    /** The devices of the call's project of the types it names ("types", comma separated; else the given ones). */
    private List<JsonObject> ofTypes(String table, Call c, List<Integer> otherwise) {
        JsonObject p = c.params.deepCopy();
        List<String> types = new ArrayList<>();
        for (String t : (p.has("types") ? Store.text(p.remove("types")) : "").split(",")) if (!t.trim().isEmpty()) types.add(t.trim());
        if (types.isEmpty()) otherwise.forEach(t -> types.add(String.valueOf(t)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.find(table, p)) if (types.contains(Store.text(d.get("type")))) out.add(d);
        return out;
    }

    /**
     * The timed records matching the call (for a device's measurements, the device's id is
     * "envId") within the call's span ("timeFrom".."timeTo"), newest first.
     */
    private List<JsonObject> measurements(String table, Call c) {
        JsonObject p = scope(c);
        if (!c.param("envId").isEmpty()) p.add(table.startsWith("tower") ? "towerId" : "elevatorId", p.remove("envId"));
        List<JsonObject> rows = within(store.find(table, p), "time", c);
        rows.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        return rows;
    }

    /** The newest of the timed records matching the call. */
    private Object latest(String table, Call c) throws Refusal {
        List<JsonObject> rows = measurements(table, c);
        return found(rows.isEmpty() ? null : rows.get(0));
    }

    /**
     * One measure of a device over the call's span: {"unit", "data": [{"time", "val"}]}, a point
     * for each measurement's value of "measurement" (weight by default); for alives, a point an
     * hour with the number of measurements the device sent in it.
     */
    private Object series(String table, Call c, boolean alive) throws Refusal {
        String measure = alive ? "alive" : c.param("measurement").isEmpty() ? "weight" : c.param("measurement");
        if (!UNITS.containsKey(measure)) throw new Refusal(400, "不支持的测量项: " + measure);
        List<JsonObject> rows = measurements(table, c);
        JsonArray data = new JsonArray();
        if (alive) {
            long to = c.param("timeTo").isEmpty() ? System.currentTimeMillis() : instant(c.param("timeTo"), true);
            long from = c.param("timeFrom").isEmpty() ? to - 6 * HOUR : instant(c.param("timeFrom"), false);
            for (long h = from - from % HOUR; h <= to; h += HOUR) {
                final long start = h;
                JsonObject o = new JsonObject();
                o.addProperty("time", h);
                o.addProperty("val", rows.stream().filter(m -> m.get("time").getAsLong() >= start && m.get("time").getAsLong() < start + HOUR).count());
                data.add(o);
            }
        } else {
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (!rows.get(i).has(measure)) continue;
                JsonObject o = new JsonObject();
                o.add("time", rows.get(i).get("time"));
                o.add("val", rows.get(i).get(measure));
                data.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("unit", UNITS.get(measure));
        o.add("data", data);
        return o;
    }

    /** Declares a tower of the project (by its "uuid"), unless it has a declaration in force. */
    private Object declareTower(Call c) throws Refusal {
        if (c.param("declareCode").isEmpty()) throw new Refusal(400, "请填写备案编号");
        JsonObject tower = found(store.first("towers", with(new JsonObject(), "uuid", need(c, "uuid"))));
        if (store.first("tzDeclares", with(with(new JsonObject(), "uuid", tower.get("uuid")), "status", DECLARED)) != null) {
            throw new Refusal(400, "该设备已备案");
        }
        JsonObject declaration = with(c.params, "status", DECLARED);
        declaration.add("towerId", tower.get("id"));
        declaration.add("deviceName", tower.get("name"));
        for (String k : List.of("projectId", "projectCode", "projectName", "jgzIdPath")) declaration.add(k, tower.get(k));
        declaration.addProperty("time", System.currentTimeMillis());
        return store.insert("tzDeclares", declaration);
    }

    /** Sets one of a declaration's days ("installTime"...), while the declaration is in force. */
    private Object declaredDay(Call c, String key) throws Refusal {
        if (!statusIn("tzDeclares", c, DECLARED)) throw new Refusal(400, "当前状态不能执行此操作");
        return store.update(found(store.byId("tzDeclares", id(c))), with(new JsonObject(), key, need(c, key)));
    }
}
