// Stand-in for Twitter Kit's User model (not served here): a tweet's author, name and handle.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class User {

    public String name;

    /** The handle without its "@". */
    @SerializedName("screen_name")
    public String screenName;
}
