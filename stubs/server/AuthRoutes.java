// Replacement of the app's event server for local runs and tests: app check, login, guest
// access, logout, registration-number requests, support messages and notification sign-up.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.EventServer.ApiError;
import server.EventServer.Reply;
import server.EventServer.Req;
import server.Store.Edition;
import server.Store.Session;

import java.util.Map;

import static server.Store.num;
import static server.Store.str;

final class AuthRoutes {

    /** mobile_persona 0..4 as the app names them. */
    static final String[] PERSONAS = {"Exhibitor", "Guest", "Visitor", "Delegate", "Organizer"};

    private AuthRoutes() {
    }

    static void register(EventServer server, Store store) {
        server.route("/api/auth-app", req -> authApp(store, req));
        server.route("/api/login", req -> login(store, req));
        server.route("/api/logout", req -> { // an unknown token is already logged out: still 200
            String token = req.token();
            if (token != null) store.sessions.remove(token);
            return Reply.ok(null, "Logged out");
        });
        server.route("/api/register/reference", req -> reference(store, req));
        server.route("/api/support", req -> support(store, req));
        server.route("/api/notifications/register", req -> notificationUser(store, req));
        server.route("/api/app-modules", req -> appModules(store, req));
    }

    /**
     * The menu of an app edition: {modules, extra_modules}. Modules are those of the caller's
     * persona (a guest's when signed in as guest); extra modules are all, the app picks by persona.
     */
    private static Reply appModules(Store store, Req req) {
        Session s = store.session(req);
        JsonObject appEdition = store.appEdition(req.num("app_edition_id", s.appEditionId));
        if (appEdition == null) throw new ApiError(404, "This event is not available");
        JsonObject me = store.registration(store.edition(num(appEdition, "edition_id", 0)), s.registrationId);
        String persona = PERSONAS[me == null ? 1 : num(me, "mobile_persona", 1)];
        JsonArray modules = new JsonArray();
        for (JsonElement m : appEdition.getAsJsonArray("app_modules")) {
            if (persona.equals(str(m.getAsJsonObject(), "type", ""))) modules.add(m.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("modules", modules);
        data.add("extra_modules", appEdition.getAsJsonArray("app_extra_modules").deepCopy());
        return Reply.ok(data);
    }

    private static void checkKeys(Store store, Req req) {
        if (!str(store.app, "hash_key", "").equals(req.str("hash_key"))
                || !str(store.app, "access_key", "").equals(req.str("access_key"))) {
            throw new ApiError(422, "This application is not registered");
        }
    }

    /** The app, its editions (terms as a link to the stored file) and the three base URLs, all pointing at this server. */
    private static Reply authApp(Store store, Req req) {
        checkKeys(store, req);
        JsonObject app = store.app.deepCopy();
        app.remove("hash_key");
        app.remove("access_key");
        JsonObject data = new JsonObject();
        data.addProperty("storage_url", req.base() + "storage/");
        data.addProperty("b2b_base_url", req.base() + "b2b/");
        data.addProperty("abstract_base_url", req.base() + "abstracts/");
        data.add("app", app);
        JsonArray editions = store.appEditions.deepCopy();
        editions.forEach(e -> {
            e.getAsJsonObject().remove("app_modules");
            e.getAsJsonObject().remove("app_extra_modules");
            JsonObject edition = e.getAsJsonObject().getAsJsonObject("edition");
            String terms = edition == null ? "" : str(edition, "terms_url", "");
            if (!terms.isEmpty() && !terms.contains("://")) edition.addProperty("terms_url", req.base() + "storage/" + terms);
        });
        data.add("app_editions", editions);
        return Reply.ok(data);
    }

    /**
     * E-mail + registration number, or a guest (no e-mail, registration_id 0), for an active
     * edition. Answers a new token with the registration and its profile (both null for a guest).
     */
    private static Reply login(Store store, Req req) {
        checkKeys(store, req);
        int appEditionId = req.num("app_edition_id", 0);
        JsonObject appEdition = store.appEdition(appEditionId);
        if (appEdition == null || num(appEdition, "status", 0) != 1) throw new ApiError(404, "This event is not available");
        Edition ed = store.edition(num(appEdition, "edition_id", 0));
        String email = req.str("email");
        int registrationId = req.num("registration_id", 0);
        JsonObject registration = null;
        if (email != null && !email.isBlank() || registrationId != 0) {
            for (JsonObject r : ed.registrations) {
                if (num(r, "registration_id", -1) == registrationId
                        && str(r, "email", "").equalsIgnoreCase(email == null ? "" : email.trim())) registration = r;
            }
            if (registration == null) throw new ApiError(422, "Invalid e-mail or registration number");
        }
        Session s = store.newSession(appEditionId, ed.id, registrationId, req.str("device_id"));
        s.fcmToken = req.str("fcm_token");
        JsonObject data = new JsonObject();
        data.addProperty("token", s.token);
        data.add("registration", registration == null ? null : publicRegistration(store, ed, registration, req.base()));
        data.add("profile_detail", registration == null ? null : profile(store, ed, registration, req.base()));
        return Reply.ok(data, registration == null ? "Welcome, guest" : "Login successful");
    }

    /**
     * A registration as the app reads it: without server-only keys, with its exhibitor, and its
     * attendance certificate as a link to the stored file under this server's base URL.
     */
    static JsonObject publicRegistration(Store store, Edition ed, JsonObject r, String base) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue().deepCopy());
        }
        String certificate = str(r, "public_certificates_url", "");
        if (!certificate.isEmpty()) out.addProperty("public_certificates_url", base + "storage/" + certificate);
        int exhibitorId = num(r, "exhibitor_id", 0);
        Store.Row ex = exhibitorId == 0 ? null : store.row(ed, "Exhibitor", String.valueOf(exhibitorId));
        if (ex != null) {
            JsonObject exhibitor = new JsonObject();
            exhibitor.addProperty("exhibitor_id", exhibitorId);
            exhibitor.add("catalog_name", ex.data.get("catalog_name"));
            exhibitor.add("logo", ex.data.get("logo"));
            out.add("exhibitor", exhibitor);
        }
        return out;
    }

    /** The profile: the registration with its master items (salutation, job title...), its edition and its matchmaking answers. */
    static JsonObject profile(Store store, Edition ed, JsonObject r, String base) {
        JsonObject p = publicRegistration(store, ed, r, base);
        p.addProperty("edition_id", ed.id);
        p.add("salutation", ContentRoutes.masterItem(store, "salutations", "salutation_id", num(r, "salutation_id", 0)));
        p.add("job_title", ContentRoutes.masterItem(store, "job-titles", "job_title_id", num(r, "job_title_id", 0)));
        p.add("country", ContentRoutes.masterItem(store, "countries", "country_id", num(r, "country_id", 0)));
        p.add("city", ContentRoutes.masterItem(store, "cities", "city_id", num(r, "city_id", 0)));
        p.add("industry", ContentRoutes.masterItem(store, "industries", "industry_id", num(r, "industry_id", 0)));
        p.add("entity_type", ContentRoutes.masterItem(store, "entity-types", "id", num(r, "entity_type_id", 0)));
        p.add("b2b_match_making_criteria", B2bRoutes.criteria(ed, r));
        return p;
    }

    /** Sends (records in the outbox) the registration numbers held by an e-mail in the edition. */
    private static Reply reference(Store store, Req req) {
        JsonObject appEdition = store.appEdition(req.num("app_edition_id", 0));
        if (appEdition == null) throw new ApiError(404, "This event is not available");
        Edition ed = store.edition(num(appEdition, "edition_id", 0));
        String email = req.str("email") == null ? "" : req.str("email").trim();
        JsonArray numbers = new JsonArray();
        for (JsonObject r : ed.registrations) {
            if (str(r, "email", "").equalsIgnoreCase(email)) numbers.add(num(r, "registration_id", 0));
        }
        if (numbers.isEmpty()) throw new ApiError(404, "No registration found for " + email);
        JsonObject mail = new JsonObject();
        mail.addProperty("to", email);
        mail.addProperty("edition_id", ed.id);
        mail.add("registration_ids", numbers);
        mail.addProperty("sent_at", store.now());
        store.outbox.add(mail);
        return Reply.ok(null, "Your registration number has been sent to " + email);
    }

    private static Reply support(Store store, Req req) {
        Session s = store.session(req);
        String email = req.str("email");
        String message = req.str("message");
        if (email == null || !email.contains("@")) throw new ApiError(422, "Please enter a valid e-mail");
        if (message == null || message.isBlank()) throw new ApiError(422, "Please enter your message");
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", store.newId());
        ticket.addProperty("edition_id", req.num("edition_id", s.editionId));
        ticket.addProperty("registration_id", s.registrationId);
        ticket.addProperty("type", req.str("type"));
        ticket.addProperty("email", email);
        ticket.addProperty("message", message);
        ticket.addProperty("created_at", store.now());
        store.tickets.add(ticket);
        return Reply.ok(null, "Thank you, we received your message (ticket " + num(ticket, "id", 0) + ")");
    }

    /** Stores the push token and on/off status of the user's device; answers the stored record. */
    private static Reply notificationUser(Store store, Req req) {
        Session s = store.session(req);
        String device = req.str("device_id") == null ? s.deviceId : req.str("device_id");
        JsonObject user = store.notificationUsers.get(s.registrationId + ":" + device);
        String now = store.now();
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", store.newId());
            user.addProperty("created_at", now);
            store.notificationUsers.put(s.registrationId + ":" + device, user);
        }
        s.fcmToken = req.str("fcm_token");
        user.addProperty("device_id", device);
        user.addProperty("fcm_token", s.fcmToken);
        user.addProperty("device_type", req.str("device_type"));
        user.addProperty("status", req.num("status", 1));
        user.addProperty("event_id", req.num("event_id", 0));
        user.addProperty("edition_id", req.num("edition_id", s.editionId));
        user.addProperty("registration_id", s.registrationId);
        user.addProperty("registration_type", req.num("registration_type", 0));
        user.addProperty("updated_at", now);
        return Reply.ok(user.deepCopy());
    }
}
