/*
 * Stores one voting answer as a Realm record keyed by id, which Gson maps to and from snake_case
 * JSON, and carries the status, sync and edition fields its interfaces require. The init block
 * fills every field with a default, and equality rests on the primary key alone.
 */
package com.dalnobex.event.networking.response.syncresponse.voting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.syncresponse.interfaces.FetchData
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

open class RMVotingAnswer : RealmObject(), SyncRequired, FetchData, SaveEditionId {

    @Expose
    @PrimaryKey
    @SerializedName("id")
    lateinit var id: String

    @Expose
    @SerializedName("voting_option_id")
    var optionId: Int = 0

    /**
     * This field has no Expose annotation, so a Gson built with
     * excludeFieldsWithoutExposeAnnotation neither reads nor writes it.
     */
    @SerializedName("voting_question_id")
    var questionId: Int = 0

    @Expose
    @SerializedName("device_id")
    lateinit var deviceId: String

    @Expose
    @SerializedName("batch_number")
    var batchNumber: Int = 0

    @Expose
    @SerializedName("updated_at")
    lateinit var updatedAt: Date

    /**
     * Realm fills this back-link with each RMVotingOption whose votingAnswer field points here.
     */
    @LinkingObjects("votingAnswer")
    val options: RealmResults<RMVotingOption>? = null

    override var status: Int = 0

    override var isSynced: Boolean = false

    override var editionId: Int = 0

    /**
     * A new answer starts as batch 1, status 1, already synced and stamped with the current time.
     */
    init {
        id = ""
        deviceId = ""
        batchNumber = 1
        updatedAt = Date()
        status = 1
        isSynced = true
    }

    /**
     * Answers with equal ids are equal whatever their option or device, and hashCode agrees.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RMVotingAnswer

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
