/*
 * Realm row pairing a voting subject with a registration category, parsed from the sync JSON. Both
 * ids are plain integers rather than links, so finding which categories may see a subject takes a
 * query on them.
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
 * Which registration categories may see a voting subject.
 */
open class RMVotingCategory : RealmObject(), SyncRequired, SaveEditionId {

    /**
     * Id of the pairing row itself, not of the subject or of the category.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    override var editionId: Int = 0

    @Expose
    @SerializedName("subject_id")
    var subjectId: Int = 0

    @Expose
    @SerializedName("registration_category_id")
    var registrationCategoryId: Int = 0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    override var status: Int = 1

    override var isSynced: Boolean = true
}
