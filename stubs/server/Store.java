// Replacement of the app's event server for local runs and tests: the in-memory state, loaded
// from seed.json beside this file and changed by the routes (nothing is written back to disk).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * All server state. Sync tables hold rows per edition, each with its updated_at and a soft-delete
 * flag; registrations, sessions (tokens), meetings, favourites, messages and uploads sit beside
 * them. Routes run one at a time (EventServer locks the store), so nothing here is synchronized.
 */
public final class Store {

    static final String ZERO_TIME = "0000-00-00 00:00:00";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One sync row: its JSON as sent to the app, when it was first stored, a serial number, and soft deletion. */
    static final class Row {
        final JsonObject data;
        final String created;
        final int serial;
        boolean deleted;

        Row(JsonObject data, String created, int serial) {
            this.data = data;
            this.created = created;
            this.serial = serial;
        }

        String updated() {
            return str(data, "updated_at", ZERO_TIME);
        }
    }

    /** A signed-in device: registrationId 0 is a guest. */
    static final class Session {
        final String token;
        final int appEditionId;
        final int editionId;
        final int registrationId;
        final String deviceId;
        String fcmToken;

        Session(String token, int appEditionId, int editionId, int registrationId, String deviceId) {
            this.token = token;
            this.appEditionId = appEditionId;
            this.editionId = editionId;
            this.registrationId = registrationId;
            this.deviceId = deviceId;
        }
    }

    /** Everything that belongs to one edition. */
    static final class Edition {
        final int id;
        final List<JsonObject> registrations = new ArrayList<>();
        final Map<String, List<Row>> tables = new LinkedHashMap<>();
        final JsonObject b2b;
        final List<JsonObject> meetings = new ArrayList<>();
        /** "from:to" registration ids: from marked to as a B2B favourite. */
        final Set<String> favourites = new LinkedHashSet<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> chats = new ArrayList<>();

        Edition(int id, JsonObject b2b) {
            this.id = id;
            this.b2b = b2b;
        }

        List<Row> table(String name) {
            return tables.computeIfAbsent(name, k -> new ArrayList<>());
        }
    }

    final JsonObject app;
    final JsonArray appEditions;
    /** Sync table name → its primary key field. */
    final JsonObject keys;
    /** Meeting status name (PENDING, CONFIRMED, ...) → the number the app stores. */
    final JsonObject meetingStatus;
    final JsonObject master;
    /** The tweets that TwitterRoutes searches, in Twitter's JSON shape. */
    final JsonArray tweets;
    final Map<Integer, Edition> editions = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Files uploaded by the app (product images), by storage path. */
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> outbox = new ArrayList<>();
    final List<JsonObject> tickets = new ArrayList<>();
    /** Push sign-ups, by "registration id:device id" (0 for a guest). */
    final Map<String, JsonObject> notificationUsers = new LinkedHashMap<>();
    /** Events broadcast on the chat socket's channels (see EchoRoutes), by channel name. */
    final Map<String, List<JsonObject>> channels = new HashMap<>();
    private int nextId = 900000;
    private int lastEvent;

