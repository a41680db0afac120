/*
 * Holds one meeting request in the form Gson maps it: the @Expose fields use their serialized
 * names, while the two ForUi strings carry no Gson annotations and hold the date and time as shown
 * on screen.
 */
package com.dalnobex.event.ui.b2b.schedulemeeting.fragments.step3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A meeting request built by the scheduling steps: when, how long, where and with whom.
 * recommendedOrMmc tells where the invitee was picked (1 recommended, 2 matchmaking).
 */
class StoreMeeting {
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("meeting_type_id")
    @Expose
    var meetingTypeId: Int? = null

    @SerializedName("sm_date_of_meeting")
    @Expose
    var smDateOfMeeting: String? = null

    @SerializedName("sm_duration_of_meeting")
    @Expose
    var smDurationOfMeeting: Int = 0

    @SerializedName("meeting_time")
    @Expose
    var meetingTime: String? = null

    @SerializedName("location_id")
    @Expose
    var locationId: Int? = null

    @SerializedName("sub_location_id")
    @Expose
    var subLocationId: Int? = null

    /**
     * Ordered registration ids; the scheduling step puts the invitee first.
     */
    @SerializedName("participants")
    @Expose
    var participants: List<Int> = ArrayList()

    /**
     * Defaults to 2, matchmaking, unless a caller sets 1.
     */
    @SerializedName("recommended_or_mmc")
    @Expose
    var recommendedOrMmc: Int = 2

    var smDateOfMeetingForUi: String = ""

    var meetingTimeWithDateForUi: String? = null
}
