/*
 * Gives a person's group its name and color; both default to "", so missing keys read as empty
 * rather than null.
 */
package com.dalnobex.event.networking.b2b.allpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class GroupDetail : RealmObject() {

    @SerializedName("color")
    @Expose
    var color: String = ""
    @SerializedName("name")
    @Expose
    var name: String = ""
}
