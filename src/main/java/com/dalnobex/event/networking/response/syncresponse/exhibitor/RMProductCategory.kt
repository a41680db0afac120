/*
 * Stores one product category as a Realm row keyed by product_category_id, with its name from
 * JSON. It also holds a device-only list of the products filed under it, which
 * RMExhibitorProduct.exProductsCategoriesList reads back as a backlink. productCount and
 * productIds have no JSON name either.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A product category with the products filed under it.
 */
open class RMProductCategory : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("product_category_id")
    var productCategoryId: Int = 0

    /**
     * Required by SaveEditionId; 0 until set.
     */
    override var editionId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    /**
     * Counted from listofProducts after each product sync.
     */
    var productCount: Int = 0

    /**
     * Linked from the products' productCategoryId when they are saved.
     */
    var listofProducts: RealmList<RMExhibitorProduct> = RealmList()

    /**
     * A list of plain ints with no JSON name, so Gson leaves it empty; any ids in it are added on
     * the device.
     */
    var productIds: RealmList<Int> = RealmList()

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * Device-only state for SyncRequired, starting at 1 and true.
     */
    override var status: Int = 1

    override var isSynced: Boolean = true
}
