// Stand-in for Twitter Kit's Tweet model (not served here): the fields the news feed shows.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class Tweet {

    /** As Twitter writes it, e.g. "Tue Dec 15 08:00:00 +0000 2026". */
    @SerializedName("created_at")
    public String createdAt;

    public String text;

    public User user;
}
