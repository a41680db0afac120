/*
 * Holds a person's match percentage and a list of HTML strings from the server; with no primary
 * key, each write of its owning AllPeople stores a fresh row.
 */
package com.dalnobex.event.networking.b2b.allpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class ClientMatchmakingCriterias : RealmObject() {

    @SerializedName("matchmaking_criteria_percentage")
    @Expose
    var matchmakingCriteriaPercentage: Int = 0
    @SerializedName("matchmaking_html")
    @Expose
    var matchmakingHtml: RealmList<String>? = null
}
