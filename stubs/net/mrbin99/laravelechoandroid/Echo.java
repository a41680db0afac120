// Stand-in for laravel-echo-android (net.mrbin99.laravelechoandroid), which no registry here serves
// (JitPack only). It delivers the server's broadcast events to the app, but instead of socket.io it
// long-polls two plain HTTP routes of the server at options.host (the replacement server in
// stubs/server, on 127.0.0.1). Both answer with the server's JSON envelope {code, msg, message, data}:
//
//   GET {host}echo/connect
//       data: any object (e.g. {"socket_id": "..."}). connect() calls success with that object, or
//       error with a message when the request fails.
//   GET {host}echo/events?channel=<name>[&after=<id>]
//       data: {"last": <highest event id of the channel>,
//              "events": [{"id": <number>, "event": "<event name>", "data": {...}}, ...]}
//       Without after it answers at once with no events, so listening starts from now. With after
//       it answers with the channel's events whose id is greater, in id order, waiting up to 25 s
//       for one to come (and then answers with none).
//
// The server broadcasts by appending an event to a channel; a chat message for a user goes to
// that user's channel as event "SendUserMessage" with the message's JSON as data. A listener for
// ".SendUserMessage" (Echo's leading dot: the name as broadcast) gets it on the polling thread as
// args (String channel, org.json.JSONObject data). Each listened channel polls on its own thread
// until disconnect().
package net.mrbin99.laravelechoandroid;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Echo {

    private final String base;
    private final Map<String, EchoChannel> channels = new HashMap<>();
    private volatile boolean connected;

    public Echo(EchoOptions options) {
        base = options.host.endsWith("/") ? options.host : options.host + "/";
    }

    /** Reaches the server on a background thread, then calls success or error there. */
    public void connect(EchoCallback success, EchoCallback error) {
        new Thread(() -> {
            JSONObject data;
            try {
                data = get("echo/connect", null);
            } catch (IOException | JSONException e) {
                error.call("Cannot connect to " + base + ": " + e);
                return;
            }
            connected = true;
            success.call(data);
        }, "echo-connect").start();
    }

    /** The channel of this name; its listeners hear its events while connected. */
    public synchronized EchoChannel channel(String name) {
        EchoChannel channel = channels.get(name);
        if (channel == null) {
            channel = new EchoChannel(this, name);
            channels.put(name, channel);
        }
        return channel;
    }

    /** Stops every channel's polling; connect() may be called again. */
    public synchronized void disconnect() {
        connected = false;
        for (EchoChannel channel : channels.values()) channel.stop();
        channels.clear();
    }

    public boolean isConnected() {
        return connected;
    }

    /** GETs a route of the server and returns the data of its envelope. */
    JSONObject get(String route, EchoChannel owner) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + route).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(35_000);
        if (owner != null) owner.current = connection;
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + status + " for " + route);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            JSONObject data = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8)).optJSONObject("data");
            return data != null ? data : new JSONObject();
        } finally {
            connection.disconnect();
        }
    }
}
