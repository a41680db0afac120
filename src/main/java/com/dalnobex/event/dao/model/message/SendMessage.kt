/*
 * A Gson body of one exhibitor-visitor message, naming the sending side, both parties, the event
 * and edition, and the text.
 */
package com.dalnobex.event.dao.model.message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One message from an exhibitor ("Exhibitor") or a visitor to the other side.
 */
class SendMessage {
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int = 0

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("from")
    @Expose
    var from: String? = null

    /**
     * The party ids are nullable; unset ones are dropped from the JSON under Gson's default of
     * omitting nulls.
     */
    @SerializedName("exhibitor_registration_id")
    @Expose
    var exhibitorRegistrationId: Int? = null

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int? = null

    @SerializedName("visitor_id")
    @Expose
    var visitorId: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
