/*
 * Stores the event behind an edition as a Realm row keyed by editionId, so an edition holds at
 * most one event row. Gson fills the exposed fields from the JSON, and the SyncRequired fields
 * keep their initial values.
 */
package com.dalnobex.event.networking.response.authapp

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * The event an edition belongs to.
 */
open class RMEvent : RealmObject(), SyncRequired, SaveEditionId {

    /**
     * Set from the app edition when saved from the auth-app call, stamped by the parser on sync.
     */
    @PrimaryKey
    @Expose
    @SerializedName("edition_id")
    override var editionId: Int = 0

    @Expose
    @SerializedName("full_name")
    var fullName: String? = null

    @Expose
    @SerializedName("website")
    var website: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("logo")
    var logo: String? = null

    /**
     * Holds the build time of the object when the JSON has no updated_at.
     */
    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * status 1 and isSynced true are only initial values; neither has a JSON name.
     */
    override var status: Int = 1

    override var isSynced: Boolean = true
}
