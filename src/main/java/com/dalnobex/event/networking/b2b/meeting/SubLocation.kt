/*
 * Realm sub-location read from sub_location_id and sub_location_name; the id is the primary key,
 * so Realm stores one row per id.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SubLocation : RealmObject() {

    @SerializedName("sub_location_id")
    @Expose
    @PrimaryKey
    var subLocationId: Int = 0

    @SerializedName("sub_location_name")
    @Expose
    var subLocationName: String = ""
}
