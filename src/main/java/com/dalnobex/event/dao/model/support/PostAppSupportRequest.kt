/*
 * A Gson body of a support request: its type, contact address, optional registration, message
 * text, and the edition and event it concerns.
 */
package com.dalnobex.event.dao.model.support

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostAppSupportRequest {
    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("event_id")
    @Expose
    var eventId: Int = 0
}
