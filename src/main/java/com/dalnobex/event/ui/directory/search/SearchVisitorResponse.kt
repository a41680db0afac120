/*
 * Gson model of the search answer; visitorInfo stays null when the visitor_info key is absent.
 */
package com.dalnobex.event.ui.directory.search

import com.dalnobex.event.dao.model.message.VisitorInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The visitors a search found.
 */
class SearchVisitorResponse {
    @SerializedName("visitor_info")
    @Expose
    var visitorInfo: List<VisitorInfo>? = null
}
