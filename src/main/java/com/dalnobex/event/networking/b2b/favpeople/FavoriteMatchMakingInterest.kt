/*
 * One matchmaking question with its answer values, parsed from JSON; values starts as an empty
 * RealmList, so it is not null before parsing.
 */
package com.dalnobex.event.networking.b2b.favpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class FavoriteMatchMakingInterest : RealmObject() {

    @SerializedName("question")
    @Expose
    var question: String = ""
    @SerializedName("values")
    @Expose
    var values: RealmList<FavoriteValue> = RealmList()

}
