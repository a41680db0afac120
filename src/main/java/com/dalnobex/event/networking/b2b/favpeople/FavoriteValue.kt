/*
 * Realm-stored label with an integer selected flag, which Gson fills from the JSON keys label and
 * selected.
 */
package com.dalnobex.event.networking.b2b.favpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class FavoriteValue : RealmObject() {

    @SerializedName("label")
    @Expose
    var label: String = ""

    @SerializedName("selected")
    @Expose
    var selected: Int = 0

}
