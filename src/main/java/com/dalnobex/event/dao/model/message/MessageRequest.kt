/*
 * A Gson body of the message-list call. The token and edition are always sent, and the exhibitor
 * and visitor ids are optional.
 */
package com.dalnobex.event.dao.model.message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for the exhibitor-visitor messages of an edition; an id left null does not filter.
 */
class MessageRequest {
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("exhibitor_id")
    @Expose
    var exhibitorId: Int? = null

    @SerializedName("visitor_id")
    @Expose
    var visitorId: Int? = null
}