    private Store(JsonObject seed) {
        app = seed.getAsJsonObject("app");
        appEditions = seed.getAsJsonArray("app_editions");
        keys = seed.getAsJsonObject("keys");
        meetingStatus = seed.getAsJsonObject("meeting_status");
        master = seed.getAsJsonObject("master");
        tweets = seed.getAsJsonArray("tweets");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("editions").entrySet()) {
            JsonObject src = e.getValue().getAsJsonObject();
            Edition ed = new Edition(Integer.parseInt(e.getKey()), src.getAsJsonObject("b2b"));
            src.getAsJsonArray("registrations").forEach(r -> ed.registrations.add(r.getAsJsonObject()));
            for (Map.Entry<String, JsonElement> t : src.getAsJsonObject("tables").entrySet()) {
                for (JsonElement r : t.getValue().getAsJsonArray()) {
                    JsonObject row = r.getAsJsonObject();
                    ed.table(t.getKey()).add(new Row(row, str(row, "updated_at", ZERO_TIME), newId()));
                }
            }
            src.getAsJsonArray("meetings").forEach(m -> ed.meetings.add(m.getAsJsonObject()));
            src.getAsJsonArray("favourites").forEach(f -> ed.favourites.add(f.getAsString()));
            src.getAsJsonArray("messages").forEach(m -> ed.messages.add(m.getAsJsonObject()));
            src.getAsJsonArray("chats").forEach(m -> ed.chats.add(m.getAsJsonObject()));
            editions.put(ed.id, ed);
        }
    }

    static Store load(Path seed) throws IOException {
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    /** -Dserver.seed, else stubs/server/seed.json under the working directory, else beside the class. */
    static Path defaultSeed() {
        String prop = System.getProperty("server.seed");
        if (prop != null) return Paths.get(prop);
        Path inTree = Paths.get("stubs", "server", "seed.json");
        if (Files.exists(inTree)) return inTree;
        try {
            Path classes = Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return classes.resolve("server").resolve("seed.json");
        } catch (Exception e) {
            return inTree;
        }
    }

    // ---- ids, time, tokens

    int newId() {
        return ++nextId;
    }

    private String lastTime = ZERO_TIME;

    /** Server time (UTC) as the app's "yyyy-MM-dd HH:mm:ss"; never earlier than the last one given. */
    String now() {
        String t = LocalDateTime.now(ZoneOffset.UTC).format(TIME);
        if (t.compareTo(lastTime) > 0) lastTime = t;
        return lastTime;
    }

    Session newSession(int appEditionId, int editionId, int registrationId, String deviceId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Session s = new Session(token, appEditionId, editionId, registrationId, deviceId);
        sessions.put(token, s);
        return s;
    }

    /** The caller's session; 401 (which the app turns into a logout) when the token is missing or unknown. */
    Session session(EventServer.Req req) {
        String token = req.token();
        Session s = token == null ? null : sessions.get(token);
        if (s == null) throw new EventServer.ApiError(401, "Session expired, please log in again");
        return s;
    }

    /** The session of a signed-in (non-guest) user. */
    Session user(EventServer.Req req) {
        Session s = session(req);
        if (s.registrationId == 0) throw new EventServer.ApiError(422, "Please log in to use this feature");
        return s;
    }

    /** Appends an event to a channel and wakes the polls waiting for one (EchoRoutes). */
    synchronized void broadcast(String channel, String event, JsonElement data) {
        JsonObject e = new JsonObject();
        e.addProperty("id", ++lastEvent);
        e.addProperty("event", event);
        e.add("data", data);
        channels.computeIfAbsent(channel, k -> new ArrayList<>()).add(e);
        notifyAll();
    }

    // ---- lookups

    JsonObject appEdition(int appEditionId) {
        for (JsonElement e : appEditions) {
            if (num(e.getAsJsonObject(), "id", -1) == appEditionId) return e.getAsJsonObject();
        }
        return null;
    }

    Edition edition(int editionId) {
        Edition ed = editions.get(editionId);
        if (ed == null) throw new EventServer.ApiError(404, "Edition not found");
        return ed;
    }

    /** The edition a request is about: its edition_id if sent, else the session's. */
    Edition edition(EventServer.Req req, Session s) {
        return edition(req.num("edition_id", s == null ? 0 : s.editionId));
    }

    JsonObject registration(Edition ed, int registrationId) {
        for (JsonObject r : ed.registrations) {
            if (num(r, "registration_id", -1) == registrationId) return r;
        }
        return null;
    }

    String pk(String table) {
        JsonElement k = keys.get(table);
        return k == null ? "id" : k.getAsString();
    }

    Row row(Edition ed, String table, String id) {
        String pk = pk(table);
        for (Row r : ed.table(table)) {
            if (id.equals(str(r.data, pk, null))) return r;
        }
        return null;
    }

    /** Inserts or replaces a row by its key (a new numeric key when it has none), stamped now. */
    Row put(Edition ed, String table, JsonObject data) {
        return put(ed, table, data, row(ed, table, str(data, pk(table), "")));
    }

    /** Stores data in place of old (or as a new row when old is null), stamped now. */
    Row put(Edition ed, String table, JsonObject data, Row old) {
        String pk = pk(table);
        String id = str(data, pk, "");
        if (id.isEmpty() || id.equals("0")) data.addProperty(pk, newId());
        String time = now();
        data.addProperty("updated_at", time);
        Row row = old == null ? new Row(data, time, newId()) : new Row(data, old.created, old.serial);
        if (old != null) ed.table(table).set(ed.table(table).indexOf(old), row);
        else ed.table(table).add(row);
        return row;
    }

    void delete(Row row) {
        row.deleted = true;
        row.data.addProperty("updated_at", now());
    }

    int meetingStatus(String name) {
        return num(meetingStatus, name, -1);
    }

    // ---- JSON helpers

    static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key, int fallback) {
        try {
            String v = str(o, key, null);
            return v == null || v.isBlank() ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static JsonArray list(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String fullName(JsonObject r) {
        StringBuilder b = new StringBuilder(str(r, "first_name", ""));
        String middle = str(r, "middle_name", "");
        if (!middle.isEmpty()) b.append(' ').append(middle);
        String last = str(r, "last_name", "");
        if (!last.isEmpty()) b.append(' ').append(last);
        return b.toString();
    }
}
