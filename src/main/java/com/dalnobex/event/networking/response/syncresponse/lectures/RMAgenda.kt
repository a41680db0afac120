/*
 * Maps one agenda row onto a Realm object keyed by id, with lectureId tying it to an RMLecture.
 * saveLecturesWithAgenda hangs the stored row on that lecture. saveLectures picks the first
 * non-deleted agenda row with the lecture's id, so either table may be saved first.
 */
package com.dalnobex.event.networking.response.syncresponse.lectures

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A lecture on the user's agenda (status 1), or taken off it (status 3).
 */
open class RMAgenda : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    override var editionId: Int = 0

    @Expose
    @SerializedName("lecture_id")
    var lectureId: Int = 0

    @Expose
    @SerializedName("user_id")
    var userId: Int = 0

    /**
     * 0 when the organiser put the lecture on the agenda and the user may not remove it.
     */
    @Expose
    @SerializedName("can_be_removed")
    var canBeRemoved: Int = 1

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * ParseSyncResponse replaces this default with 1, 2 or 3, according to the list the row came
     * in; status 3 is what makes saveLecturesWithAgenda clear the lecture's agenda link.
     */
    override var status: Int = 1

    override var isSynced: Boolean = true
}
