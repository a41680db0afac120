/*
 * Realm model of a track parsed from the sync JSON. It stores only its own fields; its lectures
 * are not stored here but found by Realm through each RMLecture's track link.
 */
package com.dalnobex.event.networking.response.syncresponse.tracks

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.dalnobex.event.networking.response.syncresponse.lectures.RMLecture
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A track lectures belong to.
 */
open class RMTrack : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("track_name")
    var trackName: String = ""

    override var editionId: Int = 0

    /**
     * Read-only back-link that Realm fills with every RMLecture whose track field points at this
     * row; it stays null on an object Realm does not manage.
     */
    @LinkingObjects("track")
    val lectures: RealmResults<RMLecture>? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    override var status: Int = 1

    override var isSynced: Boolean = true
}
