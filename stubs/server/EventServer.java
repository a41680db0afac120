// Replacement of the app's event server for local runs and tests (JDK HttpServer on 127.0.0.1).
// Routing, request parsing and the JSON envelope the app reads; the routes live in *Routes.java.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the app's API at http://127.0.0.1:port/. A route is chosen by path (only /b2b/meetings
 * tells GET, the list, from POST, a new meeting); its parameters are read from the JSON or form
 * body first, then the query string.
 * Every API answer is a JSON object {code, msg, message, data}; errors carry the HTTP status in
 * code and status_code. 401 is used only for a missing or unknown token.
 */
public final class EventServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One route: returns the reply or throws {@link ApiError}. */
    interface Route {
        Reply handle(Req req);
    }

    /** What a route answers: API data with a message, or raw bytes for a file. */
    record Reply(int status, JsonElement data, String msg, byte[] raw, String type) {
        static Reply ok(JsonElement data, String msg) {
            return new Reply(200, data == null ? JsonNull.INSTANCE : data, msg, null, null);
        }

        static Reply ok(JsonElement data) {
            return ok(data, "OK");
        }

        static Reply file(byte[] bytes, String type) {
            return new Reply(200, null, null, bytes, type);
        }
    }

    /** A refused request: HTTP status and the message the app shows. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One parsed request. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final JsonObject body;
        final String host;
        final String auth;

        Req(String method, String path, Map<String, String> query, JsonObject body, String host, String auth) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.host = host;
            this.auth = auth;
        }

        /** Body field, then query parameter; null when absent or JSON null. */
        String str(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(key);
        }

        int num(String key, int fallback) {
            String v = str(key);
            try {
                return v == null || v.isBlank() ? fallback : (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** A JSON value from the body, or a query/form value parsed as JSON. */
        JsonElement json(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonPrimitive()) return e;
            String v = str(key);
            if (v == null) return null;
            try {
                return JsonParser.parseString(v);
            } catch (RuntimeException ex) {
                return new JsonPrimitive(v);
            }
        }

        /** The token from an Authorization: Bearer header, else from a token field. */
        String token() {
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) return auth.substring(7).trim();
            return str("token");
        }

        /** This server's public base, e.g. http://127.0.0.1:8080/ */
        String base() {
            return "http://" + host + "/";
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    private EventServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8); // a chat socket's long poll holds one thread
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AuthRoutes.register(this, store);
        SyncRoutes.register(this, store);
        ContentRoutes.register(this, store);
        B2bRoutes.register(this, store);
        EchoRoutes.register(this, store);
        TwitterRoutes.register(this, store);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed file beside this class. */
    public static EventServer start(int port) throws IOException {
        return start(port, Store.defaultSeed());
    }

    public static EventServer start(int port, Path seed) throws IOException {
        EventServer server = new EventServer(port, Store.load(seed));
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The live state, for tests that prepare or check it. */
    public Store getStore() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers a route; a path ending in "/" matches every path below it. */
    void route(String path, Route route) {
        routes.put(path, route);
    }

    private Route find(String path) {
        Route exact = routes.get(path);
        if (exact != null) return exact;
        String best = null;
        for (String p : routes.keySet()) {
            if (p.endsWith("/") && path.startsWith(p) && (best == null || p.length() > best.length())) best = p;
        }
        return best == null ? null : routes.get(best);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Route route = find(path);
            if (route == null) throw new ApiError(404, "No route for " + path);
            Req req = new Req(ex.getRequestMethod(), path, parseForm(ex.getRequestURI().getRawQuery()), readBody(ex),
                    ex.getRequestHeaders().getFirst("Host"), ex.getRequestHeaders().getFirst("Authorization"));
            synchronized (store) {
                reply = route.handle(req);
            }
        } catch (ApiError e) {
            reply = new Reply(e.status, JsonNull.INSTANCE, e.getMessage(), null, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, JsonNull.INSTANCE, "Server error: " + e, null, null);
        }
        byte[] out;
        String type;
        if (reply.raw() != null) {
            out = reply.raw();
            type = reply.type();
        } else {
            JsonObject env = new JsonObject();
            env.addProperty("code", reply.status());
            if (reply.status() != 200) env.addProperty("status_code", reply.status());
            env.addProperty("msg", reply.msg());
            env.addProperty("message", reply.msg());
            env.add("data", reply.data());
            out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(reply.status(), out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        if (text.startsWith("{")) {
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "Malformed JSON body");
            }
        }
        JsonObject form = new JsonObject();
        parseForm(text).forEach(form::addProperty);
        return form;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Runs the server until the process ends: java server.EventServer [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        EventServer server = start(port);
        System.out.println("Event server at " + server.getBaseUrl());
    }
}
