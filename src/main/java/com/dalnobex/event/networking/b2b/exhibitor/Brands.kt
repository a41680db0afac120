/*
 * A plain Gson model that Realm does not store; name and logo stay null when their keys are
 * missing.
 */
package com.dalnobex.event.networking.b2b.exhibitor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A brand an exhibitor or sponsor shows.
 */
class Brands {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null
}
