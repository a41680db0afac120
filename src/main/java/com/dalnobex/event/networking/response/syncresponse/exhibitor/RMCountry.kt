/*
 * Stores one country from the sync as a Realm row keyed by country_id, with its name and flag
 * image; RMExhibitor.rmCountry points at it.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class RMCountry : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("country_id")
    var countryId: Int = 0

    /**
     * Required by SaveEditionId and not read from JSON, so it is 0 until set.
     */
    override var editionId: Int = 0

    @Expose
    @SerializedName("country_name")
    var countryName: String = ""

    @Expose
    @SerializedName("flag_image")
    var flagImage: String = ""

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * status and isSynced satisfy SyncRequired; both are device-only and start at 1 and true.
     */
    override var status: Int = 1

    override var isSynced: Boolean = true
}
