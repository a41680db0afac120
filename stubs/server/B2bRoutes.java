// Replacement of the app's event server for local runs and tests: B2B matchmaking (people,
// favourites, meetings and their slots, onboarding, time zone), live chat and master lists.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.EventServer.ApiError;
import server.EventServer.Reply;
import server.EventServer.Req;
import server.Store.Edition;
import server.Store.Session;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static server.Store.fullName;
import static server.Store.list;
import static server.Store.num;
import static server.Store.str;

final class B2bRoutes {

    private static final int PAGE = 20;
    private static final DateTimeFormatter UI_TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter UI_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH);

    private B2bRoutes() {
    }

    static void register(EventServer server, Store store) {
        server.route("/b2b/users", req -> users(store, req));
        server.route("/b2b/user-detail", req -> {
            Caller c = caller(store, req);
            return Reply.ok(person(store, c, other(c, req.num("registration_id", req.num("people_id", 0)))));
        });
        server.route("/b2b/exhibitor-people", req -> {
            Caller c = caller(store, req);
            List<JsonObject> staff = new ArrayList<>();
            for (JsonObject r : c.ed.registrations) {
                if (num(r, "exhibitor_id", 0) == req.num("exhibitor_id", -1) && num(r, "b2b_status", 0) == 1) staff.add(person(store, c, r));
            }
            return Reply.ok(list(staff));
        });
        server.route("/b2b/favourite", req -> favourite(store, req));
        server.route("/b2b/favourites", req -> favourites(store, req, true));
        server.route("/b2b/favourited-you", req -> favourites(store, req, false));
        server.route("/b2b/home", req -> home(store, req));
        server.route("/b2b/meetings", req -> "POST".equals(req.method) ? storeMeeting(store, req) : meetings(store, req));
        server.route("/b2b/meetings/count", req -> {
            JsonObject count = new JsonObject();
            count.addProperty("count", pendingForMe(store, caller(store, req)));
            return Reply.ok(count);
        });
        server.route("/b2b/meetings/history", req -> {
            Caller c = caller(store, req);
            int people = req.num("people_id", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : c.ed.meetings) {
                Set<Integer> parties = parties(m);
                if (parties.contains(c.id) && parties.contains(people)) out.add(meetingOut(store, c.ed, m));
            }
            return Reply.ok(list(out));
        });
        server.route("/b2b/meetings/propose", req -> propose(store, req));
        server.route("/b2b/meetings/status", req -> changeStatus(store, req));
        server.route("/b2b/meetings/participants", req -> participants(store, req));
        server.route("/b2b/meetings/validate-join", req -> validateJoin(store, req));
        server.route("/b2b/meeting-room/", req -> room(store, req));
        server.route("/b2b/meeting-type", req -> meetingType(store, req));
        server.route("/b2b/master/locations", req -> Reply.ok(values(caller(store, req).ed.b2b.getAsJsonArray("locations"), "location_id", "location_name")));
        server.route("/b2b/master/sub-locations", req -> Reply.ok(values(location(caller(store, req), req).getAsJsonArray("sub_locations"),
                "sub_location_id", "sub_location_name")));
        server.route("/b2b/master/dates", req -> dates(location(caller(store, req), req)));
        server.route("/b2b/master/durations", req -> durations(location(caller(store, req), req)));
        server.route("/b2b/master/slots", req -> slots(store, req));
        server.route("/b2b/master/time-zones", req -> {
            JsonArray zones = new JsonArray();
            int i = 0;
            for (String z : new java.util.TreeSet<>(ZoneId.getAvailableZoneIds())) {
                if (z.contains("/") && !z.startsWith("Etc") && !z.startsWith("SystemV")) zones.add(masterData(++i, z, z));
            }
            return Reply.ok(zones);
        });
        server.route("/b2b/time-zone", req -> timeZone(store, req));
        server.route("/b2b/matchmaking-criteria", req -> {
            Caller c = caller(store, req);
            return Reply.ok(criteria(c.ed, c.me));
        });
        server.route("/b2b/onboarding", req -> onboarding(store, req));
        server.route("/b2b/chat/send", req -> chatSend(store, req));
        server.route("/b2b/chat/messages", req -> chatMessages(store, req));
        server.route("/b2b/chat/list", req -> chatList(store, req));
        server.route("/api/master/", req -> masterList(store, req));
    }

    /**
     * A B2B user making a call: by token, or (calls that send none) by registration_id + edition_id;
     * base is the server's address, for the full URLs of pictures.
     */
    private record Caller(Edition ed, JsonObject me, int id, String base) {
    }

    private static Caller caller(Store store, Req req) {
        Edition ed;
        JsonObject me;
        if (req.token() != null) {
            Session s = store.user(req);
            ed = store.edition(req, s);
            me = store.registration(ed, s.registrationId);
        } else {
            ed = store.edition(req.num("edition_id", 0));
            me = store.registration(ed, req.num("registration_id", 0));
        }
        if (me == null || num(me, "b2b_status", 0) != 1) throw new ApiError(422, "B2B meetings are not enabled for this registration");
        return new Caller(ed, me, num(me, "registration_id", 0), req.base());
    }

    private static JsonObject other(Caller c, int registrationId) {
        for (JsonObject r : c.ed.registrations) {
            if (num(r, "registration_id", -1) == registrationId && num(r, "b2b_status", 0) == 1) return r;
        }
        throw new ApiError(404, "This person is not available for meetings");
    }

    // ---- matchmaking

    private static Set<String> answers(JsonObject r, String questionId) {
        Set<String> out = new LinkedHashSet<>();
        JsonObject all = r == null ? null : r.getAsJsonObject("_answers");
        if (all != null && all.has(questionId)) all.getAsJsonArray(questionId).forEach(v -> out.add(v.getAsString()));
        return out;
    }

    /** The edition's matchmaking questions with the registration's answers (MatchMaking objects). */
    static JsonArray criteria(Edition ed, JsonObject r) {
        JsonArray out = new JsonArray();
        if (ed.b2b == null) return out;
        for (JsonElement e : ed.b2b.getAsJsonArray("matchmaking")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            JsonArray answer = new JsonArray();
            answers(r, str(q, "match_making_question_id", "")).forEach(answer::add);
            q.add("answer", answer);
            out.add(q);
        }
        return out;
    }

    /** How well two people match: the mean share of common answers over questions both answered. */
    private static int match(Edition ed, JsonObject a, JsonObject b, JsonArray html) {
        double score = 0;
        int n = 0;
        for (JsonElement e : ed.b2b.getAsJsonArray("matchmaking")) {
            JsonObject q = e.getAsJsonObject();
            Set<String> x = answers(a, str(q, "match_making_question_id", ""));
            Set<String> y = answers(b, str(q, "match_making_question_id", ""));
            if (x.isEmpty() || y.isEmpty()) continue;
            Set<String> common = new LinkedHashSet<>(x);
            common.retainAll(y);
            Set<String> union = new HashSet<>(x);
            union.addAll(y);
            score += common.size() / (double) union.size();
            n++;
            if (common.isEmpty() || html == null) continue;
            List<String> labels = new ArrayList<>();
            for (JsonElement o : q.getAsJsonArray("options")) {
                if (common.contains(str(o.getAsJsonObject(), "value", ""))) labels.add(str(o.getAsJsonObject(), "label", ""));
            }
            html.add(str(q, "title", "") + ": " + String.join(", ", labels));
        }
        return n == 0 ? 0 : (int) Math.round(score / n * 100);
    }

    /** A registration as the B2B lists show it (AllPeople / FavoritePeople), seen by the caller. */
    private static JsonObject person(Store store, Caller c, JsonObject r) {
        JsonObject p = new JsonObject();
        int id = num(r, "registration_id", 0);
        for (String k : new String[]{"registration_id", "first_name", "middle_name", "last_name", "salutation_id",
                "profile_picture", "user_bio", "screen_color", "entity_name", "mobile_persona", "exhibitor_id", "country_id"}) {
            if (r.has(k)) p.add(k, r.get(k).deepCopy());
        }
        String picture = str(r, "profile_picture", "");
        if (!picture.isEmpty()) p.addProperty("profile_picture", c.base + "storage/" + picture);
        // read by the app as the person's online state: signed in (a live session) on some device for this edition
        p.addProperty("booth_availability", online(store, c.ed, id));
        p.addProperty("can_chat", num(r, "b2b_status", 0) == 1 && id != c.id ? 1 : 0);
        p.addProperty("favorite_user", c.ed.favourites.contains(c.id + ":" + id) ? 1 : 0);
        p.addProperty("meeting_id", confirmedMeeting(store, c.ed, c.id, id));
        JsonObject title = ContentRoutes.masterItem(store, "job-titles", "job_title_id", num(r, "job_title_id", 0));
        if (title != null) p.add("job_title", title);
        JsonObject country = ContentRoutes.masterItem(store, "countries", "country_id", num(r, "country_id", 0));
        if (country != null) p.add("country", country);
        JsonObject group = new JsonObject();
        int persona = num(r, "mobile_persona", 1);
        group.addProperty("name", persona >= 0 && persona < AuthRoutes.PERSONAS.length ? AuthRoutes.PERSONAS[persona] : "");
        group.addProperty("color", str(r, "screen_color", ""));
        p.add("group_detail", group);
        JsonArray interests = new JsonArray();
        for (JsonElement e : criteria(c.ed, r)) {
            JsonObject q = e.getAsJsonObject();
            JsonArray values = new JsonArray();
            Set<String> chosen = answers(r, str(q, "match_making_question_id", ""));
            for (JsonElement o : q.getAsJsonArray("options")) {
                JsonObject v = new JsonObject();
                v.add("label", o.getAsJsonObject().get("label"));
                v.addProperty("selected", chosen.contains(str(o.getAsJsonObject(), "value", "")) ? 1 : 0);
                values.add(v);
            }
            JsonObject interest = new JsonObject();
            interest.add("question", q.get("title"));
            interest.add("values", values);
            interests.add(interest);
        }
        p.add("matchmaking_interests", interests);
        JsonObject mmc = new JsonObject();
        JsonArray html = new JsonArray();
        mmc.addProperty("matchmaking_criteria_percentage", match(c.ed, c.me, r, html));
        mmc.add("matchmaking_html", html);
        p.add("client_matchmaking_criterias", mmc);
        return p;
    }

    /**
     * Other B2B people of the edition, 20 from offset. filter: a JSON object {question id: [values]}
     * (each question must share a value; an answer is an option's value or id) or plain text
     * (like search: name, company); sort_by "match" orders by matchmaking percentage, "company"
     * by company, otherwise by name.
     */
    private static Reply users(Store store, Req req) {
        Caller c = caller(store, req);
        JsonElement filter = req.json("filter");
        String text = req.str("search");
        if (filter != null && filter.isJsonPrimitive()) text = filter.getAsString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : c.ed.registrations) {
            if (num(r, "b2b_status", 0) != 1 || num(r, "registration_id", 0) == c.id) continue;
            if (text != null && !(fullName(r) + " " + str(r, "entity_name", "")).toLowerCase(Locale.ROOT)
                    .contains(text.trim().toLowerCase(Locale.ROOT))) continue;
            if (filter != null && filter.isJsonObject() && !matchesFilter(c.ed, r, filter.getAsJsonObject())) continue;
            found.add(person(store, c, r));
        }
        Comparator<JsonObject> order = "match".equals(req.str("sort_by"))
                ? Comparator.comparingInt(p -> -num(p.getAsJsonObject("client_matchmaking_criterias"), "matchmaking_criteria_percentage", 0))
                : "company".equals(req.str("sort_by"))
                ? Comparator.comparing(p -> str(p, "entity_name", "").toLowerCase(Locale.ROOT))
                : Comparator.comparing(p -> fullName(p).toLowerCase(Locale.ROOT));
        found.sort(order);
        int offset = Math.max(0, req.num("offset", 0));
        return Reply.ok(list(found.subList(Math.min(offset, found.size()), Math.min(offset + PAGE, found.size()))));
    }

    private static boolean matchesFilter(Edition ed, JsonObject r, JsonObject filter) {
        for (String q : filter.keySet()) {
            Set<String> wanted = new HashSet<>();
            JsonElement v = filter.get(q);
            if (v.isJsonArray()) v.getAsJsonArray().forEach(x -> wanted.add(optionValue(ed, q, x.getAsString())));
            else wanted.add(optionValue(ed, q, v.getAsString()));
            wanted.retainAll(answers(r, q));
            if (wanted.isEmpty()) return false;
        }
        return true;
    }

    /** The value of the question's option whose id (or value) this is; the answer itself when none. */
    private static String optionValue(Edition ed, String questionId, String answer) {
        for (JsonElement e : ed.b2b.getAsJsonArray("matchmaking")) {
            JsonObject q = e.getAsJsonObject();
            if (!str(q, "match_making_question_id", "").equals(questionId)) continue;
            for (JsonElement o : q.getAsJsonArray("options")) {
                if (str(o.getAsJsonObject(), "id", "").equals(answer)) return str(o.getAsJsonObject(), "value", answer);
            }
        }
        return answer;
    }

    private static Reply favourite(Store store, Req req) {
        Caller c = caller(store, req);
        int people = num(other(c, req.num("people_id", req.num("registration_id", 0))), "registration_id", 0);
        if (people == c.id) throw new ApiError(422, "You cannot add yourself");
        boolean add = req.num("favorite_user", 1) == 1;
        if (add) c.ed.favourites.add(c.id + ":" + people);
        else c.ed.favourites.remove(c.id + ":" + people);
        JsonObject out = new JsonObject();
        out.addProperty("registration_id", people);
        out.addProperty("favorite_user", add ? 1 : 0);
        return Reply.ok(out, add ? "Added to favourites" : "Removed from favourites");
    }

    /** People the caller marked (mine = true) or who marked the caller, 20 from offset. */
    private static Reply favourites(Store store, Req req, boolean mine) {
        Caller c = caller(store, req);
        List<JsonObject> out = new ArrayList<>();
        for (String f : c.ed.favourites) {
            int from = Integer.parseInt(f.substring(0, f.indexOf(':')));
            int to = Integer.parseInt(f.substring(f.indexOf(':') + 1));
            if ((mine ? from : to) != c.id) continue;
            JsonObject r = store.registration(c.ed, mine ? to : from);
            if (r != null) out.add(person(store, c, r));
        }
        int offset = Math.max(0, req.num("offset", 0));
        return Reply.ok(list(out.subList(Math.min(offset, out.size()), Math.min(offset + PAGE, out.size()))));
    }

    // ---- meetings

    /** 1 while the person is signed in (a live session) on some device for this edition. */
    static int online(Store store, Edition ed, int id) {
        return store.sessions.values().stream().anyMatch(s -> s.registrationId == id && s.editionId == ed.id) ? 1 : 0;
    }

    /** The id of the confirmed meeting that has both people among its parties, 0 if none. */
    static int confirmedMeeting(Store store, Edition ed, int one, int other) {
        int meetingId = 0;
        for (JsonObject m : ed.meetings) {
            if (num(m, "meeting_status", -1) == store.meetingStatus("CONFIRMED") && parties(m).contains(one) && parties(m).contains(other)) {
                meetingId = num(m, "meeting_id", 0);
            }
        }
        return meetingId;
    }

    static Set<Integer> parties(JsonObject m) {
        Set<Integer> ids = new LinkedHashSet<>();
        ids.add(num(m, "host_id", 0));
        ids.add(num(m, "invitee_id", 0));
        if (m.has("participant_ids")) m.getAsJsonArray("participant_ids").forEach(p -> ids.add(p.getAsInt()));
        return ids;
    }

    private static JsonObject meeting(Store store, Caller c, int meetingId) {
        for (JsonObject m : c.ed.meetings) {
            if (num(m, "meeting_id", -1) == meetingId) {
                if (!parties(m).contains(c.id)) throw new ApiError(422, "You are not part of this meeting");
                return m;
            }
        }
        throw new ApiError(404, "Meeting not found");
    }

    private static JsonObject named(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("name", r == null ? "" : fullName(r));
        return o;
    }

    /** A stored meeting as the app's Meeting model reads it. */
    private static JsonObject meetingOut(Store store, Edition ed, JsonObject m) {
        JsonObject out = m.deepCopy();
        out.remove("participant_ids");
        JsonObject host = store.registration(ed, num(m, "host_id", 0));
        JsonObject invitee = store.registration(ed, num(m, "invitee_id", 0));
        out.add("host", named(host));
        out.add("invitee", named(invitee));
        out.addProperty("host_profile_image", str(host, "profile_picture", ""));
        out.addProperty("invitee_profile_image", str(invitee, "profile_picture", ""));
        out.addProperty("current_server_time", store.now());
        JsonArray participants = new JsonArray();
        int k = 0;
        for (int id : parties(m)) {
            JsonObject r = store.registration(ed, id);
            JsonObject p = new JsonObject();
            p.addProperty("meeting_participant_id", num(m, "meeting_id", 0) * 100 + ++k);
            p.addProperty("maestro_reg_id", id);
            p.addProperty("profile_image", str(r, "profile_picture", ""));
            JsonObject details = new JsonObject();
            details.addProperty("name", r == null ? "" : fullName(r));
            details.addProperty("entity_name", str(r, "entity_name", ""));
            JsonObject country = r == null ? null : ContentRoutes.masterItem(store, "countries", "country_id", num(r, "country_id", 0));
            if (country != null) details.add("country", country);
            p.add("details", details);
            participants.add(p);
        }
        out.add("participants", participants);
        for (JsonElement l : ed.b2b.getAsJsonArray("locations")) {
            JsonObject loc = l.getAsJsonObject();
            if (num(loc, "location_id", -1) != num(m, "location_id", 0)) continue;
            JsonObject location = new JsonObject();
            location.add("location_id", loc.get("location_id"));
            location.add("location_name", loc.get("location_name"));
            out.add("location", location);
            for (JsonElement sl : loc.getAsJsonArray("sub_locations")) {
                if (num(sl.getAsJsonObject(), "sub_location_id", -1) == num(m, "sub_location_id", 0)) out.add("sub_location", sl.deepCopy());
            }
        }
        return out;
    }

    private static List<JsonObject> myMeetings(Store store, Caller c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : c.ed.meetings) {
            if (parties(m).contains(c.id)) out.add(meetingOut(store, c.ed, m));
        }
        out.sort(Comparator.comparing(m -> str(m, "date_of_meeting", "") + str(m, "start_of_meeting", "")));
        return out;
    }

    private static Reply meetings(Store store, Req req) {
        JsonObject data = new JsonObject();
        data.add("meetings", list(myMeetings(store, caller(store, req))));
        return Reply.ok(data);
    }

    /** Pending meetings that wait for the caller's answer (someone else proposed them). */
    private static int pendingForMe(Store store, Caller c) {
        int n = 0;
        for (JsonObject m : c.ed.meetings) {
            if (num(m, "meeting_status", -1) == store.meetingStatus("PENDING") && parties(m).contains(c.id)
                    && num(m, "proposed_by", 0) != c.id) n++;
        }
        return n;
    }

    /** Home: pending count, best-matching people and the caller's meetings (empty for non-B2B users). */
    private static Reply home(Store store, Req req) {
        Session s = store.session(req);
        Edition ed = store.edition(req, s);
        JsonObject me = store.registration(ed, s.registrationId);
        JsonObject data = new JsonObject();
        JsonObject meetings = new JsonObject();
        if (me == null || num(me, "b2b_status", 0) != 1 || req.num("b2b_status", 1) == 0) {
            data.addProperty("meetings_count", 0);
            data.add("get_top_users", new JsonArray());
            meetings.add("meetings", new JsonArray());
        } else {
            Caller c = new Caller(ed, me, s.registrationId, req.base());
            List<JsonObject> people = new ArrayList<>();
            for (JsonObject r : ed.registrations) {
                if (num(r, "b2b_status", 0) == 1 && num(r, "registration_id", 0) != c.id) people.add(person(store, c, r));
            }
            people.sort(Comparator.comparingInt(p -> -num(p.getAsJsonObject("client_matchmaking_criterias"), "matchmaking_criteria_percentage", 0)));
            data.addProperty("meetings_count", pendingForMe(store, c));
            data.add("get_top_users", list(people.subList(0, Math.min(10, people.size()))));
            meetings.add("meetings", list(myMeetings(store, c)));
        }
        data.add("meetings", meetings);
        return Reply.ok(data);
    }

    private static boolean overlaps(String date, LocalTime start, int minutes, JsonObject m) {
        if (!str(m, "date_of_meeting", "").equals(date)) return false;
        LocalTime s = LocalTime.parse(str(m, "start_of_meeting", "00:00:00"));
        LocalTime e = s.plusMinutes(num(m, "duration_of_meeting", 0));
        return start.isBefore(e) && s.isBefore(start.plusMinutes(minutes));
    }

    /** Whether a time is free for all these people (pending and confirmed meetings and reserved times block it). */
    private static boolean free(Store store, Edition ed, Set<Integer> people, String date, LocalTime start, int minutes, int ignoreMeeting) {
        for (JsonObject m : ed.meetings) {
            int status = num(m, "meeting_status", -1);
            if (num(m, "meeting_id", 0) == ignoreMeeting
                    || status != store.meetingStatus("PENDING") && status != store.meetingStatus("CONFIRMED")) continue;
            Set<Integer> common = new HashSet<>(parties(m));
            common.retainAll(people);
            if (!common.isEmpty() && overlaps(date, start, minutes, m)) return false;
        }
        for (JsonElement e : ed.b2b.getAsJsonArray("reserved")) {
            JsonObject r = e.getAsJsonObject();
            LocalTime s = LocalTime.parse(str(r, "start_time", "00:00:00"));
            LocalTime end = LocalTime.parse(str(r, "end_time", "00:00:00"));
            if (str(r, "r_r_date", "").equals(date) && start.isBefore(end) && s.isBefore(start.plusMinutes(minutes))) return false;
        }
        return true;
    }

    private static JsonObject location(Caller c, Req req) {
        for (JsonElement l : c.ed.b2b.getAsJsonArray("locations")) {
            if (num(l.getAsJsonObject(), "location_id", -1) == req.num("location_id", 0)) return l.getAsJsonObject();
        }
        throw new ApiError(404, "Location not found");
    }

    private static JsonObject masterData(int id, String value, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("value_id", id);
        o.addProperty("value", value);
        o.addProperty("base_value", base);
        return o;
    }

    private static JsonArray values(JsonArray items, String idKey, String nameKey) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            out.add(masterData(num(o, idKey, 0), str(o, nameKey, ""), str(o, nameKey, "")));
        }
        return out;
    }

    private static Reply dates(JsonObject location) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement d : location.getAsJsonArray("dates")) {
            out.add(masterData(++i, LocalDate.parse(d.getAsString()).format(UI_DATE), d.getAsString()));
        }
        return Reply.ok(out);
    }

    private static Reply durations(JsonObject location) {
        JsonArray out = new JsonArray();
        for (JsonElement d : location.getAsJsonArray("durations")) out.add(masterData(d.getAsInt(), d.getAsInt() + " min", d.getAsString()));
        return Reply.ok(out);
    }

    /** Start times at the location on that date, one duration apart, free for the caller and the invitee. */
    private static Reply slots(Store store, Req req) {
        Caller c = caller(store, req);
        JsonObject location = location(c, req);
        String date = req.str("date");
        int minutes = req.num("duration", 0);
        if (date == null || minutes <= 0) throw new ApiError(422, "Choose a date and a duration");
        boolean open = false;
        for (JsonElement d : location.getAsJsonArray("dates")) open |= d.getAsString().equals(date);
        if (!open) throw new ApiError(404, "The location is closed on " + date);
        Set<Integer> people = new HashSet<>(List.of(c.id, req.num("invitee_id", 0)));
        JsonArray out = new JsonArray();
        LocalTime end = LocalTime.parse(str(location, "end_time", "17:00"));
        for (LocalTime t = LocalTime.parse(str(location, "start_time", "09:00")); !t.plusMinutes(minutes).isAfter(end); t = t.plusMinutes(minutes)) {
            if (!free(store, c.ed, people, date, t, minutes, 0)) continue;
            JsonObject slot = new JsonObject();
            slot.addProperty("time", t + ":00");
            slot.addProperty("time_for_ui", t.format(UI_TIME));
            out.add(slot);
            if (t.plusMinutes(minutes).isBefore(t)) break;
        }
        return Reply.ok(out);
    }

    private static Set<Integer> participantIds(Req req) {
        Set<Integer> ids = new LinkedHashSet<>();
        JsonElement p = req.json("participants");
        if (p != null && p.isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray()) {
                ids.add(e.isJsonObject() ? num(e.getAsJsonObject(), "registration_id", 0) : e.getAsInt());
            }
        }
        ids.remove(0);
        return ids;
    }

    /**
     * A new meeting hosted by the caller: sm_date_of_meeting, meeting_time ("HH:mm:ss"),
     * sm_duration_of_meeting, location_id, sub_location_id, invitee_id and/or participants
     * (registration ids), recommended_or_mmc, comment. It starts PENDING, proposed by the host.
     */
    private static Reply storeMeeting(Store store, Req req) {
        Caller c = caller(store, req);
        Set<Integer> guests = participantIds(req);
        int invitee = req.num("invitee_id", guests.isEmpty() ? 0 : guests.iterator().next());
        guests.remove(invitee);
        guests.remove(c.id);
        other(c, invitee);
        for (int g : guests) other(c, g);
        JsonObject m = new JsonObject();
        m.addProperty("meeting_id", store.newId());
        m.addProperty("host_id", c.id);
        m.addProperty("invitee_id", invitee);
        JsonArray ids = new JsonArray();
        guests.forEach(ids::add);
        m.add("participant_ids", ids);
        m.addProperty("location_id", req.num("location_id", 0));
        m.addProperty("sub_location_id", req.num("sub_location_id", 0));
        m.addProperty("recommended_or_mmc", req.num("recommended_or_mmc", 2));
        m.addProperty("meeting_type_id", req.num("meeting_type_id", 0));
        m.addProperty("is_virtual", req.num("is_virtual", 0));
        m.addProperty("comment", req.str("comment"));
        m.addProperty("status", 1);
        schedule(store, c, m, req);
        c.ed.meetings.add(m);
        return Reply.ok(meetingOut(store, c.ed, m), "Meeting request sent");
    }

    /** Sets date, time and duration from the request after checking the time is free; back to PENDING. */
    private static void schedule(Store store, Caller c, JsonObject m, Req req) {
        String date = req.str("sm_date_of_meeting");
        int minutes = req.num("sm_duration_of_meeting", 0);
        LocalTime start;
        try {
            LocalDate.parse(date);
            start = LocalTime.parse(req.str("meeting_time"));
        } catch (RuntimeException e) {
            throw new ApiError(422, "Choose a date and a time");
        }
        if (minutes <= 0) throw new ApiError(422, "Choose a duration");
        if (!free(store, c.ed, parties(m), date, start, minutes, num(m, "meeting_id", 0))) {
            throw new ApiError(422, "This time is no longer available");
        }
        m.addProperty("date_of_meeting", date);
        m.addProperty("start_of_meeting", start.withSecond(0) + ":00");
        m.addProperty("end_of_meeting", start.plusMinutes(minutes).withSecond(0) + ":00");
        m.addProperty("duration_of_meeting", minutes);
        m.addProperty("meeting_status", store.meetingStatus("PENDING"));
        m.addProperty("proposed_by", c.id);
    }

    /** Another time for a meeting, proposed by the caller; the others must accept it again. */
    private static Reply propose(Store store, Req req) {
        Caller c = caller(store, req);
        JsonObject m = meeting(store, c, req.num("meeting_id", 0));
        schedule(store, c, m, req);
        return Reply.ok(meetingOut(store, c.ed, m), "New time proposed");
    }

    /** The meeting type (participant limits, the invitee included) for a request to people_id. */
    private static Reply meetingType(Store store, Req req) {
        Caller c = caller(store, req);
        other(c, req.num("people_id", 0));
        JsonArray types = c.ed.b2b.getAsJsonArray("meeting_types");
        if (types.isEmpty()) throw new ApiError(404, "Meetings cannot be requested in this edition");
        return Reply.ok(types.get(0).deepCopy());
    }

    /**
     * action accept | decline | cancel | withdraw | cant_attend (or meeting_status as a number),
     * with comment. Accept and decline answer someone else's pending proposal; withdraw takes back
     * one's own; cancel and cant_attend apply to pending or confirmed meetings.
     */
    private static Reply changeStatus(Store store, Req req) {
        Caller c = caller(store, req);
        JsonObject m = meeting(store, c, req.num("meeting_id", 0));
        String action = req.str("action");
        if (action == null) {
            int wanted = req.num("meeting_status", -1);
            for (String name : store.meetingStatus.keySet()) {
                if (store.meetingStatus(name) == wanted) action = name;
            }
        }
        action = action == null ? "" : action.toUpperCase(Locale.ROOT);
        boolean pending = num(m, "meeting_status", -1) == store.meetingStatus("PENDING");
        boolean confirmed = num(m, "meeting_status", -1) == store.meetingStatus("CONFIRMED");
        boolean proposer = num(m, "proposed_by", 0) == c.id;
        String comment = req.str("comment");
        String status;
        switch (action) {
            case "ACCEPT", "CONFIRMED" -> {
                if (!pending || proposer) throw new ApiError(422, "Only a pending request from someone else can be accepted");
                status = "CONFIRMED";
            }
            case "DECLINE", "REJECTED" -> {
                if (!pending || proposer) throw new ApiError(422, "Only a pending request from someone else can be declined");
                status = "REJECTED";
                m.addProperty("reason_for_decline", comment);
            }
            case "WITHDRAW", "WITH_DRAW" -> {
                if (!pending || !proposer) throw new ApiError(422, "Only your own pending request can be withdrawn");
                status = "WITH_DRAW";
            }
            case "CANCEL", "CANCELLED" -> {
                if (!pending && !confirmed) throw new ApiError(422, "This meeting can no longer be cancelled");
                status = "CANCELLED";
                m.addProperty("cancelled_user_id", c.id);
            }
            case "CANT_ATTEND" -> {
                if (!confirmed) throw new ApiError(422, "Only a confirmed meeting can be marked");
                status = "CANT_ATTEND";
                m.addProperty("reason_for_not_attend", comment);
            }
            default -> throw new ApiError(422, "Unknown meeting action");
        }
        m.addProperty("meeting_status", store.meetingStatus(status));
        if (comment != null) m.addProperty("comment", comment);
        return Reply.ok(meetingOut(store, c.ed, m), "Meeting updated");
    }

    /** The host replaces the other participants (registration ids, besides the invitee). */
    private static Reply participants(Store store, Req req) {
        Caller c = caller(store, req);
        JsonObject m = meeting(store, c, req.num("meeting_id", 0));
        if (num(m, "host_id", 0) != c.id) throw new ApiError(422, "Only the host can change the participants");
        Set<Integer> ids = participantIds(req);
        ids.remove(c.id);
        ids.remove(num(m, "invitee_id", 0));
        JsonArray out = new JsonArray();
        for (int id : ids) {
            other(c, id);
            out.add(id);
        }
        m.add("participant_ids", out);
        return Reply.ok(meetingOut(store, c.ed, m), "Participants updated");
    }

    /** Whether the caller may join a meeting now (confirmed) and where: the host's link or this server's room. */
    private static Reply validateJoin(Store store, Req req) {
        Caller c = caller(store, req);
        JsonObject m = meeting(store, c, req.num("meeting_id", 0));
        JsonObject out = new JsonObject();
        boolean ok = num(m, "meeting_status", -1) == store.meetingStatus("CONFIRMED");
        out.addProperty("flag", ok);
        String link = str(store.registration(c.ed, num(m, "host_id", 0)), "zoom_link", "");
        out.addProperty("url", ok ? (link.isEmpty() ? req.base() + "b2b/meeting-room/" + num(m, "meeting_id", 0) : link) : "");
        return Reply.ok(out, ok ? "OK" : "This meeting is not confirmed");
    }

    /** This server's room page for a confirmed meeting (the link validate-join gives when the host has none): who meets, when. */
    private static Reply room(Store store, Req req) {
        String id = req.path.substring("/b2b/meeting-room/".length());
        for (Edition ed : store.editions.values()) {
            for (JsonObject m : ed.meetings) {
                if (!str(m, "meeting_id", "").equals(id) || num(m, "meeting_status", -1) != store.meetingStatus("CONFIRMED")) continue;
                StringBuilder html = new StringBuilder("<html><body><h1>Meeting room ").append(id).append("</h1><ul>");
                for (int p : parties(m)) html.append("<li>").append(fullName(store.registration(ed, p))).append("</li>");
                html.append("</ul><p>").append(str(m, "date_of_meeting", "")).append(' ').append(str(m, "start_of_meeting", ""));
                return Reply.file(html.append("</p></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html");
            }
        }
        throw new ApiError(404, "This meeting room is closed");
    }

    // ---- profile

    private static Reply timeZone(Store store, Req req) {
        Caller c = caller(store, req);
        String zone = req.str("time_zone");
        try {
            ZoneId.of(zone);
        } catch (RuntimeException e) {
            throw new ApiError(422, "Unknown time zone");
        }
        c.me.addProperty("time_zone", zone);
        return Reply.ok(AuthRoutes.publicRegistration(store, c.ed, c.me, req.base()), "Time zone saved");
    }

    /**
     * Saves matchmaking answers: answers = [{id (or match_making_question_id), answer: [values]}]
     * (or an object {question id: [values]}), optional time_zone; completes the B2B profile.
     */
    private static Reply onboarding(Store store, Req req) {
        Caller c = caller(store, req);
        JsonElement given = req.json("answers");
        JsonObject answers = new JsonObject();
        if (given != null && given.isJsonArray()) {
            for (JsonElement e : given.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                String question = str(a, "match_making_question_id", str(a, "id", ""));
                answers.add(question, a.get("answer") != null && a.get("answer").isJsonArray() ? a.get("answer") : list(List.of()));
            }
        } else if (given != null && given.isJsonObject()) {
            answers = given.getAsJsonObject();
        }
        for (JsonElement e : c.ed.b2b.getAsJsonArray("matchmaking")) {
            JsonObject q = e.getAsJsonObject();
            String id = str(q, "match_making_question_id", "");
            if (!answers.has(id)) continue;
            Set<String> allowed = new HashSet<>();
            q.getAsJsonArray("options").forEach(o -> allowed.add(str(o.getAsJsonObject(), "value", "")));
            for (JsonElement v : answers.getAsJsonArray(id)) {
                if (!allowed.contains(v.getAsString())) throw new ApiError(422, "Unknown answer " + v.getAsString());
            }
        }
        c.me.add("_answers", answers);
        if (req.str("time_zone") != null) timeZone(store, req);
        c.me.addProperty("b2b_completion_profile", 1);
        c.me.addProperty("b2b_onboarding_status", 0);
        c.me.addProperty("b2b_profile_status", 1);
        return Reply.ok(AuthRoutes.profile(store, c.ed, c.me, req.base()), "Profile saved");
    }

    // ---- live chat
    // A party is "u:<registration_id>" or "e:<exhibitor_id>" (an exhibitor's staff speak for it).
    // A message stores sender_type/sender_id and receiver_type/receiver_id; as the app reads it,
    // type and user_id name its receiver, sender_id its sender and is_mine (1/0) the caller's own.

    /** The caller's parties, the one it chats as by default first. */
    private static List<String> chatParties(JsonObject me) {
        List<String> out = new ArrayList<>();
        int exhibitorId = num(me, "exhibitor_id", 0);
        if (exhibitorId != 0) out.add("e:" + exhibitorId);
        out.add("u:" + num(me, "registration_id", 0));
        return out;
    }

    private static String party(JsonObject m, String side) {
        return str(m, side + "_type", "u") + ":" + num(m, side + "_id", 0);
    }

    private static String partyName(Store store, Edition ed, String party) {
        int id = Integer.parseInt(party.substring(2));
        if (party.startsWith("e:")) {
            Store.Row ex = store.row(ed, "Exhibitor", String.valueOf(id));
            return ex == null ? "" : str(ex.data, "catalog_name", "");
        }
        return fullName(store.registration(ed, id));
    }

    /** The socket channel the party listens on: a registration of an exhibitor's staff listens on the exhibitor's. */
    private static String channel(Store store, Edition ed, String party) {
        int id = Integer.parseInt(party.substring(2));
        int exhibitorId = party.startsWith("e:") ? id : num(store.registration(ed, id), "exhibitor_id", 0);
        return exhibitorId != 0 ? "chat.exhibitor." + exhibitorId : "chat.user." + id;
    }

    private static JsonObject chatOut(Store store, Edition ed, JsonObject m, List<String> viewer) {
        JsonObject out = new JsonObject();
        out.add("id", m.get("id"));
        out.addProperty("chat_id", str(m, "chat_id", ""));
        out.add("type", m.get("receiver_type"));
        out.add("user_id", m.get("receiver_id"));
        out.add("sender_id", m.get("sender_id"));
        out.addProperty("name", partyName(store, ed, party(m, "sender")));
        out.add("message", m.get("message"));
        out.add("server_time_stamp", m.get("created_at"));
        out.addProperty("is_mine", viewer.contains(party(m, "sender")) ? 1 : 0);
        return out;
    }

    /** The other party of the request (type and receiver_id), checked to exist. */
    private static String receiver(Store store, Edition ed, Req req) {
        String type = "e".equals(req.str("type")) ? "e" : "u";
        int id = req.num("receiver_id", 0);
        boolean known = type.equals("e") ? store.row(ed, "Exhibitor", String.valueOf(id)) != null : store.registration(ed, id) != null;
        if (!known) throw new ApiError(404, "This person is not available for chat");
        return type + ":" + id;
    }

    /**
     * The caller's party in the chat chat_id (when it is the caller's), else in its chat with
     * other: its default party unless only another of its parties already chats with other.
     */
    private static String me(Edition ed, List<String> mine, String other, int chatId) {
        for (JsonObject m : ed.chats) {
            String from = party(m, "sender");
            String to = party(m, "receiver");
            if (chatId > 0 && num(m, "chat_id", 0) == chatId && (mine.contains(from) || mine.contains(to))) {
                return mine.contains(from) ? from : to;
            }
        }
        for (String p : mine) {
            if (chatId(ed, p, other) > 0) return p;
        }
        return mine.get(0);
    }

    private static int chatId(Edition ed, String a, String b) {
        for (JsonObject m : ed.chats) {
            String from = party(m, "sender");
            String to = party(m, "receiver");
            if (from.equals(a) && to.equals(b) || from.equals(b) && to.equals(a)) return num(m, "chat_id", 0);
        }
        return 0;
    }

    /** Stores the message and broadcasts it as "SendUserMessage" on the receiver's channel. */
    private static Reply chatSend(Store store, Req req) {
        Session s = store.user(req);
        Edition ed = store.edition(req, s);
        List<String> mine = chatParties(store.registration(ed, s.registrationId));
        String text = req.str("message");
        if (text == null || text.isBlank()) throw new ApiError(422, "Please type a message");
        String to = receiver(store, ed, req);
        String from = me(ed, mine, to, req.num("chat_id", 0));
        if (mine.contains(to)) throw new ApiError(422, "You cannot chat with yourself");
        int chatId = chatId(ed, from, to);
        JsonObject m = new JsonObject();
        m.addProperty("id", store.newId());
        m.addProperty("chat_id", chatId == 0 ? store.newId() : chatId);
        m.addProperty("sender_type", from.substring(0, 1));
        m.addProperty("sender_id", Integer.parseInt(from.substring(2)));
        m.addProperty("receiver_type", to.substring(0, 1));
        m.addProperty("receiver_id", Integer.parseInt(to.substring(2)));
        m.addProperty("message", text);
        m.addProperty("read", 0);
        m.addProperty("created_at", store.now());
        ed.chats.add(m);
        store.broadcast(channel(store, ed, to), "SendUserMessage", chatOut(store, ed, m, List.of(to)));
        return Reply.ok(chatOut(store, ed, m, mine), "Message sent");
    }

    /** The whole chat with the receiver (or the chat chat_id), oldest first; the caller's received messages become read. */
    private static Reply chatMessages(Store store, Req req) {
        Session s = store.user(req);
        Edition ed = store.edition(req, s);
        List<String> mine = chatParties(store.registration(ed, s.registrationId));
        String to = receiver(store, ed, req);
        String me = me(ed, mine, to, req.num("chat_id", 0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : ed.chats) {
            String from = party(m, "sender");
            if (!(from.equals(me) && party(m, "receiver").equals(to) || from.equals(to) && party(m, "receiver").equals(me))) continue;
            if (from.equals(to)) m.addProperty("read", 1);
            out.add(chatOut(store, ed, m, mine));
        }
        return Reply.ok(list(out));
    }

    /** One entry per chat of the caller (id, type and name of the other party): last message and unread count, newest first. */
    private static Reply chatList(Store store, Req req) {
        Session s = store.user(req);
        Edition ed = store.edition(req, s);
        List<String> mine = chatParties(store.registration(ed, s.registrationId));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : ed.chats) {
            boolean sent = mine.contains(party(m, "sender"));
            if (!sent && !mine.contains(party(m, "receiver"))) continue;
            String other = party(m, sent ? "receiver" : "sender");
            JsonObject entry = null;
            for (JsonObject e : out) {
                if (num(e, "chat_id", 0) == num(m, "chat_id", -1)) entry = e;
            }
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("id", Integer.parseInt(other.substring(2)));
                entry.addProperty("type", other.substring(0, 1));
                entry.addProperty("chat_id", str(m, "chat_id", ""));
                entry.addProperty("name", partyName(store, ed, other));
                entry.addProperty("unread_count", 0);
                out.add(entry);
            }
            entry.add("message", m.get("message"));
            entry.add("server_time_stamp", m.get("created_at"));
            if (!sent && num(m, "read", 0) == 0) entry.addProperty("unread_count", num(entry, "unread_count", 0) + 1);
        }
        out.sort(Comparator.comparing((JsonObject e) -> str(e, "server_time_stamp", "")).reversed());
        return Reply.ok(list(out));
    }

    /** /api/master/{list}[/{parent id}]: a master list, narrowed to the items under that parent. */
    private static Reply masterList(Store store, Req req) {
        store.session(req);
        String[] parts = req.path.substring("/api/master/".length()).split("/");
        JsonArray items = store.master.getAsJsonArray(parts[0]);
        if (items == null) throw new ApiError(404, "Unknown list " + parts[0]);
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (parts.length < 2 || str(e.getAsJsonObject(), "parent_id", "").equals(parts[1])) out.add(e.deepCopy());
        }
        return Reply.ok(out);
    }
}
