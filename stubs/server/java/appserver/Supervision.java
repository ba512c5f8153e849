/*
 * Stand-in for the app's server: the supervision side of its route table. Station members and
 * their patrol records, a project's filing with the safety station, supervise plans with their
 * check, rectification and punishment documents and check points, and the stations' task orders.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import appserver.AppServer.Call;
import appserver.AppServer.Refusal;

final class Supervision {
    // States the app's enums give: plans, filings, documents, task orders and a disposal's verdict.
    static final int PLAN_APPROVING = 1, PLAN_NOT_APPROVED = 2, PLAN_APPROVED = 3;
    static final int FILING_NONE = 0, FILING_APPROVING = 1, FILING_NOT_APPROVED = 2, FILING_APPROVED = 10;
    static final int CHECKING = 1, DOC_DONE = 10;
    static final int RECTIFY_OPEN = 1, RECTIFY_ANSWERED = 2, RECTIFY_REFUSED = 3;
    static final int TASK_OPEN = 10, TASK_DISPOSED = 20, TASK_DONE = 30;
    static final int DISPOSAL_FAILED = 1, DISPOSAL_PASSED = 100;
    /** The password a station member's login is reset to (the app tells the user so). */
    static final String RESET_PASSWORD = "123456";
    /** The document tables by the type names the app sends, and the prefix of their numbers. */
    static final Map<String, String> DOC_TABLES = Map.of("checkDoc", "checkDocs", "rectifyDoc", "rectifyDocs", "punishDoc", "punishDocs");
    static final Map<String, String> DOC_PREFIXES = Map.of("checkDocs", "JC", "rectifyDocs", "ZG", "punishDocs", "CF", "taskOrders", "RW");
    /** What a filing shows of its project. */
    static final List<String> FILING_FIELDS = List.of("licenceCode", "builder", "address", "area", "construct",
            "projectManager", "projectManagerPhone", "realNameManager", "realNameManagerPhone", "payRoleManager",
            "payRoleManagerPhone", "charger", "chargerPhone", "cardDev", "cardDevNo", "clientOnline", "qualityMonitor",
            "contacter", "contactPhone", "supervision", "supervisionCode", "subProject");

    private final Routes routes;
    private final Store store;

    Supervision(Routes routes, Store store) {
        this.routes = routes;
        this.store = store;
    }

    void install(AppServer s) {
        // Station members and their patrol records
        s.route("/apiV2/jgz/getMember", routes.get("jgzMembers"));
        s.route("/apiV2/jgz/resetMemberPassword", this::resetPassword);
        s.route("/apiV2/jgz/removeMember", c -> {
            JsonObject member = Routes.found(store.first("jgzMembers", Routes.with(c.params, "id", Routes.need(c, "id"))));
            store.delete("jgzMembers", member);
            return "ok";
        });
        s.route("/apiV2/jgzMemberRecord/list", c -> routes.page(Routes.within(store.find("jgzMemberRecords", Routes.scope(c)), "time", c), c));
        s.route("/apiV2/jgzMemberRecord/getById", routes.get("jgzMemberRecords"));

        // A project's filing with the safety station
        s.route("/apiV2/projectBaoBei/getByProject", c -> {
            JsonObject filing = store.first("projectBaoBei", project(c));
            return filing != null ? filing : filing(c, FILING_NONE);
        });
        s.route("/apiV2/projectBaoBei/submit", this::submitFiling);
        s.route("/apiV2/projectBaoBei/approve", this::approveFiling);

        // Supervise plans and their documents
        s.route("/apiV2/supervisePlan/listProjectPlans", c -> routes.page(store.find("supervisePlans", routes.stationScope(c.params, "idPath")), c));
        s.route("/apiV2/supervisePlan/listDocs", c -> {
            JsonObject p = c.params.deepCopy();
            p.remove("type");
            if (p.has("seqNo")) p.add("planSeqNo", p.remove("seqNo"));
            return routes.page(store.find(docTable(c.param("type")), p), c);
        });
        s.route("/apiV2/supervisePlan/approve", c -> decidePlan(c, PLAN_APPROVED));
        s.route("/apiV2/supervisePlan/unapprove", c -> decidePlan(c, PLAN_NOT_APPROVED));
        s.route("/apiV2/jgzUserProject/list", c -> routes.page(supervised(c), c));
        s.route("/apiV2/checkDoc/submitByGov", this::submitCheckDoc);
        s.route("/apiV2/checkpoint/addToCheckDoc", this::addPoint);
        s.route("/views/gov/printAjDoc", this::printPage);
        s.route("/apiV2/checkpoint/getByRectifyDoc", c -> points(c.param("seqNo")));
        s.route("/apiV2/checkpoint/getByPunishDoc", c -> points(c.param("seqNo")));
        s.route("/apiV2/rectifyDoc/submit", c -> submitDoc("rectifyDocs", c, RECTIFY_OPEN));
        s.route("/apiV2/punishDoc/submit", c -> submitDoc("punishDocs", c, RECTIFY_OPEN));
        s.route("/apiV2/rectifyDoc/response", c -> {
            JsonObject doc = rectifyDoc(c, RECTIFY_OPEN, RECTIFY_REFUSED);
            if (c.param("ackContent").isEmpty() && c.param("ackPics").isEmpty()) throw new Refusal(400, "请填写整改回复或添加照片");
            JsonObject answer = new JsonObject();
            answer.add("ackContent", c.params.get("ackContent"));
            answer.add("ackPics", c.params.get("ackPics"));
            answer.addProperty("ackDate", System.currentTimeMillis());
            answer.addProperty("status", RECTIFY_ANSWERED);
            return store.update(doc, answer);
        });
        s.route("/apiV2/rectifyDoc/approve", c -> decideRectification(c, DOC_DONE));
        s.route("/apiV2/rectifyDoc/unapprove", c -> decideRectification(c, RECTIFY_REFUSED));

        // Task orders: a station's order goes to its projects as sub-orders; a project disposes of
        // its order and the station completes it or sends it back.
        s.route("/apiV2/taskOrder/listByJgz", c -> routes.page(orders(c), c));
        s.route("/apiV2/taskOrder/listByProject", routes.list("taskOrders"));
        s.route("/apiV2/taskOrder/listSubOrder", c -> routes.page(store.find("taskOrders",
                Routes.with(new JsonObject(), "parent", Routes.need(c, "parentId", "id"))), c));
        s.route("/apiV2/taskOrder/count", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("taskCount", orders(c).size());
            return o;
        });
        s.route("/apiV2/taskOrder/getById", routes.get("taskOrders"));
        s.route("/apiV2/taskOrder/createByJgz", this::createStationOrder);
        s.route("/apiV2/taskOrder/createByProject", c -> {
            JsonObject project = Routes.found(store.byId("projects", c.params.get("projectId")));
            JsonObject order = order(c);
            order.add("project", project.get("id"));
            addProject(order, project);
            return store.insert("taskOrders", order);
        });
        s.route("/apiV2/taskOrder/dispose", this::dispose);
        s.route("/apiV2/taskOrder/complete", c -> decideOrder(c, DISPOSAL_PASSED));
        s.route("/apiV2/taskOrder/fail", c -> decideOrder(c, DISPOSAL_FAILED));
    }

    // ---- station members ----

    /** Resets the login password of the member's account (its user, by "id"). */
    private Object resetPassword(Call c) throws Refusal {
        JsonObject account = Routes.found(store.first("accounts", Routes.with(new JsonObject(), "userId", Routes.need(c, "id"))));
        account.addProperty("password", RESET_PASSWORD);
        return "ok";
    }

    // ---- filing ----

    private JsonObject project(Call c) throws Refusal {
        return Routes.with(new JsonObject(), "projectId", Routes.need(c, "projectId"));
    }

    /** A filing record made from its project: the project's particulars and its station. */
    private JsonObject filing(Call c, int status) throws Refusal {
        JsonObject project = Routes.found(store.byId("projects", c.params.get("projectId")));
        JsonObject o = new JsonObject();
        o.add("projectId", project.get("id"));
        o.add("projectName", project.get("name"));
        JsonObject station = store.first("jgz", Routes.with(new JsonObject(), "idPath", project.get("jgzIdPath")));
        if (station != null) o.add("jgzName", station.get("name"));
        for (String k : FILING_FIELDS) if (project.has(k)) o.add(k, project.get(k));
        for (String k : List.of("startTime", "endTime")) {
            if (project.has(k)) o.addProperty(k, Routes.instant(Store.text(project.get(k)), false));
        }
        o.addProperty("status", status);
        return o;
    }

    private Object submitFiling(Call c) throws Refusal {
        JsonObject filed = store.first("projectBaoBei", project(c));
        if (filed == null) {
            JsonObject filing = filing(c, FILING_APPROVING);
            filing.addProperty("submitTime", System.currentTimeMillis());
            return store.insert("projectBaoBei", filing);
        }
        int status = filed.get("status").getAsInt();
        if (status != FILING_NONE && status != FILING_NOT_APPROVED) throw new Refusal(400, "报备已提交，不能重复提交");
        JsonObject again = filing(c, FILING_APPROVING);
        again.addProperty("submitTime", System.currentTimeMillis());
        return store.update(filed, again);
    }

    private Object approveFiling(Call c) throws Refusal {
        JsonObject filed = store.first("projectBaoBei", project(c));
        if (filed == null || filed.get("status").getAsInt() != FILING_APPROVING) throw new Refusal(400, "当前状态不能执行此操作");
        JsonObject decision = new JsonObject();
        decision.addProperty("status", c.param("approved").equals("1") ? FILING_APPROVED : FILING_NOT_APPROVED);
        decision.add("approvedDes", c.params.get("approvedDes"));
        decision.add("approvedName", c.user.get("name"));
        decision.addProperty("approvedTime", System.currentTimeMillis());
        return store.update(filed, decision);
    }

    // ---- plans and documents ----

    /** The projects of the stations the member ("userId") belongs to that match the rest of the call; its search text comes as "proExt". */
    private List<JsonObject> supervised(Call c) {
        JsonArray stations = new JsonArray();
        store.find("jgzMembers", Routes.with(new JsonObject(), "userId", c.params.get("userId"))).forEach(m -> stations.add(m.get("jgzIdPath")));
        List<JsonObject> projects = store.find("projects", Routes.with(Routes.without(Routes.without(c.params, "userId"), "proExt"), "ext", c.params.get("proExt")));
        projects.removeIf(p -> !stations.contains(p.get("jgzIdPath")));
        return projects;
    }

    static String docTable(String type) throws Refusal {
        String table = DOC_TABLES.get(type);
        if (table == null) throw new Refusal(400, "单据类型不正确: " + type);
        return table;
    }

    private JsonObject bySeqNo(String table, Call c) throws Refusal {
        if (c.param("seqNo").isEmpty()) throw new Refusal(400, "编号不能为空");
        return Routes.found(store.first(table, Routes.with(new JsonObject(), "seqNo", c.params.get("seqNo"))));
    }

    private Object decidePlan(Call c, int status) throws Refusal {
        JsonObject plan = bySeqNo("supervisePlans", c);
        if (plan.get("status").getAsInt() != PLAN_APPROVING) throw new Refusal(400, "当前状态不能执行此操作");
        JsonObject decision = new JsonObject();
        decision.addProperty("status", status);
        decision.add("approvedDes", c.params.get("approvedDes"));
        decision.add("approvedName", c.user.get("name"));
        decision.addProperty("approvedTime", System.currentTimeMillis());
        return store.update(plan, decision);
    }

    /** A document's number: its kind's prefix, the day and the next free sequence. */
    private String seqNo(String table) {
        String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        return DOC_PREFIXES.get(table) + day + String.format("%03d", store.table(table).size() + 1);
    }

    /**
     * A document made from the call: the numbers given as text ("date", "deadline") as epoch
     * milliseconds, the description as its content, and the project, its station and the plan it
     * belongs to.
     */
    private JsonObject document(String table, Call c) throws Refusal {
        JsonObject project = Routes.found(store.byId("projects", c.params.has("projectId") ? c.params.get("projectId") : c.params.get("project")));
        JsonObject doc = c.params.deepCopy();
        for (String k : List.of("points", "approved", "contentKeys", "checkUserIds", "des")) doc.remove(k);
        for (String k : List.of("date", "deadline")) {
            if (!c.param(k).isEmpty()) doc.addProperty(k, Routes.instant(c.param(k), false));
        }
        if (!doc.has("date")) doc.addProperty("date", System.currentTimeMillis());
        doc.addProperty("seqNo", seqNo(table));
        doc.add(table.equals("checkDocs") ? "approvedDes" : "content", c.params.get("des"));
        doc.add("project", project.get("id"));
        doc.add("projectId", project.get("id"));
        addProject(doc, project);
        doc.add("ajzIdPath", project.get("jgzIdPath"));
        if (doc.has("jgzName")) doc.add("ajzName", doc.get("jgzName"));
        JsonObject plan = c.param("planSeqNo").isEmpty() ? null
                : store.first("supervisePlans", Routes.with(new JsonObject(), "seqNo", c.params.get("planSeqNo")));
        if (plan != null) doc.add("planName", plan.get("title"));
        return doc;
    }

    /** The project's name, code, region and station on a record. */
    private void addProject(JsonObject o, JsonObject project) {
        o.add("projectName", project.get("name"));
        o.add("projectCode", project.get("code"));
        o.add("idPath", project.get("idPath"));
        o.add("jgzIdPath", project.get("jgzIdPath"));
        JsonObject station = store.first("jgz", Routes.with(new JsonObject(), "idPath", project.get("jgzIdPath")));
        if (station != null) o.add("jgzName", station.get("name"));
    }

    /** A check document, with its points as the document's check points, and its checkers' names. */
    private Object submitCheckDoc(Call c) throws Refusal {
        JsonObject doc = document("checkDocs", c);
        doc.addProperty("status", c.param("approved").equals("1") ? DOC_DONE : CHECKING);
        List<String> names = new ArrayList<>();
        for (String id : c.param("checkUserIds").split(",")) {
            JsonObject member = id.isEmpty() ? null : store.byId("jgzMembers", Store.json(id));
            if (member != null) names.add(Store.text(member.get("name")));
        }
        if (!names.isEmpty()) doc.addProperty("checkUsers", String.join(",", names));
        JsonArray points = c.params.has("points") && c.params.get("points").isJsonArray() ? c.params.getAsJsonArray("points") : new JsonArray();
        doc.add("points", points);
        JsonObject saved = store.insert("checkDocs", doc);
        for (JsonElement point : points) store.insert("checkpoints", Routes.with(point.getAsJsonObject(), "docSeqNo", saved.get("seqNo")));
        return saved;
    }

    /** Adds a check point to a check document that is still being checked. */
    private Object addPoint(Call c) throws Refusal {
        JsonObject doc = bySeqNo("checkDocs", c);
        if (doc.get("status").getAsInt() == DOC_DONE) throw new Refusal(400, "检查单已完成，不能添加检查项");
        if (c.param("contentKey").isEmpty()) throw new Refusal(400, "请选择检查项");
        JsonObject point = new JsonObject();
        for (String k : List.of("contentKey", "progress", "level", "status", "des", "pics")) {
            if (c.params.has(k)) point.add(k, c.params.get(k));
        }
        if (!doc.has("points")) doc.add("points", new JsonArray());
        doc.getAsJsonArray("points").add(point);
        return store.insert("checkpoints", Routes.with(point, "docSeqNo", doc.get("seqNo")));
    }

    /** The printable page of a document ("opt" its kind, "seqNo" its number): its fields, then its check points. */
    private AppServer.Html printPage(Call c) throws Refusal {
        JsonObject doc = bySeqNo(docTable(c.param("opt")), c);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(Store.text(doc.get("title")))).append("</title></head><body><h3>")
                .append(escape(Store.text(doc.get("title")))).append("</h3><table>");
        for (String[] row : new String[][]{{"编号", "seqNo"}, {"项目", "projectName"}, {"监督站", "ajzName"}, {"部位", "part"},
                {"内容", "content"}, {"开具人", "creatorName"}}) {
            if (doc.has(row[1])) html.append("<tr><th>").append(row[0]).append("</th><td>").append(escape(Store.text(doc.get(row[1])))).append("</td></tr>");
        }
        html.append("</table><ol>");
        for (JsonElement point : points(c.param("seqNo"))) {
            html.append("<li>").append(escape(Store.text(point.getAsJsonObject().get("des")))).append("</li>");
        }
        return new AppServer.Html(html.append("</ol></body></html>").toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private JsonArray points(String seqNo) {
        return Store.array(store.find("checkpoints", Routes.with(new JsonObject(), "docSeqNo", seqNo)));
    }

    /**
     * A rectification or punishment document; made from a check document ("checkDocSeqNo" and
     * "contentKeys"), it takes those of the check document's points as its own.
     */
    private Object submitDoc(String table, Call c, int status) throws Refusal {
        JsonObject doc = document(table, c);
        JsonObject checkDoc = null;
        if (!c.param("checkDocSeqNo").isEmpty()) {
            checkDoc = Routes.found(store.first("checkDocs", Routes.with(new JsonObject(), "seqNo", c.params.get("checkDocSeqNo"))));
        }
        if (!doc.has("type") && table.equals("rectifyDocs")) doc.addProperty("type", 1);
        doc.addProperty("status", status);
        JsonObject saved = store.insert(table, doc);
        if (checkDoc != null) {
            List<String> keys = List.of(c.param("contentKeys").split(","));
            for (JsonObject point : store.find("checkpoints", Routes.with(new JsonObject(), "docSeqNo", checkDoc.get("seqNo")))) {
                if (!keys.contains(Store.text(point.get("contentKey")))) continue;
                JsonObject copy = point.deepCopy();
                copy.add("docSeqNo", saved.get("seqNo"));
                store.insert("checkpoints", copy);
            }
        }
        return saved;
    }

    private JsonObject rectifyDoc(Call c, int... allowed) throws Refusal {
        JsonObject doc = bySeqNo("rectifyDocs", c);
        for (int st : allowed) if (doc.get("status").getAsInt() == st) return doc;
        throw new Refusal(400, "当前状态不能执行此操作");
    }

    /** The station accepts (or refuses) a project's answer to a rectification document. */
    private Object decideRectification(Call c, int status) throws Refusal {
        JsonObject doc = rectifyDoc(c, RECTIFY_ANSWERED);
        JsonObject decision = new JsonObject();
        decision.addProperty("status", status);
        decision.add("approvedDes", c.params.get("approvedDes"));
        decision.add("approvedName", c.user.get("name"));
        decision.add("approvedPhone", c.user.getAsJsonObject("profile").get("phone"));
        decision.addProperty("approvedTime", System.currentTimeMillis());
        return store.update(doc, decision);
    }

    // ---- task orders ----

    /** Orders within the call's scope; with "top", only the stations' own (not their sub-orders). */
    private List<JsonObject> orders(Call c) {
        JsonObject p = c.params.deepCopy();
        p.remove("top");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.find("taskOrders", p)) {
            if (!c.param("top").equals("1") || !o.has("parent")) out.add(o);
        }
        return out;
    }

    /** An order's own fields from the call, open, with its creator and numbers as milliseconds. */
    private JsonObject order(Call c) throws Refusal {
        if (c.param("title").isEmpty()) throw new Refusal(400, "请输入检查单标题");
        JsonObject o = new JsonObject();
        for (String k : List.of("title", "des", "pics")) if (c.params.has(k)) o.add(k, c.params.get(k));
        o.addProperty("startTime", c.param("startTime").isEmpty() ? System.currentTimeMillis() : Routes.instant(c.param("startTime"), false));
        if (!c.param("deadline").isEmpty()) o.addProperty("deadline", Routes.instant(c.param("deadline"), true));
        o.addProperty("code", seqNo("taskOrders"));
        o.addProperty("createTime", System.currentTimeMillis());
        o.add("createUser", c.user.get("id"));
        o.add("createUserName", c.user.get("name"));
        o.add("createUserPhone", c.user.getAsJsonObject("profile").get("phone"));
        o.addProperty("status", TASK_OPEN);
        o.addProperty("enabled", 1);
        o.add("dispose", new JsonArray());
        return o;
    }

    /** A station's order, and one sub-order for each project named in "projectIds". */
    private Object createStationOrder(Call c) throws Refusal {
        JsonObject station = Routes.found(store.first("jgz", Routes.with(new JsonObject(), "idPath", c.params.get("jgzIdPath"))));
        List<JsonObject> projects = new ArrayList<>();
        for (String id : c.param("projectIds").split(",")) {
            if (!id.isEmpty()) projects.add(Routes.found(store.byId("projects", Store.json(id))));
        }
        if (projects.isEmpty()) throw new Refusal(400, "请选择项目");
        JsonObject order = order(c);
        order.add("jgzIdPath", station.get("idPath"));
        order.add("jgzName", station.get("name"));
        JsonArray paths = new JsonArray();
        projects.forEach(p -> paths.add(p.get("idPath")));
        order.add("projectIdPaths", paths);
        JsonObject saved = store.insert("taskOrders", order);
        for (JsonObject project : projects) {
            JsonObject sub = order.deepCopy();
            sub.remove("projectIdPaths");
            sub.add("parent", saved.get("id"));
            sub.add("project", project.get("id"));
            addProject(sub, project);
            sub.add("jgzIdPath", station.get("idPath"));
            sub.add("jgzName", station.get("name"));
            store.insert("taskOrders", sub);
        }
        return saved;
    }

    /** The project's account of what it did; the order then waits for the station's review. */
    private Object dispose(Call c) throws Refusal {
        JsonObject order = Routes.found(store.byId("taskOrders", Routes.need(c, "id")));
        if (order.get("status").getAsInt() != TASK_OPEN) throw new Refusal(400, "当前状态不能执行此操作");
        if (c.param("des").isEmpty() && c.param("pics").isEmpty()) throw new Refusal(400, "请填写处理内容或添加照片");
        JsonObject disposal = new JsonObject();
        for (String k : List.of("des", "pics", "userName", "userPhone")) if (c.params.has(k)) disposal.add(k, c.params.get(k));
        disposal.addProperty("time", System.currentTimeMillis());
        order.getAsJsonArray("dispose").add(disposal);
        return store.update(order, Routes.with(new JsonObject(), "status", TASK_DISPOSED));
    }

    /**
     * The station's verdict on the last disposal: passed completes the order (and its station
     * order once every sub-order is complete); failed sends it back open, with the reason.
     */
    private Object decideOrder(Call c, int verdict) throws Refusal {
        JsonObject order = Routes.found(store.byId("taskOrders", Routes.need(c, "id")));
        JsonArray disposals = order.getAsJsonArray("dispose");
        if (order.get("status").getAsInt() != TASK_DISPOSED || disposals.size() == 0) throw new Refusal(400, "当前状态不能执行此操作");
        JsonObject last = disposals.get(disposals.size() - 1).getAsJsonObject();
        last.addProperty("fail", verdict);
        JsonObject change = new JsonObject();
        if (verdict == DISPOSAL_FAILED) {
            last.add("failReason", c.params.get("reason"));
            last.add("failPics", c.params.get("pics"));
            change.addProperty("status", TASK_OPEN);
        } else {
            last.addProperty("isCompleted", true);
            change.addProperty("status", TASK_DONE);
            change.addProperty("completedTime", System.currentTimeMillis());
        }
        store.update(order, change);
        if (verdict == DISPOSAL_PASSED && order.has("parent")) {
            JsonObject parent = store.byId("taskOrders", order.get("parent"));
            boolean all = store.find("taskOrders", Routes.with(new JsonObject(), "parent", order.get("parent"))).stream()
                    .allMatch(o -> o.get("status").getAsInt() == TASK_DONE);
            if (parent != null && all) store.update(parent, change);
        }
        return order;
    }
}
