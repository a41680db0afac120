/*
 * Realm meeting location read from location_id and location_name; the id is the primary key, so
 * Realm stores one row per id.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Location : RealmObject() {

    @SerializedName("location_id")
    @Expose
    @PrimaryKey
    var locationId: Int = 0

    @SerializedName("location_name")
    @Expose
    var locationName: String = ""
}
