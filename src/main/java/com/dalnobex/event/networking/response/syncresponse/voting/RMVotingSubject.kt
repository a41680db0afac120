/*
 * Realm model of a poll parsed by Gson. Its text, status string, batch settings and access code
 * come from the server, while authenticated and the linked question list are set locally. The
 * batch flag is private and read only through isBatch(), which returns the raw integer.
 */
package com.dalnobex.event.networking.response.syncresponse.voting

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A poll: its questions, status ("Not started", "In progress", "Closed") and batches.
 */
open class RMVotingSubject : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    /**
     * Has no JSON key; its value comes only through SaveEditionId.
     */
    override var editionId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("image")
    var image: String? = null

    /**
     * Holds status text, compared as a string; it stays empty when the JSON has no voting_status.
     */
    @Expose
    @SerializedName("voting_status")
    var votingStatus: String = ""

    /**
     * How many times the poll has been run; answers carry the batch they belong to.
     */
    @Expose
    @SerializedName("batches_count")
    var batchesCount: Int = 1

    /**
     * 1 when results are counted per batch; read through isBatch().
     */
    @Expose
    @SerializedName("is_batch")
    private var isBatch: Int = 0

    /**
     * Code the user must enter before voting; empty when none is needed.
     */
    @Expose
    @SerializedName("authentication_code")
    var authenticationCode: String? = null

    /**
     * Set once the user has entered the code.
     */
    var authenticated: Boolean = false

    /**
     * Linked from the questions' subjectId when the sync saves them.
     */
    var votingQuestions: RealmList<RMVotingQuestion> = RealmList()

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    override var status: Int = 1

    override var isSynced: Boolean = true

    /**
     * There is no public setter, so other code can read the flag but not change it through this
     * class.
     */
    fun isBatch(): Int = isBatch
}
