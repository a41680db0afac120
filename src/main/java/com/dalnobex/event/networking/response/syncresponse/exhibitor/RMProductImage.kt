/*
 * Realm-stored product image record that Gson fills from sync JSON and Parceler copies as a bean,
 * carrying edition id, status and sync flag through the SaveEditionId and SyncRequired interfaces.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
open class RMProductImage : RealmObject(), SyncRequired, SaveEditionId {

    @Expose
    @SerializedName("product_image_id")
    @PrimaryKey
    var productImageId: Int = 0

    /**
     * Realm fills this read-only back-link with every RMExhibitorProduct whose productImages list
     * holds this image; it has no JSON field.
     */
    @LinkingObjects("productImages")
    val listofProducts: RealmResults<RMExhibitorProduct>? = null


    @Expose
    @SerializedName("product_id")
    var productId: Int = 0

    @Expose
    @SerializedName("path")
    var path: String? = null

    @Expose
    @SerializedName("type")
    var type: Int = 0

    override var editionId: Int = 0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * New images start at status 1 and count as synced until other code changes them.
     */
    override var status: Int = 1
    override var isSynced: Boolean = true


}
