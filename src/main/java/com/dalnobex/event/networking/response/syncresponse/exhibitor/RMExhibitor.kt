/*
 * Stores an exhibitor from the sync as a Realm row keyed by exhibitor_id. Scalar fields come from
 * JSON through Gson. The links to its country, type, favourite mark, products and brochures have
 * no JSON name and are filled on the device. Floor plans reach it only through a backlink. The two
 * category fields live only in memory, for grouping the list. exhibitorProductsApprovedandActive
 * derives the products others may see from exProductList.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * An exhibitor with its country, type, favourite mark, products and brochures.
 */
open class RMExhibitor : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("exhibitor_id")
    var exhibitorId: Int = 0

    /**
     * Required by SaveEditionId; no JSON name, so it reads 0 until set.
     */
    override var editionId: Int = 0

    @Expose
    @SerializedName("profile")
    var profile: String? = null

    @Expose
    @SerializedName("publish")
    var publish: Int = 0

    @Expose
    @SerializedName("booth_number")
    var boothNumber: String? = null

    @Expose
    @SerializedName("type")
    var type: Int = 0

    @Expose
    @SerializedName("video")
    var video: String? = null

    @Expose
    @SerializedName("catalog_name")
    var catalogName: String? = null

    @Expose
    @SerializedName("featured")
    var featured: Int = 0

    @Expose
    @SerializedName("product_need_approval")
    var productNeedApproval: Int = 0

    @Expose
    @SerializedName("logo")
    var logo: String? = null

    @Expose
    @SerializedName("exhibitor_type_id")
    var exhibitorTypeId: Int = 0

    /**
     * Nullable like xAxis and yAxis, so a missing value stays null instead of becoming 0 as the
     * Int fields do.
     */
    @Expose
    @SerializedName("floor_plan_id")
    var floorPlanId: Int? = null

    @Expose
    @SerializedName("country_id")
    var countryId: Int = 0

    @Expose
    @SerializedName("x_axis")
    var xAxis: Double? = null

    @Expose
    @SerializedName("y_axis")
    var yAxis: Double? = null

    /**
     * The floor plans that show this exhibitor.
     */
    @LinkingObjects("exhibitors")
    val floorPlan: RealmResults<RMFloorPlan>? = null

    /**
     * Linked by countryId, exhibitorTypeId and exhibitorId when the sync saves exhibitors,
     * favourites and brochures.
     */
    var rmCountry: RMCountry? = null

    /**
     * Device-only links with no JSON name; they stay null until the related type or favourite row
     * is attached.
     */
    var linkOfExhibitorType: RMExhibitorType? = null

    var favoriteExhibitor: RMFavoriteExhibitor? = null

    var exProductList: RealmList<RMExhibitorProduct> = RealmList()

    var exBrochureList: RealmList<RMExhibitorBrochure> = RealmList()

    /**
     * The category the exhibitor is listed under when the list is grouped by category; not stored.
     */
    @Ignore
    var categoryId: Int = 0

    /**
     * Not stored by Realm, so it is lost whenever the exhibitor is read back from the database.
     */
    @Ignore
    var categoryName: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * Device-only sync state for SyncRequired; on products, status 3 is what
     * exhibitorProductsApprovedandActive treats as deleted.
     */
    override var status: Int = 1

    override var isSynced: Boolean = true

    /**
     * Returns the stored list itself, not a copy. exhibitorProductsApprovedandActive instead
     * builds a new unmanaged RealmList on every read. For example, products with (approved 1,
     * status 1), (1, 3) and (0, 1) yield only the first.
     */
    fun getExhibitorProducts(): RealmList<RMExhibitorProduct> = exProductList

    /** The products others see: approved and not deleted. */
    val exhibitorProductsApprovedandActive: RealmList<RMExhibitorProduct>
        get() = exProductList.filterTo(RealmList()) { it.approved == 1 && it.status != 3 }
}
