/*
 * Stand-in for the app's server (its data side): one in-memory store of JSON records, seeded from
 * stubs/server/seed.json. Changes live as long as the server runs.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tables of JSON records, each with a numeric "id". Requests are matched against records by their
 * parameters: a parameter names a field (or the field with "Id" added or taken off), and only
 * parameters that name a field of the table filter it. Fields ending in "Path" match by prefix (a
 * region and everything below it), "name" and "title" by substring, "keyword" and "ext" (the app's
 * search text) anywhere in the record, "xFrom"/"xTo" bound field x, and the rest by equal text.
 */
public final class Store {
    /** Parameters that never filter: paging, and what the app's interceptor adds to every call. */
    static final Set<String> RESERVED = Set.of("page", "pageSize", "sessionToken", "AA", "TT");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Key/value sections of the seed that are not tables (resources, versions, settings). */
    private final JsonObject values = new JsonObject();
    private long nextId = 1;

    public Store(Path seed) throws IOException {
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (!e.getValue().isJsonArray()) {
                    values.add(e.getKey(), e.getValue());
                    continue;
                }
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    JsonObject o = row.getAsJsonObject();
                    if (o.has("id")) {
                        nextId = Math.max(nextId, o.get("id").getAsLong() + 1);
                        o.add("_id", o.get("id"));
                    }
                    if (o.has("daysAgo") || o.has("monthsAgo") || o.has("minutesAgo")) dated(o);
                    rows.add(o);
                }
                tables.put(e.getKey(), rows);
            }
        }
    }

    /**
     * A seed record dated relative to the day the server starts ("daysAgo" or "monthsAgo", and "at" as HH:mm) or
     * to its start time ("minutesAgo") gets "day" (that day's midnight, local time) and "time"
     * (epoch milliseconds).
     */
    private static void dated(JsonObject o) {
        if (o.has("minutesAgo")) {
            long time = System.currentTimeMillis() - o.remove("minutesAgo").getAsLong() * 60_000L;
            LocalDate day = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
            o.addProperty("day", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            o.addProperty("time", time);
            return;
        }
        LocalDate day = o.has("monthsAgo") ? LocalDate.now().minusMonths(o.remove("monthsAgo").getAsLong())
                : LocalDate.now().minusDays(o.remove("daysAgo").getAsLong());
        JsonElement at = o.remove("at");
        LocalTime time = at == null ? LocalTime.of(8, 0) : LocalTime.parse(at.getAsString());
        o.addProperty("day", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        o.addProperty("time", day.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    public synchronized JsonElement value(String name) {
        return values.get(name);
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> find(String table, JsonObject params) {
        List<JsonObject> rows = table(table);
        Set<String> fields = new HashSet<>();
        for (JsonObject row : rows) fields.addAll(row.keySet());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (matches(row, params, fields)) out.add(row);
        }
        return out;
    }

    public synchronized JsonObject first(String table, JsonObject params) {
        List<JsonObject> rows = find(table, params);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public synchronized JsonObject byId(String table, JsonElement id) {
        if (id == null || id.isJsonNull()) return null;
        for (JsonObject row : table(table)) {
            if (text(row.get("id")).equals(text(id))) return row;
        }
        return null;
    }

    /** Adds a copy of the record under a new id, with its creation time; returns the stored record. */
    public synchronized JsonObject insert(String table, JsonObject record) {
        JsonObject row = record.deepCopy();
        for (String k : RESERVED) row.remove(k);
        row.addProperty("id", nextId);
        row.addProperty("_id", nextId++);
        if (!row.has("createdAt")) row.addProperty("createdAt", System.currentTimeMillis());
        table(table).add(row);
        return row;
    }

    /** Copies the given fields (all but id and the reserved ones) onto the record. */
    public synchronized JsonObject update(JsonObject row, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("_id") && !RESERVED.contains(e.getKey())) row.add(e.getKey(), e.getValue());
        }
        row.addProperty("updatedAt", System.currentTimeMillis());
        return row;
    }

    public synchronized boolean delete(String table, JsonObject row) {
        return table(table).remove(row);
    }

    /** The field a parameter filters: itself, or with "Id" added or taken off; null for none. */
    static String field(String param, Set<String> fields) {
        if (fields.contains(param)) return param;
        if (fields.contains(param + "Id")) return param + "Id";
        if (param.equals("geoPath") && fields.contains("idPath")) return "idPath";
        if (param.endsWith("Id") && fields.contains(param.substring(0, param.length() - 2))) {
            return param.substring(0, param.length() - 2);
        }
        return null;
    }

    static boolean matches(JsonObject row, JsonObject params, Set<String> fields) {
        for (Map.Entry<String, JsonElement> p : params.entrySet()) {
            String key = p.getKey();
            JsonElement want = p.getValue();
            if (RESERVED.contains(key) || want.isJsonNull() || text(want).isEmpty()) continue;
            if (key.equals("keyword") || key.equals("keyWord") || key.equals("ext")) {
                if (!row.toString().contains(text(want))) return false;
                continue;
            }
            String bound = key.endsWith("From") ? key.substring(0, key.length() - 4)
                    : key.endsWith("To") ? key.substring(0, key.length() - 2) : null;
            if (bound != null && field(bound, fields) != null && field(key, fields) == null) {
                JsonElement have = row.get(field(bound, fields));
                if (have == null || !have.isJsonPrimitive()) return false;
                int c = compare(have, want);
                if (key.endsWith("From") ? c < 0 : c > 0) return false;
                continue;
            }
            String f = field(key, fields);
            if (f == null && fields.contains(key + "s")) f = key + "s"; // "role" among a row's "roles"
            if (f == null) continue;
            JsonElement have = row.get(f);
            if (have == null || have.isJsonNull()) return false;
            if (!matchesValue(f, have, want)) return false;
        }
        return true;
    }

    private static boolean matchesValue(String field, JsonElement have, JsonElement want) {
        if (want.isJsonArray()) {
            for (JsonElement w : want.getAsJsonArray()) if (matchesValue(field, have, w)) return true;
            return false;
        }
        if (have.isJsonArray()) {
            for (JsonElement h : have.getAsJsonArray()) if (matchesValue(field, h, want)) return true;
            return false;
        }
        if (!have.isJsonPrimitive()) {
            return have.isJsonObject() && have.getAsJsonObject().has("id")
                    && text(have.getAsJsonObject().get("id")).equals(text(want));
        }
        String h = text(have), w = text(want);
        if (field.endsWith("Path") || field.endsWith("path")) return h.startsWith(w);
        if (field.equals("name") || field.equals("title")) return h.contains(w);
        if (have.getAsJsonPrimitive().isBoolean()) return h.equals(w) || (w.equals("1") == Boolean.parseBoolean(h));
        if (have.getAsJsonPrimitive().isNumber() && w.matches("-?\\d+\\.0+")) return h.equals(w.substring(0, w.indexOf('.')));
        return h.equals(w);
    }

    static int compare(JsonElement a, JsonElement b) {
        try {
            return Double.compare(number(text(a)), number(text(b)));
        } catch (NumberFormatException e) {
            return text(a).compareTo(text(b));
        }
    }

    /** A number, or a day the app writes as "yyyy.MM.dd" (or "yyyy-MM-dd"): the epoch milliseconds of its start. */
    static double number(String text) {
        if (!text.matches("\\d{4}[.-]\\d{2}[.-]\\d{2}")) return Double.parseDouble(text);
        return LocalDate.parse(text.replace('.', '-')).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
            return p.getAsString();
        }
        return e.toString();
    }

    static JsonElement json(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        String t = v.toString();
        return t.matches("-?\\d{1,15}") ? new JsonPrimitive(Long.parseLong(t)) : new JsonPrimitive(t);
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
