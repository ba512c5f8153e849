/*
 * Stand-in for the app's training server (reached through the same address; getTrainServer names
 * this one): lessons and their points, what a worker watched, and the bills that open lessons for
 * a project's workers at the cost of their enterprise's points.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import appserver.AppServer.Call;
import appserver.AppServer.Refusal;

final class Training {
    /** A bill's states, as the app's OpenLessonBillStatus gives them. */
    static final int BILL_SUBMITTED = 1, BILL_OPENED = 10;

    private final Routes routes;
    private final Store store;

    Training(Routes routes, Store store) {
        this.routes = routes;
        this.store = store;
    }

    void install(AppServer s) {
        s.route("/lesson/getLessons", c -> routes.page(c.param("idNumber").isEmpty() ? store.table("lessons") : ordered(c.params.get("idNumber")), c));
        s.route("/lesson/getLessonPoints", this::lessonPoints);
        s.route("/learnRecord/getLearnReport", this::learnReport);
        s.route("/learnRecord/updateVideoTime", this::watched);
        s.route("/apis/entPoints/list", routes.list("entPoints"));
        s.route("/apis/openLessons/list", routes.list("openLessons"));
        s.route("/apis/openLessons/countCost", c -> cost(List.of(c.param("jb").split(",")), List.of(c.param("gw").split(","))));
        s.route("/apis/openLessons/create", this::createBill);
        s.route("/apis/openLessons/getBillWorkers", routes.list("openLessonWorkers"));
        s.route("/apis/openLessons/sendVerifyCode", c -> routes.sendCode(corpPhone(bill(c)), "lessonBill"));
        s.route("/apis/openLessons/approvedBill", this::approveBill);
    }

    /** The lessons opened for a worker (by "idNumber"). */
    private List<JsonObject> ordered(JsonElement idNumber) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.find("learnReports", Routes.with(new JsonObject(), "idNumber", idNumber))) {
            JsonObject lesson = store.first("lessons", Routes.with(new JsonObject(), "seqNo", r.get("seqNo")));
            if (lesson != null) out.add(lesson);
        }
        return out;
    }

    /**
     * Every lesson, as a category holding that one lesson, with what a worker (by "idNumber", or
     * "phone") made of it: subscribed (12) with the points finished when it is opened for him, else
     * unsubscribed (11).
     */
    private Object learnReport(Call c) {
        JsonElement idNumber = c.params.get("idNumber");
        if (!c.param("phone").isEmpty() && c.param("idNumber").isEmpty()) {
            JsonObject user = store.first("users", Routes.with(new JsonObject(), "phone", c.params.get("phone")));
            if (user == null) return routes.page(new ArrayList<>(), c);
            idNumber = user.get("idNumber");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lesson : store.table("lessons")) {
            JsonObject report = lesson.deepCopy();
            JsonArray lessons = new JsonArray();
            lessons.add(lesson);
            report.add("lessons", lessons);
            JsonObject mine = idNumber == null ? null
                    : store.first("learnReports", Routes.with(Routes.with(new JsonObject(), "idNumber", idNumber), "seqNo", lesson.get("seqNo")));
            report.addProperty("subscription", mine == null ? 11 : 12);
            report.addProperty("finishedPoints", mine == null ? 0 : mine.get("finishedPoints").getAsLong());
            out.add(report);
        }
        return routes.page(out, c);
    }

    /** The points the lessons (by their numbers; empty ones skipped) cost. */
    private long cost(Iterable<String> jb, Iterable<String> gw) throws Refusal {
        long cost = 0;
        for (Iterable<String> kind : List.of(jb, gw)) {
            for (String seqNo : kind) {
                if (seqNo.isEmpty()) continue;
                JsonObject lesson = store.first("lessons", Routes.with(new JsonObject(), "seqNo", seqNo));
                if (lesson == null) throw new Refusal(400, "课程不存在: " + seqNo);
                cost += lesson.get("totalPoints").getAsLong();
            }
        }
        return cost;
    }

    private static List<String> texts(JsonElement array) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) array.getAsJsonArray().forEach(e -> out.add(Store.text(e)));
        return out;
    }

    /** A lesson's points ("seqNo"), each with how long the worker ("idNumber", or "phone") watched it, when last, and whether to its end (status 1). */
    private Object lessonPoints(Call c) throws Refusal {
        JsonArray out = new JsonArray();
        JsonObject worker = c.param("phone").isEmpty() ? null : Routes.found(store.first("users", Routes.with(new JsonObject(), "phone", c.params.get("phone"))));
        JsonElement idNumber = worker == null ? c.params.get("idNumber") : worker.get("idNumber");
        for (JsonObject point : store.find("lessonPoints", Routes.with(new JsonObject(), "lessonSeqNo", Routes.need(c, "seqNo")))) {
            JsonObject p = point.deepCopy();
            JsonObject record = store.first("learnRecords", Routes.with(Routes.with(new JsonObject(), "idNumber", idNumber), "seqNo", point.get("seqNo")));
            p.add("videoTime", record == null ? Store.json(0) : record.get("videoTime"));
            p.add("lastTime", record == null ? Store.json(0) : record.get("lastTime"));
            p.addProperty("status", p.get("videoTime").getAsLong() >= point.get("totalTime").getAsLong() ? 1 : 0);
            out.add(p);
        }
        return out;
    }

    /**
     * How far a worker watched a lesson point's video (the furthest so far counts); a point
     * watched to its end counts towards the worker's finished points of the lesson.
     */
    private Object watched(Call c) throws Refusal {
        JsonObject point = Routes.found(store.first("lessonPoints", Routes.with(new JsonObject(), "seqNo", Routes.need(c, "seqNo"))));
        JsonElement idNumber = Routes.need(c, "idNumber");
        long seconds = Routes.number(c.param("seconds"), 0);
        JsonObject key = Routes.with(Routes.with(new JsonObject(), "idNumber", idNumber), "seqNo", point.get("seqNo"));
        JsonObject record = store.first("learnRecords", key);
        if (record == null) record = store.insert("learnRecords", Routes.with(Routes.with(key, "name", c.params.get("name")), "videoTime", 0));
        record.addProperty("videoTime", Math.max(record.get("videoTime").getAsLong(), seconds));
        record.addProperty("lastTime", System.currentTimeMillis());
        JsonObject report = store.first("learnReports", Routes.with(Routes.with(new JsonObject(), "idNumber", idNumber), "seqNo", point.get("lessonSeqNo")));
        if (report != null) {
            long finished = 0;
            for (JsonObject p : store.find("lessonPoints", Routes.with(new JsonObject(), "lessonSeqNo", point.get("lessonSeqNo")))) {
                JsonObject r = store.first("learnRecords", Routes.with(Routes.with(new JsonObject(), "idNumber", idNumber), "seqNo", p.get("seqNo")));
                if (r != null && r.get("videoTime").getAsLong() >= p.get("totalTime").getAsLong()) finished += p.get("points").getAsLong();
            }
            report.addProperty("finishedPoints", finished);
        }
        return record;
    }

    /** A bill opening lessons for a project's workers ("workers": name, idNumber, phone, jb, gw), its cost counted again. */
    private Object createBill(Call c) throws Refusal {
        JsonObject project = Routes.found(store.byId("projects", Routes.need(c, "projectId")));
        JsonArray workers;
        try {
            workers = JsonParser.parseString(c.param("workers")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refusal(400, "人员数据格式不正确");
        }
        if (workers.size() == 0) throw new Refusal(400, "请添加开通课程的人员");
        long cost = 0;
        for (JsonElement w : workers) cost += cost(texts(w.getAsJsonObject().get("jb")), texts(w.getAsJsonObject().get("gw")));
        if (cost != Routes.number(c.param("expectCost"), -1)) throw new Refusal(400, "课程点数已变化，请重新计算");
        JsonObject enterprise = store.byId("enterprises", project.get("enterpriseId"));
        JsonObject bill = new JsonObject();
        String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        bill.addProperty("seqNo", "B" + day + String.format("%03d", store.table("openLessons").size() + 1));
        bill.add("projectId", project.get("id"));
        bill.add("projectName", project.get("name"));
        bill.add("idPath", project.get("idPath"));
        if (enterprise != null) {
            bill.add("corpName", enterprise.get("name"));
            bill.add("corpCode", enterprise.get("code"));
        }
        bill.addProperty("total", workers.size());
        bill.addProperty("expectCost", cost);
        bill.addProperty("cost", 0);
        bill.addProperty("status", BILL_SUBMITTED);
        bill.addProperty("time", System.currentTimeMillis());
        JsonObject saved = store.insert("openLessons", bill);
        for (JsonElement w : workers) {
            JsonObject worker = w.getAsJsonObject().deepCopy();
            worker.add("seqNo", saved.get("seqNo"));
            worker.addProperty("status", BILL_SUBMITTED);
            store.insert("openLessonWorkers", worker);
        }
        return "ok";
    }

    private JsonObject bill(Call c) throws Refusal {
        return Routes.found(store.first("openLessons", Routes.with(new JsonObject(), "seqNo", Routes.need(c, "seqNo"))));
    }

    /** The phone of the point account of the bill's enterprise, which gets the authorization code. */
    private String corpPhone(JsonObject bill) throws Refusal {
        return Store.text(Routes.found(store.first("entPoints", Routes.with(new JsonObject(), "corpCode", bill.get("corpCode")))).get("corpPhone"));
    }

    /**
     * The enterprise authorizes a submitted bill with the code sent to its phone: the lessons open
     * for each worker and their points are taken from the enterprise's, which must suffice.
     */
    private Object approveBill(Call c) throws Refusal {
        JsonObject bill = bill(c);
        if (bill.get("status").getAsInt() != BILL_SUBMITTED) throw new Refusal(400, "该授权单已处理");
        routes.useCode(corpPhone(bill), "lessonBill", c.param("verifyCode"));
        List<JsonObject> workers = store.find("openLessonWorkers", Routes.with(new JsonObject(), "seqNo", bill.get("seqNo")));
        long cost = 0;
        for (JsonObject w : workers) cost += cost(texts(w.get("jb")), texts(w.get("gw")));
        JsonObject points = Routes.found(store.first("entPoints", Routes.with(new JsonObject(), "corpCode", bill.get("corpCode"))));
        if (points.get("points").getAsLong() - points.get("usedPoints").getAsLong() < cost) throw new Refusal(400, "企业点数不足，无法开通");
        points.addProperty("usedPoints", points.get("usedPoints").getAsLong() + cost);
        for (JsonObject w : workers) {
            w.add("openJb", w.get("jb"));
            w.add("openGw", w.get("gw"));
            w.addProperty("status", BILL_OPENED);
            Set<String> lessons = new LinkedHashSet<>(texts(w.get("jb")));
            lessons.addAll(texts(w.get("gw")));
            for (String seqNo : lessons) {
                JsonObject key = Routes.with(Routes.with(new JsonObject(), "idNumber", w.get("idNumber")), "seqNo", seqNo);
                if (store.first("learnReports", key) != null) continue;
                JsonObject lesson = store.first("lessons", Routes.with(new JsonObject(), "seqNo", seqNo));
                JsonObject report = Routes.with(key, "name", lesson.get("name"));
                for (String k : List.of("categoryType", "totalPoints", "totalTime", "pic", "des")) if (lesson.has(k)) report.add(k, lesson.get(k));
                report.addProperty("subscription", 1);
                report.addProperty("finishedPoints", 0);
                store.insert("learnReports", report);
            }
        }
        bill.addProperty("status", BILL_OPENED);
        bill.addProperty("cost", cost);
        bill.add("approverId", c.user.get("id"));
        return "ok";
    }
}
