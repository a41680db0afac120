/*
 * Holds the exhibitor tied to a registration as a Realm row keyed by exhibitorId, built by Gson
 * and parcelled by Parceler through its Kotlin getters and setters.
 */
package com.dalnobex.event.networking.response.authuser

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.parceler.Parcel

/**
 * The exhibitor a registration belongs to; parcelled with its registration.
 */
@Parcel(Parcel.Serialization.BEAN)
open class RMUserExhibitor : RealmObject() {

    /**
     * Realm allows only one row per exhibitorId.
     */
    @PrimaryKey
    @Expose
    @SerializedName("exhibitor_id")
    var exhibitorId: Int = 0

    @Expose
    @SerializedName("catalog_name")
    var catalogName: String? = null

    @Expose
    @SerializedName("logo")
    var logo: String? = null
}
