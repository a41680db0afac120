/*
 * Request body for the visitor search, mapped by Gson to the JSON keys token, edition_id, event_id
 * and search. The two ids are 0 unless set.
 */
package com.dalnobex.event.ui.directory.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Searches the edition's visitors by name for an exhibitor.
 */
class SearchVisitorRequest {
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("event_id")
    @Expose
    var eventId: Int = 0

    @SerializedName("search")
    @Expose
    var search: String? = null
}
