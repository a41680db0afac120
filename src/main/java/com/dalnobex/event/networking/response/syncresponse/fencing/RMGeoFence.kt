/*
 * Maps one geofence row of the sync JSON onto a Realm object keyed by id, with the centre held as
 * latitude and longitude doubles. Gson builds the object with its no-argument constructor, so a
 * key missing from the JSON keeps the default: 0.0 for a number, an empty string for a message.
 * editionId, status and isSynced have no serialized names; ParseSyncResponse sets them after Gson
 * has filled the rest.
 */
package com.dalnobex.event.networking.response.syncresponse.fencing

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A circle on the map (radius in metres) whose entry and exit messages the app shows.
 */
open class RMGeoFence : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    override var editionId: Int = 0

    @Expose
    @SerializedName("entry_message")
    var entryMessage: String = ""

    @Expose
    @SerializedName("exit_message")
    var exitMessage: String = ""

    @Expose
    @SerializedName("latitude")
    var latitude: Double = 0.0

    @Expose
    @SerializedName("longitude")
    var longitude: Double = 0.0

    @Expose
    @SerializedName("radius")
    var radius: Double = 0.0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    override var status: Int = 1

    override var isSynced: Boolean = true
}
