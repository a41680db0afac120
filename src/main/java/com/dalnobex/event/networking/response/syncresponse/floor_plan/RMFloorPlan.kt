/*
 * Maps one floor plan row onto a Realm object keyed by floorPlanId, with Gson filling the exposed
 * columns and ParseSyncResponse setting editionId, status and isSynced. The exhibitors list never
 * comes from the JSON. saveFloorPlanWithExhibitor refills it with the non-deleted exhibitors whose
 * floorPlanId matches. saveExhibitorWithCountries then adds or removes single exhibitors as they
 * move between plans.
 */
package com.dalnobex.event.networking.response.syncresponse.floor_plan

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A floor plan image with the exhibitors placed on it. A plan with parentId 0 is the edition's
 * main plan.
 */
open class RMFloorPlan : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("floor_plan_id")
    var floorPlanId: Int = 0

    override var editionId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    /**
     * Path of the plan image under the storage URL.
     */
    @Expose
    @SerializedName("image")
    var image: String = ""

    @Expose
    @SerializedName("parent_id")
    var parentId: Int = 0

    /**
     * Linked from the exhibitors' floorPlanId when the sync saves the plans.
     */
    var exhibitors: RealmList<RMExhibitor> = RealmList()

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * A plan saved with status 3 still gets its exhibitors list refilled by
     * saveFloorPlanWithExhibitor.
     */
    override var status: Int = 1

    override var isSynced: Boolean = true
}
