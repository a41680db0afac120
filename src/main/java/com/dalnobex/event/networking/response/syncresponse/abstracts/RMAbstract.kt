/*
 * Stores one e-poster abstract as a Realm row keyed by abstractId. Gson fills only the exposed
 * scalar fields. The type link and the two lists have no JSON names, so a freshly parsed abstract
 * has a null type and empty lists until they are joined by the matching ids.
 */
package com.dalnobex.event.networking.response.syncresponse.abstracts

import com.dalnobex.event.networking.response.syncresponse.interfaces.SaveEditionId
import com.dalnobex.event.networking.response.syncresponse.interfaces.SyncRequired
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * An e-poster abstract with its type, authors and slider contents.
 */
open class RMAbstract : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("abstract_id")
    var abstractId: Int = 0

    /**
     * Has no JSON mapping, so it stays 0 until it is set.
     */
    override var editionId: Int = 0

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    /**
     * Unlike title, description and thumbnail, link has no default string and may be null.
     */
    @Expose
    @SerializedName("link")
    var link: String? = null

    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String = ""

    @Expose
    @SerializedName("abstract_type_id")
    var abstractTypeId: Int = 0

    /**
     * Linked by abstractTypeId when the sync saves the abstracts.
     */
    var linkOfAbstractType: RMAbstractType? = null

    /**
     * Linked from the authors' abstractId when they are saved.
     */
    var authors: RealmList<RMAuthor> = RealmList()

    /**
     * Linked from the contents' abstractId when they are saved.
     */
    var abstractContents: RealmList<RMAbstractContent> = RealmList()

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    override var status: Int = 1

    override var isSynced: Boolean = true
}
