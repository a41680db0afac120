// Stand-in for Twitter Kit's TwitterCore (not served here): the registry of API clients that
// MyApp.initTwitter fills: the session manager, the guest client and the clients by session; the
// news feed asks it for the guest client.
package com.twitter.sdk.android.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TwitterCore {

    private static TwitterCore instance;

    final Context context;
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();
    private final Map<TwitterSession, TwitterApiClient> apiClients = new HashMap<>();
    private TwitterApiClient guestClient;

    private TwitterCore(Context context) {
        this.context = context;
    }

    static synchronized void init(Context context) {
        if (instance == null) instance = new TwitterCore(context);
    }

    /** As with the real kit, Twitter.initialize must have run first. */
    public static synchronized TwitterCore getInstance() {
        if (instance == null) throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        return instance;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }

    public synchronized void addApiClient(TwitterSession session, TwitterApiClient client) {
        apiClients.put(session, client);
    }

    public synchronized void addGuestApiClient(TwitterApiClient client) {
        guestClient = client;
    }

    public synchronized TwitterApiClient getGuestApiClient() {
        // This returns null until addGuestApiClient has run, unlike Twitter Kit, which makes a
        // guest client on the first request.
        return guestClient;
    }
}
