/*
 * Stores one exhibitor product as a Realm row keyed by exhibitor_product_id, with its JSON fields
 * read by Gson. Its product type, images and favourite mark are device-only links. Three backlinks
 * show which exhibitors, categories and leads list the product. RMExhibitor shows it to others
 * only when approved is 1 and status is not 3.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A product of an exhibitor with its images, type and favourite mark.
 */
open class RMExhibitorProduct : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("exhibitor_product_id")
    var exhibitorProductId: Int = 0

    @Expose
    @SerializedName("exhibitor_id")
    var exhibitorId: Int = 0

    /**
     * Required by SaveEditionId; not in JSON, so 0 until set.
     */
    override var editionId: Int = 0

    @Expose
    @SerializedName("description")
    var description: String = ""

    @Expose
    @SerializedName("published")
    var published: Int = 0

    /**
     * 1 for a product of the user's own exhibitor.
     */
    @Expose
    @SerializedName("owned")
    var owned: Int = 0

    @Expose
    @SerializedName("approved")
    var approved: Int = 0

    /**
     * Nullable, so a missing product_type_id stays null rather than 0.
     */
    @Expose
    @SerializedName("product_type_id")
    var productTypeId: Int? = null

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("created_by_registration_id")
    var createdByRegistrationId: Int = 0

    @Expose
    @SerializedName("featured")
    var featured: Int = 0

    /**
     * Matched against RMProductCategory.productCategoryId when that category's listofProducts is
     * filled; a product sent without it reads 0.
     */
    @Expose
    @SerializedName("product_category_id")
    var productCategoryId: Int = 0

    /**
     * Linked by productTypeId, the images' productId and the favourites' exhibitorProductId when
     * the sync saves them.
     */
    var linkOfProductType: RMProductType? = null

    var productImages: RealmList<RMProductImage> = RealmList()

    var favoriteProduct: RMFavoriteProduct? = null

    /**
     * Backlinks read from RMExhibitor.exProductList, RMProductCategory.listofProducts and
     * RMLead.exhibitorProducts. Realm keeps them current on managed rows, they are null on an
     * unmanaged copy, and they cannot be assigned.
     */
    @LinkingObjects("exProductList")
    val exhibitorList: RealmResults<RMExhibitor>? = null

    @LinkingObjects("listofProducts")
    val exProductsCategoriesList: RealmResults<RMProductCategory>? = null

    @LinkingObjects("exhibitorProducts")
    val productLeads: RealmResults<RMLead>? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * status 3 hides the product from RMExhibitor's approved-and-active list even when approved is
     * 1.
     */
    override var status: Int = 1

    override var isSynced: Boolean = true
}
