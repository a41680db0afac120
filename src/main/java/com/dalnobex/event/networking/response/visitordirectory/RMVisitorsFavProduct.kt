/*
 * Realm model of one product favourite, read by Gson from the visitor directory call and copied
 * between screens by Parceler in bean mode, through its getters and setters; the nested visitor
 * arrives whole.
 */
package com.dalnobex.event.networking.response.visitordirectory

import com.dalnobex.event.networking.response.messaging.RMVisitorInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.parceler.Parcel

/**
 * A visitor who marked a product of the user's exhibitor as a favourite; parcelled to the visitor
 * directory screen.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMVisitorsFavProduct : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: Int = 0

    var editionId: Int = 0

    /**
     * Nullable, unlike in RMVisitorsFavExhibitor, so a missing exhibitor_id stays null instead of
     * becoming 0.
     */
    @Expose
    @SerializedName("exhibitor_id")
    var exhibitorId: Int? = null

    @Expose
    @SerializedName("exhibitor_product_id")
    var exhibitorProductId: Int = 0

    @Expose
    @SerializedName("registration_id")
    var registrationId: Int = 0

    /**
     * The visitor, as the visitor directory call sends it.
     */
    @Expose
    @SerializedName("registration")
    var registration: RMVisitorInfo? = null
}
