/*
 * Gson target for flag and url; when the answer lacks them, flag stays false and url stays empty.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Whether a virtual meeting can be joined now, and where.
 */
class ValidateJoinMeeting {
    @SerializedName("flag")
    @Expose
    var flag: Boolean = false

    @SerializedName("url")
    @Expose
    var url: String = ""
}
