/*
 * Realm model of a poll option parsed by Gson, plus local fields that record the user's choice and
 * a computed share. answerCount holds the total of all votes, while perBatchCounts keeps them per
 * batch as a JSON string that parses into a list of RMPerBatchCount. totalPercentage, answerId,
 * isChecked and votingAnswer have no JSON key.
 */
package com.dalnobex.event.networking.response.syncresponse.voting

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * An answer option of a question with its vote counts.
 */
open class RMVotingOption : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    override var editionId: Int = 0

    /**
     * Raw id of the question; the question's votingOptions list is the linked form of the same
     * relation.
     */
    @Expose
    @SerializedName("question_id")
    var questionId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("option_order")
    var optionOrder: Int = 0

    @Expose
    @SerializedName("answer_count")
    var answerCount: Int = 0

    /**
     * Votes per batch as JSON: [{"batch_number":1,"answers_count":3}].
     */
    @Expose
    @SerializedName("per_batch_counts")
    var perBatchCounts: String = "[]"

    /**
     * Share of all votes, worked out by the results screen.
     */
    var totalPercentage: Float = 0f

    /**
     * Id of the user's answer when the option is ticked.
     */
    var answerId: String? = null

    var isChecked: Boolean = false

    /**
     * The user's answer, linked by the answers' optionId when the sync saves them.
     */
    var votingAnswer: RMVotingAnswer? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    override var status: Int = 1

    override var isSynced: Boolean = true
}
