// Stand-in for Twitter Kit's Search model (not served here): a search's answer, its tweets.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Search {

    @SerializedName("statuses")
    public List<Tweet> tweets;
}
