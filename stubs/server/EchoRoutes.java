// Replacement of the app's event server for local runs and tests: the chat socket, as the two
// long-poll routes that the laravel-echo stand-in (stubs/net/mrbin99/laravelechoandroid/Echo.java)
// reads. Routes elsewhere broadcast with Store.broadcast.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import server.EventServer.ApiError;
import server.EventServer.Reply;
import server.EventServer.Req;

import java.util.List;
import java.util.UUID;

import static server.Store.num;

final class EchoRoutes {

    private static final long WAIT_MS = 25_000;

    private EchoRoutes() {
    }

    static void register(EventServer server, Store store) {
        server.route("/echo/connect", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("socket_id", UUID.randomUUID().toString());
            return Reply.ok(data);
        });
        server.route("/echo/events", req -> events(store, req));
    }

    /**
     * Without after: no events, only the channel's last id. With after: the events with a greater
     * id, waiting up to 25 s for one. The route runs holding the store, and store.wait lets the
     * other requests in meanwhile.
     */
    private static Reply events(Store store, Req req) {
        String channel = req.str("channel");
        if (channel == null || channel.isBlank()) throw new ApiError(422, "channel is required");
        int after = req.num("after", -1);
        JsonArray out = new JsonArray();
        long deadline = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            List<JsonObject> events = store.channels.getOrDefault(channel, List.of());
            if (after >= 0) {
                for (JsonObject e : events) {
                    if (num(e, "id", 0) > after) out.add(e.deepCopy());
                }
            }
            long left = deadline - System.currentTimeMillis();
            if (after < 0 || out.size() > 0 || left <= 0) {
                JsonObject data = new JsonObject();
                data.addProperty("last", events.isEmpty() ? 0 : num(events.get(events.size() - 1), "id", 0));
                data.add("events", out);
                return Reply.ok(data);
            }
            try {
                store.wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                deadline = 0;
            }
        }
    }
}
