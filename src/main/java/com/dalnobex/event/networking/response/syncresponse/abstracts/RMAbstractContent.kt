/*
 * Stores one slider page of an abstract as a Realm row keyed by its own id, with abstractId
 * pointing back to the abstract. type and the is_vimeo flag decide how content is read.
 */
package com.dalnobex.event.networking.response.syncresponse.abstracts

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * One page of an abstract's slider.
 */
open class RMAbstractContent : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    override var editionId: Int = 0

    /**
     * The only link to the parent abstract held on this row.
     */
    @Expose
    @SerializedName("abstract_id")
    var abstractId: Int = 0

    /**
     * File path under the abstract base URL (image or PDF), or the video id.
     */
    @Expose
    @SerializedName("content")
    var content: String = ""

    /**
     * 1 image or PDF, 2 video.
     */
    @Expose
    @SerializedName("type")
    var type: Int = 0

    /**
     * 1 when a video id is a Vimeo id, else YouTube; read through isVimeo().
     */
    @Expose
    @SerializedName("is_vimeo")
    private var isVimeo: Int = 0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    override var status: Int = 1

    override var isSynced: Boolean = true

    /**
     * Returns the raw Int flag. The field is private with no setter, so code outside can only read
     * it.
     */
    fun isVimeo(): Int = isVimeo
}
