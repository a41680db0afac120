// Stand-in for Twitter Kit's TwitterApiClient (not served here): holds the OkHttp client (and the
// session, when signed in) that Twitter API calls use, and makes the API's services on it with
// Retrofit. The API's address is the app's string resource twitter_api_url.
package com.twitter.sdk.android.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.services.SearchService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TwitterApiClient {

    /**
     * The session is only kept here and no request is signed with it, unlike Twitter Kit, whose
     * client adds authentication to every call.
     */
    private final TwitterSession session;
    private final OkHttpClient client;
    private SearchService searchService;

    public TwitterApiClient(OkHttpClient client) {
        this(null, client);
    }

    public TwitterApiClient(TwitterSession session, OkHttpClient client) {
        this.session = session;
        this.client = client;
    }

    public synchronized SearchService getSearchService() {
        if (searchService == null) {
            Context context = TwitterCore.getInstance().context;
            // Twitter Kit always uses Twitter's own API host and reads no string resource for it.
            String url = context.getString(context.getResources().getIdentifier("twitter_api_url", "string", context.getPackageName()));
            // Callbacks run on the main thread, as on a device, on every host.
            searchService = new Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build().create(SearchService.class);
        }
        return searchService;
    }
}
