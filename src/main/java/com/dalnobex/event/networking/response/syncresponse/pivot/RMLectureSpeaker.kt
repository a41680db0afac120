/*
 * Maps one lecture-speaker pivot row onto a Realm object keyed by id, with lectureId, speakerId
 * and roleId taken from the JSON. saveLectureSpeaker resolves the three links; setting lecture is
 * what puts the row into RMLecture's lectureSpeaker backlink. saveItemBasedSessionLecturesRelation
 * reads the speakerId of the non-deleted rows to build each item's lecture speaker ids.
 */
package com.dalnobex.event.networking.response.syncresponse.pivot

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.networking.response.syncresponse.items.RMRole
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.dalnobex.event.networking.response.syncresponse.speakers.RMSpeaker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * Links a speaker, with a role, to a lecture.
 */
open class RMLectureSpeaker : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    override var editionId: Int = 0

    @Expose
    @SerializedName("lecture_id")
    var lectureId: Int = 0

    @Expose
    @SerializedName("speaker_id")
    var speakerId: Int = 0

    @Expose
    @SerializedName("role_id")
    var roleId: Int = 0

    /**
     * Linked by lectureId, speakerId and roleId when the sync saves the row.
     */
    var lecture: RMLecture? = null

    /**
     * Null while no RMSpeaker with speakerId is stored when this row is saved; a later speaker
     * save does not set it.
     */
    var speaker: RMSpeaker? = null

    var role: RMRole? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    override var status: Int = 1

    override var isSynced: Boolean = true
}
