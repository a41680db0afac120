// Replacement of Twitter's search API (1.1/search/tweets.json), which the Twitter stand-in calls at
// the app's twitter_api_url: answers from the tweets in seed.json, in Twitter's own JSON shape.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class TwitterRoutes {

    /** Twitter's created_at, e.g. "Tue Dec 15 08:00:00 +0000 2026". */
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);

    private TwitterRoutes() {
    }

    static void register(EventServer server, Store store) {
        server.route("/1.1/search/tweets.json", req -> search(store, req));
    }

    /**
     * The tweets whose text holds every word of q (in any case), newest first, at most count of
     * them (Twitter's 15 when not sent); 400 without a q, as Twitter answers.
     */
    private static EventServer.Reply search(Store store, EventServer.Req req) {
        String q = req.str("q");
        if (q == null || q.isBlank()) throw new EventServer.ApiError(400, "Query parameters are missing");
        String[] words = q.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.tweets) {
            String text = Store.str(e.getAsJsonObject(), "text", "").toLowerCase(Locale.ROOT);
            // Words match as substrings, so "art" finds "party"; Twitter's search matches whole
            // tokens and reads operators such as OR.
            if (Arrays.stream(words).allMatch(text::contains)) found.add(e.getAsJsonObject());
        }
        found.sort(Comparator.comparing((JsonObject t) -> ZonedDateTime.parse(Store.str(t, "created_at", ""), CREATED)).reversed());
        JsonObject answer = new JsonObject();
        // Only statuses is sent, without Twitter's search_metadata, and count has no 100 cap as on
        // Twitter.
        answer.add("statuses", Store.list(found.subList(0, Math.min(found.size(), req.num("count", 15)))));
        return EventServer.Reply.file(EventServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }
}
