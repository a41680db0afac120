/*
 * Realm object holding a meeting host's name, read by Gson from "name", empty by default.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class Host : RealmObject() {

    @SerializedName("name")
    @Expose
    var name: String = ""
}
