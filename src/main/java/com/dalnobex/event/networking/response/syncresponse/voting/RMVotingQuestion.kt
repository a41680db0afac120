/*
 * Realm model of a poll question parsed by Gson. It links down to its options through
 * votingOptions and up to the subjects that list it through a Realm back-link, while subjectId
 * keeps the raw id sent by the server.
 */
package com.dalnobex.event.networking.response.syncresponse.voting

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A question of a poll with its options.
 */
open class RMVotingQuestion : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    override var editionId: Int = 0

    @Expose
    @SerializedName("subject_id")
    var subjectId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("image")
    var image: String? = null

    /**
     * Kept as the server's integer; nothing here turns it into a Boolean.
     */
    @Expose
    @SerializedName("multiselect")
    var multiselect: Int = 0

    @Expose
    @SerializedName("question_order")
    var questionOrder: Int = 0

    /**
     * Linked from the options' questionId when the sync saves them.
     */
    var votingOptions: RealmList<RMVotingOption> = RealmList()

    /**
     * Every RMVotingSubject whose votingQuestions list holds this question, so it can contain more
     * than one subject; null unless Realm manages the object.
     */
    @LinkingObjects("votingQuestions")
    val subjects: RealmResults<RMVotingSubject>? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    override var status: Int = 1

    override var isSynced: Boolean = true
}
