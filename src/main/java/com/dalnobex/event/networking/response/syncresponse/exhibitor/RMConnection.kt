/*
 * Stores a contact gathered by a badge scan as a Realm row keyed by the contact's registration id,
 * filled from JSON by Gson. Unlike the other rows here it implements neither SyncRequired nor
 * SaveEditionId, so it has no status or sync flag.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A contact the user collected by scanning a badge.
 */
open class RMConnection : RealmObject() {

    /**
     * The contact's registration id.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("email")
    var email: String = ""

    /**
     * company and phone are nullable, so missing values stay null while the other strings fall
     * back to empty.
     */
    @Expose
    @SerializedName("company")
    var company: String? = null

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("first_name")
    var firstName: String = ""

    @Expose
    @SerializedName("last_name")
    var lastName: String = ""

    @Expose
    @SerializedName("phone")
    var phone: String? = null

    /**
     * The registration that collected the contact.
     */
    @Expose
    @SerializedName("registration_id")
    var registrationId: Int = 0

    /**
     * Has no JSON name; stays 0 until a caller sets it.
     */
    var editionId: Int = 0
}
