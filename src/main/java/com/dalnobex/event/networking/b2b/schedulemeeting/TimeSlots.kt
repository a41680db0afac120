/*
 * Gson pair of strings read from time and time_for_ui; both stay null when their key is absent.
 */
package com.dalnobex.event.networking.b2b.schedulemeeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A free meeting slot: its time as the server takes it and as it is shown.
 */
class TimeSlots {
    @SerializedName("time")
    @Expose
    var timeString: String? = null

    @SerializedName("time_for_ui")
    @Expose
    var timeStringForUi: String? = null
}
