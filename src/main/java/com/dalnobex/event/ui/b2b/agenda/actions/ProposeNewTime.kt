/*
 * Carries the values a new-time proposal sends for one meeting, each mapped to its JSON key by
 * @SerializedName. The non-null fields start at 0 or an empty date, so an instance left unfilled
 * still carries them.
 */
package com.dalnobex.event.ui.b2b.agenda.actions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A new date ("yyyy-MM-dd"), duration (minutes) and time slot proposed for a meeting.
 */
class ProposeNewTime {
    @SerializedName("meeting_id")
    @Expose
    var meetingId: Int = 0

    @SerializedName("sm_date_of_meeting")
    @Expose
    var smDateOfMeeting: String = ""

    @SerializedName("sm_duration_of_meeting")
    @Expose
    var smDurationOfMeeting: Int = 0

    @SerializedName("meeting_time")
    @Expose
    var meetingTime: String? = null

    /**
     * A display form of the time travels beside meetingTime. Either one may stay null.
     */
    @SerializedName("meeting_time_for_ui")
    @Expose
    var meetingTimeForUi: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0
}
