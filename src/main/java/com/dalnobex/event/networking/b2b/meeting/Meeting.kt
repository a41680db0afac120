/*
 * Realm-stored meeting record that Gson fills from snake_case JSON keys. meetingId is the primary
 * key, so Realm keeps one row per meeting id. Host, invitee, location, sub-location and the
 * participant list are nested Realm objects. userId, localUniqueId, insertOrder and meetingDate
 * carry no Gson annotations and are set locally. The init block stamps insertOrder and meetingDate
 * whenever an instance is constructed.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.utils.DateTimeUtil

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import java.util.Date

open class Meeting : RealmObject() {

    @delegate:Ignore
    val startUIDate by lazy {
        DateTimeUtil.getInstance()
                .getMeetingDatesAsStringUsingUTCConversion(dateOfMeeting, "yyyy-MM-dd", "dd MMM yyyy")
    }

    /**
     * Not mapped from JSON, so it stays 0 unless code sets it after parsing.
     */
    var userId: Int = 0

    @SerializedName("cancelled_user_id")
    @Expose
    var cancelledUserId: Int? = null

    @SerializedName("comment")
    @Expose
    var comment: String? = null

    @SerializedName("current_server_time")
    @Expose
    var currentServerTime = ""


    @SerializedName("date_of_meeting")
    @Expose
    var dateOfMeeting = ""

    @SerializedName("duration_of_meeting")
    @Expose
    var durationOfMeeting: Int = 0

    @SerializedName("end_of_meeting")
    @Expose
    var endOfMeeting = ""

    @SerializedName("host")
    @Expose
    var host: Host? = null

    @SerializedName("host_check_in")
    @Expose
    var hostCheckIn: String? = null

    @SerializedName("host_check_out")
    @Expose
    var hostCheckOut: String? = null

    @SerializedName("host_id")
    @Expose
    var hostId: Int = 0

    @SerializedName("host_profile_image")
    @Expose
    var hostProfileImage: String = ""

    @SerializedName("invitee")
    @Expose
    var invitee: Invitee? = null

    @SerializedName("invitee_check_in")
    @Expose
    var inviteeCheckIn: String? = null

    @SerializedName("invitee_check_out")
    @Expose
    var inviteeCheckOut: String? = null

    @SerializedName("invitee_id")
    @Expose
    var inviteeId: Int = 0

    @SerializedName("invitee_profile_image")
    @Expose
    var inviteeProfileImage: String = ""

    @SerializedName("is_virtual")
    @Expose
    var isVirtual: Int = 0

    //PK - from JSON
    @SerializedName("meeting_id")
    @Expose
    @PrimaryKey
    var meetingId: Int = 0

    @SerializedName("meeting_started")
    @Expose
    var meetingStarted: Int = 0

    @SerializedName("meeting_status")
    @Expose
    var meetingStatus: Int = 0

    @SerializedName("meeting_type_id")
    @Expose
    var meetingTypeId: Int? = null

    @SerializedName("participants")
    @Expose
    var participants: RealmList<Participant> = RealmList()

    @SerializedName("proposed_by")
    @Expose
    var proposedBy: Int? = null

    @SerializedName("reason_for_decline")
    @Expose
    var reasonForDecline: String? = null

    @SerializedName("reason_for_not_attend")
    @Expose
    var reasonForNotAttend: String? = null

    @SerializedName("recommended_or_mmc")
    @Expose
    var recommendedOrMmc: Int = 0

    @SerializedName("start_of_meeting")
    @Expose
    var startOfMeeting = ""

    @SerializedName("status")
    @Expose
    var status: Int = 0

    @SerializedName("sub_location")
    @Expose
    var subLocation: SubLocation? = null

    @SerializedName("sub_location_id")
    @Expose
    var subLocationId: Int? = null

    @SerializedName("location")
    @Expose
    var location: Location? = null


    @SerializedName("location_id")
    @Expose
    var locationId: Int = 0

    /**
     * Local-only value with no JSON mapping; it defaults to 0.
     */
    var localUniqueId: Int = 0

    /**
     * Set from System.nanoTime() at construction, so it orders instances by creation within one
     * process run. nanoTime values cannot be compared across app restarts.
     */
    var insertOrder: Long = 0
    var meetingDate: Date

    /**
     * Runs after the property initializers, so these assignments win: subLocationId starts at 0
     * instead of null, proposedBy at -1, meetingTypeId at 0 and recommendedOrMmc at 2.
     */
    init {
        currentServerTime = ""
        dateOfMeeting = ""
        endOfMeeting = ""
        participants = RealmList()
        startOfMeeting = ""
        subLocationId = 0
        recommendedOrMmc = 2
        inviteeProfileImage = ""
        hostProfileImage = ""
        proposedBy = -1
        meetingTypeId = 0
        this.insertOrder = System.nanoTime()
        // Filled from DateTimeUtil with the "yyyy-MM-dd" pattern at creation, independent of
        // dateOfMeeting. This gives the non-null Date its required initial value.
        meetingDate = DateTimeUtil.getCurrentDateTimeInUTC("yyyy-MM-dd")

    }
}
