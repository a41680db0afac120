/*
 * A Gson model of an event's full name, website, description and logo as the server sends them;
 * each field stays null when its key is missing.
 */
package com.dalnobex.event.dao.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The event inside an AppEdition.
 */
class Event {

    @SerializedName("full_name")
    @Expose
    var fullName: String? = null

    @SerializedName("website")
    @Expose
    var website: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

}
