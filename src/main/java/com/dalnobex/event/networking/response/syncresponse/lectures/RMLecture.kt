package com.dalnobex.event.networking.response.syncresponse.lectures

import com.dalnobex.event.networking.response.syncresponse.cme.RMCmeLecture
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.networking.response.syncresponse.items.RMLocation
import com.dalnobex.event.networking.response.syncresponse.pivot.RMLectureSpeaker
import com.dalnobex.event.networking.response.syncresponse.sessions.RMSession
import com.dalnobex.event.networking.response.syncresponse.tracks.RMTrack
import com.dalnobex.event.utils.DateTimeUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A lecture inside a session, with its place, track, speakers and the user's agenda mark.
 */
open class RMLecture : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    override var editionId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    @Expose
    @SerializedName("starttime")
    var starttime: Date? = null

    @Expose
    @SerializedName("endtime")
    var endtime: Date? = null

    @Expose
    @SerializedName("session_id")
    var sessionId: Int = 0

    @Expose
    @SerializedName("location_id")
    var locationId: Int = 0

    @Expose
    @SerializedName("session_track_id")
    var sessionTrackId: Int? = null

    @Expose
    @SerializedName("is_virtual")
    var isVirtual: Int = 0

    @Expose
    @SerializedName("video_id_link")
    var videoIdLink: Int = 0

    /**
     * 2 while the lecture is streaming live.
     */
    @Expose
    @SerializedName("video_status")
    var videoStatus: Int = 0

    @Expose
    @SerializedName("video_on_demand")
    var videoOnDemand: Int = 0

    @Expose
    @SerializedName("add_to_agenda")
    var addToAgenda: Int = 0

    /**
     * Linked by sessionId, locationId, sessionTrackId and the agenda's lectureId when the sync
     * saves lectures and agendas.
     */
    var session: RMSession? = null

    var location: RMLocation? = null

    var track: RMTrack? = null

    var agenda: RMAgenda? = null

    @LinkingObjects("lecture")
    val lectureSpeaker: RealmResults<RMLectureSpeaker>? = null

    @LinkingObjects("lecture")
    val lectureCmeCode: RealmResults<RMCmeLecture>? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    override var status: Int = 1

    override var isSynced: Boolean = true

    /**
     * Display forms of starttime and endtime, worked out on each read: "05 Mar 2024" and
     * "02:30 PM".
     */
    val startUIDate: String?
        get() = DateTimeUtil.getInstance().getServiceDateAsString(starttime, "dd MMM yyyy", false)

    val endUIDate: String?
        get() = DateTimeUtil.getInstance().getServiceDateAsString(endtime, "dd MMM yyyy", false)

    val startUITime: String?
        get() = DateTimeUtil.getInstance().getServiceDateAsString(starttime, "hh:mm aa", false)

    val endUITime: String?
        get() = DateTimeUtil.getInstance().getServiceDateAsString(endtime, "hh:mm aa", false)

    /**
     * True when the lecture starts and ends on the same calendar day.
     */
    val isSameDate: Boolean
        get() = startUIDate == endUIDate
}
