/*
 * Holds one answer label of a matchmaking question, with selected kept as an Int that stays 0 when
 * the key is missing.
 */
package com.dalnobex.event.networking.b2b.allpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class Value : RealmObject() {

    @SerializedName("label")
    @Expose
    var label: String = ""

    @SerializedName("selected")
    @Expose
    var selected: Int = 0
}
