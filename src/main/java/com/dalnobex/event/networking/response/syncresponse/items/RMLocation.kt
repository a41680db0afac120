/*
 * Maps one session location row onto a Realm object keyed by sessionLocationId.
 * saveSessionsWithItemsAndLectures looks it up by a session's sessionLocationId, and saveLectures
 * looks it up by a lecture's locationId. In both cases the link stays null while no location with
 * that key is stored.
 */
package com.dalnobex.event.networking.response.syncresponse.items

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A room or hall where sessions and lectures take place, optionally on a floor plan.
 */
open class RMLocation : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("session_location_id")
    var sessionLocationId: Int = 0

    override var editionId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    /**
     * Nullable, unlike the other ids, so the JSON may leave it null.
     */
    @Expose
    @SerializedName("floor_plan_id")
    var floorPlanId: Int? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    override var status: Int = 1

    override var isSynced: Boolean = true
}
