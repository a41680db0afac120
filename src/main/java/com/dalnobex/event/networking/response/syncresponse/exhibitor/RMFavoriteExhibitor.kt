/*
 * Stores the user's favourite mark on one exhibitor as a Realm row read from and sent as JSON, and
 * reached from RMExhibitor.favoriteExhibitor.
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
 * The user's favourite mark on an exhibitor, keyed by the exhibitor. A mark removed while
 * synced stays with status 3 until the sync sends the removal.
 */
open class RMFavoriteExhibitor : RealmObject(), SyncRequired, SaveEditionId {

    /**
     * The exhibitor id is the key, so there is at most one mark per exhibitor, and saving a mark
     * again for the same exhibitor addresses the same row.
     */
    @PrimaryKey
    @Expose
    @SerializedName("exhibitor_id")
    var exhibitorId: Int = 0

    /**
     * Required by SaveEditionId and never read from JSON.
     */
    override var editionId: Int = 0

    @Expose
    @SerializedName("user_id")
    var userId: Int = 0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    /**
     * Neither status nor isSynced has a JSON name, so the pending-removal state exists only on the
     * device.
     */
    override var status: Int = 1

    override var isSynced: Boolean = true
}
