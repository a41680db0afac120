/*
 * The group label and color of a favorite person, parsed from JSON and stored in Realm without a
 * primary key.
 */
package com.dalnobex.event.networking.b2b.favpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class FavoriteGroupDetail : RealmObject() {

    @SerializedName("color")
    @Expose
    var color: String = ""
    @SerializedName("name")
    @Expose
    var name: String = ""


}
