// Replacement of the app's event server for local runs and tests: the sync endpoint (rows newer
// than the client's updated_at per table; the client's own rows stored) and vote counting.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.EventServer.Reply;
import server.EventServer.Req;
import server.Store.Edition;
import server.Store.Row;
import server.Store.Session;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import static server.Store.num;
import static server.Store.str;

final class SyncRoutes {

    /** Tables a signed-in user writes through sync; each row belongs to its user_id. */
    static final Set<String> USER_TABLES = Set.of("FavExhibitor", "FavProduct", "FavSpeaker", "MyAgenda",
            "MyAgendaSession", "MyBag", "SessionCME", "LectureCME", "ExLead", "ExLeadProduct", "OfflineNotes", "Answer");

    private SyncRoutes() {
    }

    static void register(EventServer server, Store store) {
        server.route("/api/sync", req -> sync(store, req));
        for (Edition ed : store.editions.values()) {
            for (Row q : ed.table("Question")) countVotes(store, ed, str(q.data, store.pk("Question"), ""));
        }
    }

    /**
     * Request {token, edition_id, sync: [{type, updated_at, value: {create, update, delete}}]}.
     * First stores the client's rows of its own tables, then answers {sync: [{name, updated_at,
     * value: {create, update, delete}}]} with every row of each requested table changed after the
     * updated_at sent for it. An empty sync list asks for every table from the start.
     */
    private static Reply sync(Store store, Req req) {
        Session s = store.session(req);
        Edition ed = store.edition(req, s);
        JsonElement list = req.json("sync");
        List<JsonObject> asked = new ArrayList<>();
        if (list != null && list.isJsonArray()) list.getAsJsonArray().forEach(e -> asked.add(e.getAsJsonObject()));
        Set<String> votedQuestions = new LinkedHashSet<>();
        for (JsonObject item : asked) {
            String type = str(item, "type", "");
            JsonObject value = item.has("value") && item.get("value").isJsonObject() ? item.getAsJsonObject("value") : null;
            if (value != null && USER_TABLES.contains(type) && (s.registrationId != 0 || type.equals("Answer"))) {
                store(store, ed, s, type, value, votedQuestions);
            }
        }
        for (String question : votedQuestions) countVotes(store, ed, question);
        if (asked.isEmpty()) {
            for (String type : ed.tables.keySet()) {
                JsonObject all = new JsonObject();
                all.addProperty("type", type);
                asked.add(all);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject item : asked) {
            String type = str(item, "type", "");
            out.add(changes(store, ed, s, type, str(item, "updated_at", Store.ZERO_TIME)));
        }
        JsonObject data = new JsonObject();
        data.add("sync", out);
        return Reply.ok(data);
    }

    private static void store(Store store, Edition ed, Session s, String type, JsonObject value, Set<String> voted) {
        String pk = store.pk(type);
        for (String op : new String[]{"create", "update", "delete"}) {
            if (!value.has(op) || !value.get(op).isJsonArray()) continue;
            for (JsonElement e : value.getAsJsonArray(op)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                Row old = null; // the caller's own row with this key; other users' rows may share it
                for (Row r : ed.table(type)) {
                    if (visible(r, s) && str(row, pk, "").equals(str(r.data, pk, null))) old = r;
                }
                if (op.equals("delete")) {
                    if (old != null && !old.deleted) store.delete(old);
                } else {
                    row.addProperty("user_id", s.registrationId);
                    if (s.registrationId == 0) row.addProperty("device_id", s.deviceId);
                    JsonElement products = row.remove("exhibitor_products");
                    store.put(ed, type, row, old);
                    if (type.equals("ExLead") && products != null && products.isJsonArray()) {
                        leadProducts(store, ed, s, str(row, store.pk(type), ""), products.getAsJsonArray());
                    }
                }
                if (type.equals("Answer")) {
                    Row option = store.row(ed, "Option", str(old != null ? old.data : row, "voting_option_id", ""));
                    if (option != null) voted.add(str(option.data, "question_id", ""));
                }
            }
        }
    }

    /**
     * Makes a lead's ExLeadProduct rows the products the lead was sent with: rows of products no
     * longer listed are deleted, products not yet there get a row.
     */
    private static void leadProducts(Store store, Edition ed, Session s, String leadId, JsonArray products) {
        Set<Integer> wanted = new LinkedHashSet<>();
        products.forEach(p -> wanted.add(num(p.getAsJsonObject(), "exhibitor_product_id", 0)));
        for (Row r : new ArrayList<>(ed.table("ExLeadProduct"))) {
            if (r.deleted || !visible(r, s) || !str(r.data, "exhibitor_lead_id", "").equals(leadId)) continue;
            if (!wanted.remove(num(r.data, "exhibitor_product_id", 0))) store.delete(r);
        }
        for (int product : wanted) {
            JsonObject row = new JsonObject();
            row.addProperty("exhibitor_lead_id", leadId);
            row.addProperty("exhibitor_product_id", product);
            row.addProperty("user_id", s.registrationId);
            store.put(ed, "ExLeadProduct", row, null);
        }
    }

    /** Rows of a user table belong to their user (a guest's votes to the device); others to all. */
    private static boolean visible(Row row, Session s) {
        if (!row.data.has("user_id")) return true;
        if (num(row.data, "user_id", -1) != s.registrationId) return false;
        return s.registrationId != 0 || str(row.data, "device_id", "").equals(s.deviceId);
    }

    private static JsonObject changes(Store store, Edition ed, Session s, String type, String since) {
        JsonArray create = new JsonArray();
        JsonArray update = new JsonArray();
        JsonArray delete = new JsonArray();
        String latest = since;
        boolean fresh = since.compareTo("0001") < 0;
        for (Row row : ed.table(type)) {
            if (USER_TABLES.contains(type) && !visible(row, s)) continue;
            String updated = row.updated();
            if (updated.compareTo(since) <= 0) continue;
            if (updated.compareTo(latest) > 0) latest = updated;
            if (row.deleted) {
                if (!fresh) delete.add(row.data.deepCopy());
            } else if (fresh || row.created.compareTo(since) > 0) {
                create.add(live(store, ed, s, type, row));
            } else {
                update.add(live(store, ed, s, type, row));
            }
        }
        JsonObject value = new JsonObject();
        value.add("create", create);
        value.add("update", update);
        value.add("delete", delete);
        JsonObject out = new JsonObject();
        out.addProperty("name", type);
        out.addProperty("updated_at", latest);
        out.add("value", value);
        return out;
    }

    /** A row as sent; an abstract author's online state and confirmed meeting with the caller are the live ones. */
    private static JsonObject live(Store store, Edition ed, Session s, String type, Row row) {
        JsonObject data = row.data.deepCopy();
        int author = num(data, "registration_id", 0);
        if (type.equals("AbstractAuthor") && author != 0) {
            data.addProperty("online", B2bRoutes.online(store, ed, author));
            data.addProperty("meeting_id", B2bRoutes.confirmedMeeting(store, ed, s.registrationId, author));
        }
        return data;
    }

    /**
     * Recounts one question's results from its stored answers: per option answer_count and
     * per_batch_counts (a JSON text [{"batch_number": 1, "answers_count": 3}, ...]), every batch
     * of the question's subject with 0 where no one voted.
     */
    static void countVotes(Store store, Edition ed, String questionId) {
        Row question = store.row(ed, "Question", questionId);
        Row subject = question == null ? null : store.row(ed, "Subject", str(question.data, "subject_id", ""));
        int batchCount = subject == null ? 1 : num(subject.data, "batches_count", 1);
        List<Row> options = new ArrayList<>();
        for (Row o : ed.table("Option")) {
            if (!o.deleted && str(o.data, "question_id", "").equals(questionId)) options.add(o);
        }
        for (Row o : options) {
            String id = str(o.data, store.pk("Option"), null);
            int count = 0;
            TreeMap<Integer, Integer> batches = new TreeMap<>();
            for (int batch = 1; batch <= batchCount; batch++) batches.put(batch, 0);
            for (Row a : ed.table("Answer")) {
                if (a.deleted || !str(a.data, "voting_option_id", "").equals(id)) continue;
                count++;
                batches.merge(num(a.data, "batch_number", 1), 1, Integer::sum);
            }
            JsonArray perBatch = new JsonArray();
            batches.forEach((batch, n) -> {
                JsonObject b = new JsonObject();
                b.addProperty("batch_number", batch);
                b.addProperty("answers_count", n);
                perBatch.add(b);
            });
            o.data.addProperty("answer_count", count);
            o.data.addProperty("per_batch_counts", perBatch.toString());
            o.data.addProperty("updated_at", store.now());
        }
    }
}
