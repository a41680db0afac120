// Stand-in for laravel-echo-android's channel (the library is not served here). Once it has a
// listener it long-polls the server's echo/events route for this channel on its own thread and
// hands each event to the listeners of its name (see Echo for the protocol).
package net.mrbin99.laravelechoandroid;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EchoChannel {

    private final Echo echo;
    private final String name;
    private final Map<String, List<EchoCallback>> listeners = new ConcurrentHashMap<>();
    private Thread thread;
    volatile HttpURLConnection current;

    EchoChannel(Echo echo, String name) {
        this.echo = echo;
        this.name = name;
    }

    /** Calls back with (channel, data) for each event of this name; a leading dot is dropped. */
    public EchoChannel listen(String event, EchoCallback callback) {
        String key = event.startsWith(".") ? event.substring(1) : event;
        List<EchoCallback> list = listeners.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(key, list);
        }
        list.add(callback);
        start();
        return this;
    }

    private synchronized void start() {
        if (thread != null) return;
        thread = new Thread(this::poll, "echo-" + name);
        thread.setDaemon(true);
        thread.start();
    }

    synchronized void stop() {
        if (thread != null) thread.interrupt();
        HttpURLConnection connection = current;
        if (connection != null) connection.disconnect();
    }

    private void poll() {
        String route;
        try {
            route = "echo/events?channel=" + URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        long after = -1;
        while (echo.isConnected() && !Thread.currentThread().isInterrupted()) {
            try {
                JSONObject data = echo.get(after < 0 ? route : route + "&after=" + after, this);
                after = Math.max(after, data.optLong("last", after));
                JSONArray events = data.optJSONArray("events");
                for (int i = 0; events != null && i < events.length(); i++) {
                    JSONObject event = events.getJSONObject(i);
                    after = Math.max(after, event.optLong("id", after));
                    List<EchoCallback> list = listeners.get(event.optString("event"));
                    if (list == null || !echo.isConnected()) continue;
                    JSONObject payload = event.optJSONObject("data");
                    for (EchoCallback callback : list) callback.call(name, payload != null ? payload : new JSONObject());
                }
            } catch (IOException | JSONException e) {
                if (!echo.isConnected()) return;
                Log.w("Echo", "Polling " + name + " failed, retrying", e);
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException interrupted) {
                    return;
                }
            }
        }
    }
}
