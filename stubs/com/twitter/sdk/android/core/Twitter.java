// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry here serves.
// Only what MyApp.onCreate calls: Twitter.initialize sets up TwitterCore for the application.
package com.twitter.sdk.android.core;

import android.content.Context;

public final class Twitter {

    private Twitter() {
    }

    public static void initialize(Context context) {
        TwitterCore.init(context.getApplicationContext());
    }
}
