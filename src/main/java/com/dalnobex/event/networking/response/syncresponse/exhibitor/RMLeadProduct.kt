/*
 * Stores one product row of a lead as a Realm row keyed by id and read from JSON. exhibitorLeadId
 * ties it to an RMLead and exhibitorProductId to the product; the product link itself is filled on
 * the device.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A product a lead is interested in.
 */
open class RMLeadProduct : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    override var editionId: Int = 0

    /**
     * A String, matching RMLead's string key; it is empty when the JSON omits it.
     */
    @Expose
    @SerializedName("exhibitor_lead_id")
    var exhibitorLeadId: String = ""

    /**
     * A product row parsed without exhibitor_product_id reads 0 here, which no product link can
     * match.
     */
    @Expose
    @SerializedName("exhibitor_product_id")
    var exhibitorProductId: Int = 0

    /**
     * Linked by exhibitorProductId when the sync saves the row.
     */
    var exhibitorProduct: RMExhibitorProduct? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * Device-only sync state for SyncRequired, starting at 1 and true.
     */
    override var status: Int = 1

    override var isSynced: Boolean = true
}
