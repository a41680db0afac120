/*
 * Stores a country's name and flag image keyed by countryId, so people from one country share a
 * single row, and an update write replaces its name and flag.
 */
package com.dalnobex.event.networking.b2b.allpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Country : RealmObject() {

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
