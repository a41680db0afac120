/*
 * The country of a favorite person, parsed from JSON by Gson and kept in Realm with countryId as
 * primary key, so each id is one row.
 */
package com.dalnobex.event.networking.b2b.favpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavoriteCountry : RealmObject() {

    @SerializedName("country_id")
    @Expose
    @PrimaryKey
    var countryId: Int = 0
    @SerializedName("country")
    @Expose
    var countryName: String? = null
    @SerializedName("flag_image")
    @Expose
    var flagImage: String? = null
}
