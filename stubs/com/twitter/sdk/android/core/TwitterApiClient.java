// Stand-in for Twitter Kit's TwitterApiClient (not served here): holds the OkHttp client (and the
// session, when signed in) that Twitter API calls would use. The app makes no Twitter API call.
package com.twitter.sdk.android.core;

import okhttp3.OkHttpClient;

public class TwitterApiClient {

    private final TwitterSession session;
    private final OkHttpClient client;

    public TwitterApiClient(OkHttpClient client) {
        this(null, client);
    }

    public TwitterApiClient(TwitterSession session, OkHttpClient client) {
        this.session = session;
        this.client = client;
    }
}
