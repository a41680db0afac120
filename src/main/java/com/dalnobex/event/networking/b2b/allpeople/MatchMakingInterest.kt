/*
 * Pairs one matchmaking question with its answer Values; values starts as an empty list, so it is
 * non-null unless the JSON sends null.
 */
package com.dalnobex.event.networking.b2b.allpeople

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class MatchMakingInterest : RealmObject() {

    @SerializedName("question")
    @Expose
    var question: String = ""

    @SerializedName("values")
    @Expose
    var values: RealmList<Value> = RealmList()
}
