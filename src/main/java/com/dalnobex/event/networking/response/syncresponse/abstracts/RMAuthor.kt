/*
 * Stores one author of an abstract as a Realm row keyed by id, pointing back through abstractId.
 * online, canView and meetingId come from the server as numbers. completeName builds a display
 * name on every read and stores nothing.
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
 * An author of an abstract; online and meetingId let the user meet them.
 */
open class RMAuthor : RealmObject(), SyncRequired, SaveEditionId {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    override var editionId: Int = 0

    @Expose
    @SerializedName("abstract_id")
    var abstractId: Int = 0

    /**
     * The author's own registration, separate from the row id.
     */
    @Expose
    @SerializedName("registration_id")
    var registrationId: Int = 0

    @Expose
    @SerializedName("first_name")
    var firstName: String = ""

    @Expose
    @SerializedName("middle_name")
    var middleName: String? = null

    @Expose
    @SerializedName("last_name")
    var lastName: String? = null

    @Expose
    @SerializedName("meeting_id")
    var meetingId: Int = 0

    @Expose
    @SerializedName("online")
    var online: Int = 0

    /**
     * 1 when the user may open the author's profile.
     */
    @Expose
    @SerializedName("can_view")
    var canView: Int = 0

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date = Date()

    override var status: Int = 1

    override var isSynced: Boolean = true

    /**
     * First, middle and last name joined by single spaces, skipping empty parts.
     */
    val completeName: String
        get() = listOf(firstName, middleName, lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
}
