// Replacement of the app's event server for local runs and tests: stored files, exhibitor and
// visitor messages, visitor search and directory, registration look-ups and exhibitor products.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.EventServer.ApiError;
import server.EventServer.Reply;
import server.EventServer.Req;
import server.Store.Edition;
import server.Store.Row;
import server.Store.Session;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static server.Store.fullName;
import static server.Store.num;
import static server.Store.str;

final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register(EventServer server, Store store) {
        server.route("/storage/", req -> file(store, req.path.substring("/storage/".length())));
        server.route("/abstracts/", req -> file(store, req.path.substring("/abstracts/".length())));
        server.route("/resize.php", req -> file(store, req.str("file_path")));
        server.route("/api/messages", req -> messages(store, req));
        server.route("/api/messages/send", req -> sendMessage(store, req));
        server.route("/api/visitors/search", req -> searchVisitors(store, req));
        server.route("/api/visitor-directory", req -> visitorDirectory(store, req));
        server.route("/api/profile", req -> {
            Session s = store.user(req);
            Edition ed = store.edition(s.editionId);
            return Reply.ok(AuthRoutes.profile(store, ed, store.registration(ed, s.registrationId), req.base()));
        });
        server.route("/api/registrations/scan", req -> scan(store, req));
        server.route("/api/products", req -> saveProduct(store, req, false));
        server.route("/api/products/update", req -> saveProduct(store, req, true));
        server.route("/api/products/status", req -> productStatus(store, req));
        server.route("/api/products/delete", req -> deleteProduct(store, req));
        server.route("/api/brochures", req -> saveBrochure(store, req));
    }

    // ---- files

    /** An uploaded file, else a small generated one: a one-page PDF or a one-colour picture. */
    private static Reply file(Store store, String path) {
        if (path == null || path.isBlank()) throw new ApiError(404, "File not found");
        byte[] uploaded = store.files.get(path);
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (uploaded != null) {
            String type = ext.equals("pdf") ? "application/pdf" : ext.equals("png") ? "image/png" : "application/octet-stream";
            return Reply.file(uploaded, ext.startsWith("jp") ? "image/jpeg" : type);
        }
        switch (ext) {
            case "pdf":
                return Reply.file(pdf(path.substring(path.lastIndexOf('/') + 1)), "application/pdf");
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
            case "webp":
                return Reply.file(picture(path), "image/png");
            default:
                throw new ApiError(404, "File not found: " + path);
        }
    }

    /** A 64x64 PNG of one colour chosen from the path (Glide and BitmapFactory read it whatever the name). */
    static byte[] picture(String path) {
        int rgb = 0x606060 | path.hashCode() & 0x7f7f7f; // a mid-tone, different per path
        byte[] raw = new byte[64 * (1 + 64 * 3)];
        for (int y = 0, i = 0; y < 64; y++) {
            raw[i++] = 0; // no filter
            for (int x = 0; x < 64; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length];
        byte[] idat = Arrays.copyOf(buf, deflater.deflate(buf));
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(64).putInt(64).put(new byte[]{8, 2, 0, 0, 0});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A valid one-page PDF showing the title. */
    static byte[] pdf(String title) {
        String text = title.replaceAll("[()\\\\]", "");
        String content = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- people

    /** The fields of RMVisitorInfo / RMExhibitorInfo for a registration. */
    static JsonObject personInfo(Store store, Edition ed, JsonObject r) {
        JsonObject info = new JsonObject();
        if (r == null) return info;
        for (String k : new String[]{"registration_id", "first_name", "middle_name", "last_name", "email",
                "entity_name", "other_title", "job_title_id", "mobile_persona"}) {
            if (r.has(k)) info.add(k, r.get(k).deepCopy());
        }
        info.addProperty("edition_id", ed.id);
        info.addProperty("full_name", fullName(r));
        JsonObject title = masterItem(store, "job-titles", "job_title_id", num(r, "job_title_id", 0));
        if (title != null) {
            info.add("job_title", title);
            info.add("user_title", title.get("name"));
        }
        return info;
    }

    static JsonObject masterItem(Store store, String list, String key, int id) {
        if (!store.master.has(list)) return null;
        for (JsonElement e : store.master.getAsJsonArray(list)) {
            if (num(e.getAsJsonObject(), key, -1) == id) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    private static JsonObject me(Store store, Edition ed, Session s) {
        JsonObject r = store.registration(ed, s.registrationId);
        if (r == null) throw new ApiError(404, "Registration not found");
        return r;
    }

    private static int myExhibitor(Store store, Edition ed, Session s) {
        int exhibitorId = num(me(store, ed, s), "exhibitor_id", 0);
        if (exhibitorId == 0) throw new ApiError(422, "Only exhibitors can do this");
        return exhibitorId;
    }

    private static Reply searchVisitors(Store store, Req req) {
        Session s = store.user(req);
        Edition ed = store.edition(req, s);
        String q = req.str("search") == null ? "" : req.str("search").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonObject r : ed.registrations) {
            if (num(r, "exhibitor_id", 0) != 0 || num(r, "registration_id", 0) == s.registrationId) continue;
            String hay = (fullName(r) + " " + str(r, "entity_name", "") + " " + str(r, "email", "")).toLowerCase(Locale.ROOT);
            if (hay.contains(q)) found.add(personInfo(store, ed, r));
        }
        JsonObject data = new JsonObject();
        data.add("visitor_info", found);
        return Reply.ok(data);
    }

    /** Who marked the exhibitor, or one of its products, as a favourite. */
    private static Reply visitorDirectory(Store store, Req req) {
        Session s = store.user(req);
        Edition ed = store.edition(req, s);
        int exhibitorId = req.num("exhibitor_id", 0);
        if (exhibitorId <= 0) exhibitorId = myExhibitor(store, ed, s);
        JsonArray favExhibitor = new JsonArray();
        for (Row f : ed.table("FavExhibitor")) {
            if (f.deleted || num(f.data, "exhibitor_id", -1) != exhibitorId) continue;
            favExhibitor.add(visitorFavourite(store, ed, f, exhibitorId));
        }
        JsonArray favProducts = new JsonArray();
        for (Row f : ed.table("FavProduct")) {
            Row product = store.row(ed, "ExProduct", str(f.data, "exhibitor_product_id", ""));
            if (f.deleted || product == null || num(product.data, "exhibitor_id", -1) != exhibitorId) continue;
            JsonObject item = visitorFavourite(store, ed, f, exhibitorId);
            item.add("exhibitor_product_id", f.data.get("exhibitor_product_id"));
            favProducts.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("visitors_fav_exhibitor", favExhibitor);
        data.add("visitors_fav_products", favProducts);
        return Reply.ok(data);
    }

    private static JsonObject visitorFavourite(Store store, Edition ed, Row fav, int exhibitorId) {
        JsonObject item = new JsonObject();
        int visitor = num(fav.data, "user_id", 0);
        item.addProperty("id", fav.serial);
        item.addProperty("edition_id", ed.id);
        JsonObject person = store.registration(ed, visitor);
        // the favouring person's own exhibitor (0 for a visitor), by which the app picks whom it chats with
        item.addProperty("exhibitor_id", person == null ? 0 : num(person, "exhibitor_id", 0));
        item.addProperty("registration_id", visitor);
        item.add("registration", personInfo(store, ed, person));
        return item;
    }

    /** A badge scanned by an exhibitor: the contact fields of that registration. */
    private static Reply scan(Store store, Req req) {
        Session s = store.user(req);
        Edition ed = store.edition(req, s);
        myExhibitor(store, ed, s);
        JsonObject r = store.registration(ed, req.num("registration_id", -1));
        if (r == null) throw new ApiError(404, "No registration found for this badge");
        JsonObject out = personInfo(store, ed, r);
        out.add("id", r.get("registration_id"));
        out.addProperty("phone", str(r, "phone", str(r, "mobile", "")));
        out.add("mobile", r.get("mobile"));
        out.addProperty("name", fullName(r));
        out.add("company", r.get("entity_name"));
        return Reply.ok(out);
    }

    // ---- messages between exhibitors and visitors

    /**
     * A message as the app reads it, for the visitor's side (forExhibitor false) or the
     * exhibitor's: read is 1 only on a message from the other side not opened yet (the app shows
     * those in bold), and created_date / created_time are the shown date and time.
     */
    private static JsonObject messageOut(Store store, Edition ed, JsonObject m, boolean forExhibitor) {
        JsonObject out = m.deepCopy();
        out.remove("opened");
        boolean fromOther = str(m, "from", "").equalsIgnoreCase("Exhibitor") != forExhibitor;
        out.addProperty("read", fromOther && num(m, "opened", 0) == 0 ? 1 : 0);
        LocalDateTime created = LocalDateTime.parse(str(m, "created_at", Store.ZERO_TIME), Store.TIME);
        out.addProperty("created_date", created.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        out.addProperty("created_time", created.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)));
        out.add("exhibitor_info", personInfo(store, ed, store.registration(ed, num(m, "exhibitor_registration_id", 0))));
        out.add("visitor_info", personInfo(store, ed, store.registration(ed, num(m, "visitor_id", 0))));
        return out;
    }

    /**
     * The caller's conversations: an exhibitor's staff see their exhibitor's messages, a visitor
     * their own; optional exhibitor_id / visitor_id narrow them. Asked with both, it is one
     * conversation being opened, and the messages from the other side count as opened.
     */
    private static Reply messages(Store store, Req req) {
        Session s = store.user(req);
        Edition ed = store.edition(req, s);
        int myExhibitor = num(me(store, ed, s), "exhibitor_id", 0);
        int exhibitorId = req.num("exhibitor_id", 0);
        int visitorId = req.num("visitor_id", 0);
        JsonArray out = new JsonArray();
        for (JsonObject m : ed.messages) {
            boolean mine = myExhibitor != 0 ? num(m, "exhibitor_id", 0) == myExhibitor : num(m, "visitor_id", 0) == s.registrationId;
            if (!mine || exhibitorId > 0 && num(m, "exhibitor_id", 0) != exhibitorId
                    || visitorId > 0 && num(m, "visitor_id", 0) != visitorId) continue;
            JsonObject shown = messageOut(store, ed, m, myExhibitor != 0);
            if (exhibitorId > 0 && visitorId > 0 && num(shown, "read", 0) == 1) {
                m.addProperty("opened", 1);
                m.addProperty("updated_at", store.now());
            }
            out.add(shown);
        }
        return Reply.ok(out);
    }

    private static Reply sendMessage(Store store, Req req) {
        Session s = store.user(req);
        Edition ed = store.edition(req, s);
        String text = req.str("message");
        if (text == null || text.isBlank()) throw new ApiError(422, "Please type a message");
        boolean fromExhibitor = "Exhibitor".equalsIgnoreCase(req.str("from"));
        int exhibitorId;
        int visitorId;
        int exhibitorRegistration;
        if (fromExhibitor) {
            exhibitorId = myExhibitor(store, ed, s);
            visitorId = req.num("visitor_id", 0);
            exhibitorRegistration = s.registrationId;
        } else {
            exhibitorId = req.num("exhibitor_id", 0);
            visitorId = s.registrationId;
            exhibitorRegistration = req.num("exhibitor_registration_id", 0);
            if (exhibitorRegistration <= 0) exhibitorRegistration = staffOf(ed, exhibitorId);
        }
        if (store.row(ed, "Exhibitor", String.valueOf(exhibitorId)) == null) throw new ApiError(404, "Exhibitor not found");
        if (store.registration(ed, visitorId) == null) throw new ApiError(404, "Visitor not found");
        JsonObject m = new JsonObject();
        String now = store.now();
        m.addProperty("id", store.newId());
        m.addProperty("edition_id", ed.id);
        m.addProperty("exhibitor_id", exhibitorId);
        m.addProperty("visitor_id", visitorId);
        m.addProperty("exhibitor_registration_id", exhibitorRegistration);
        m.addProperty("from", fromExhibitor ? "Exhibitor" : "Visitor");
        m.addProperty("message", text);
        m.addProperty("opened", 0);
        m.addProperty("created_at", now);
        m.addProperty("updated_at", now);
        ed.messages.add(m);
        return Reply.ok(messageOut(store, ed, m, fromExhibitor), "Message sent");
    }

    /** The first registration that works for the exhibitor (0 if none). */
    static int staffOf(Edition ed, int exhibitorId) {
        for (JsonObject r : ed.registrations) {
            if (num(r, "exhibitor_id", 0) == exhibitorId) return num(r, "registration_id", 0);
        }
        return 0;
    }

    // ---- products of the caller's exhibitor

    private static Row ownProduct(Store store, Edition ed, Session s, int productId) {
        int exhibitorId = myExhibitor(store, ed, s);
        Row p = store.row(ed, "ExProduct", String.valueOf(productId));
        if (p == null || p.deleted) throw new ApiError(404, "Product not found");
        if (num(p.data, "exhibitor_id", 0) != exhibitorId) throw new ApiError(422, "This product belongs to another exhibitor");
        return p;
    }

    /**
     * Adds a product for the caller's exhibitor (or edits one of its products): name, description,
     * product_category_id, product_type_id, and image_paths[{img: base64}] stored as new pictures
     * (image_paths entries with product_image_id and deleted = 1 are removed). A product of an
     * exhibitor whose products need approval waits unapproved.
     */
    private static Reply saveProduct(Store store, Req req, boolean edit) {
        Session s = store.user(req);
        Edition ed = store.edition(req, s);
        int exhibitorId = myExhibitor(store, ed, s);
        JsonObject product;
        if (edit) {
            product = ownProduct(store, ed, s, req.num("exhibitor_product_id", 0)).data.deepCopy();
        } else {
            product = new JsonObject();
            Row ex = store.row(ed, "Exhibitor", String.valueOf(exhibitorId));
            product.addProperty("exhibitor_id", exhibitorId);
            product.addProperty("approved", ex != null && num(ex.data, "product_need_approval", 0) == 1 ? 0 : 1);
            product.addProperty("published", 1);
            product.addProperty("featured", 0);
            product.addProperty("created_by_registration_id", s.registrationId);
        }
        for (String k : new String[]{"name", "description", "product_category_id", "product_type_id"}) {
            if (req.str(k) != null) product.addProperty(k, req.str(k));
        }
        // The form's publish switch comes as status (1 published, 0 not).
        if (req.str("status") != null) product.addProperty("published", req.num("status", 1) == 0 ? 0 : 1);
        if (str(product, "name", "").isBlank()) throw new ApiError(422, "Please enter the product name");
        for (String k : new String[]{"product_category_id", "product_type_id"}) {
            if (product.has(k)) product.addProperty(k, num(product, k, 0));
        }
        Row saved = store.put(ed, "ExProduct", product);
        int productId = num(saved.data, "exhibitor_product_id", 0);
        JsonElement images = req.json("image_paths");
        if (images != null && images.isJsonArray()) {
            for (JsonElement e : images.getAsJsonArray()) {
                JsonObject img = e.getAsJsonObject();
                String base64 = str(img, "img", "");
                if (num(img, "deleted", 0) == 1) {
                    Row old = store.row(ed, "ExProductImage", str(img, "product_image_id", ""));
                    if (old != null && num(old.data, "product_id", 0) == productId) store.delete(old);
                } else if (!base64.isEmpty()) {
                    byte[] bytes;
                    try {
                        bytes = Base64.getMimeDecoder().decode(base64);
                    } catch (IllegalArgumentException ex) {
                        throw new ApiError(422, "An image could not be read");
                    }
                    int imageId = store.newId();
                    String path = "products/" + productId + "/" + imageId + ".jpg";
                    store.files.put(path, bytes);
                    JsonObject row = new JsonObject();
                    row.addProperty("product_image_id", imageId);
                    row.addProperty("product_id", productId);
                    row.addProperty("path", path);
                    row.addProperty("type", 0);
                    store.put(ed, "ExProductImage", row);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("exhibitor_product_id", productId);
        JsonObject carbon = new JsonObject();
        carbon.addProperty("date", saved.updated());
        carbon.addProperty("timezone_type", 3);
        carbon.addProperty("timezone", "UTC");
        out.add("updated_at", carbon);
        JsonArray paths = new JsonArray();
        for (Row img : ed.table("ExProductImage")) {
            if (!img.deleted && num(img.data, "product_id", 0) == productId) paths.add(img.data.deepCopy());
        }
        out.add("image_paths", paths);
        String msg = num(saved.data, "approved", 1) == 1 ? "Product saved" : "Product saved, waiting for approval";
        out.addProperty("message", msg);
        return Reply.ok(out, msg);
    }

    private static Reply productStatus(Store store, Req req) {
        Session s = store.user(req);
        Edition ed = store.edition(req, s);
        Row p = ownProduct(store, ed, s, req.num("exhibitor_product_id", 0));
        int status = req.num("status", -1);
        if (status != 0 && status != 1) throw new ApiError(422, "Status must be 0 or 1");
        p.data.addProperty("published", status);
        p.data.addProperty("updated_at", store.now());
        return Reply.ok(p.data.deepCopy(), status == 1 ? "Product published" : "Product unpublished");
    }

    private static Reply deleteProduct(Store store, Req req) {
        Session s = store.user(req);
        Edition ed = store.edition(req, s);
        Row p = ownProduct(store, ed, s, req.num("exhibitor_product_id", 0));
        store.delete(p);
        for (Row img : ed.table("ExProductImage")) {
            if (!img.deleted && num(img.data, "product_id", 0) == num(p.data, "exhibitor_product_id", -1)) store.delete(img);
        }
        return Reply.ok(null, "Product deleted");
    }

    /**
     * A brochure of the caller's exhibitor: status 1 adds, 2 edits (id), 3 deletes (id). name,
     * description, and an optional file (base64) with its file_name, kept under brochures/. Answers
     * the stored brochure (null after a delete).
     */
    private static Reply saveBrochure(Store store, Req req) {
        Session s = store.user(req);
        Edition ed = store.edition(req, s);
        int exhibitorId = myExhibitor(store, ed, s);
        int status = req.num("status", 1);
        Row old = status == 1 ? null : store.row(ed, "ExBrochure", String.valueOf(req.num("id", 0)));
        if (status != 1 && (old == null || old.deleted || num(old.data, "exhibitor_id", 0) != exhibitorId)) {
            throw new ApiError(404, "Brochure not found");
        }
        if (status == 3) {
            store.delete(old);
            return Reply.ok(null, "Brochure deleted");
        }
        JsonObject b = old == null ? new JsonObject() : old.data.deepCopy();
        b.addProperty("exhibitor_id", exhibitorId);
        // The form's publish switch comes as approved; others see only approved brochures.
        b.addProperty("approved", req.num("approved", 1) == 0 ? 0 : 1);
        for (String k : new String[]{"name", "description"}) {
            if (req.str(k) != null) b.addProperty(k, req.str(k));
        }
        if (str(b, "name", "").isBlank()) throw new ApiError(422, "Please enter the brochure name");
        String file = req.str("file");
        if (file == null && old == null) throw new ApiError(422, "Please choose a file");
        Row saved = store.put(ed, "ExBrochure", b, old);
        if (file != null) {
            String name = req.str("file_name") == null ? "brochure.pdf" : req.str("file_name").replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "brochures/" + num(saved.data, "id", 0) + "/" + name;
            try {
                store.files.put(path, Base64.getMimeDecoder().decode(file));
            } catch (IllegalArgumentException e) {
                throw new ApiError(422, "The file could not be read");
            }
            saved.data.addProperty("files", path);
        }
        return Reply.ok(saved.data.deepCopy(), "Brochure saved");
    }
}
