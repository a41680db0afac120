/*
 * Realm-stored matchmaking summary that Gson fills from JSON: a match percentage plus a list of
 * HTML fragments, nested inside a favorite person record.
 */
package com.dalnobex.event.networking.b2b.favpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class FavoriteClientMatchmakingCriterias : RealmObject() {

    @SerializedName("matchmaking_criteria_percentage")
    @Expose
    var matchmakingCriteriaPercentage: Int = 0
    @SerializedName("matchmaking_html")
    @Expose
    var matchmakingHtml: RealmList<String>? = null

}
