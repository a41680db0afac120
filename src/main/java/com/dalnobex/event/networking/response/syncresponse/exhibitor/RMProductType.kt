/*
 * Stores one product type from the sync as a Realm row keyed by id, with name, image and sort
 * order; RMExhibitorProduct.linkOfProductType points at it.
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
 * A kind of product; its order sorts the product list.
 */
open class RMProductType : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    override var editionId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("image")
    var image: String = ""

    /**
     * A product type sent without order reads 0 and sorts together with types whose order is 0.
     */
    @Expose
    @SerializedName("order")
    var order: Int = 0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * status and isSynced have no JSON name and start at 1 and true.
     */
    override var status: Int = 1

    override var isSynced: Boolean = true
}
