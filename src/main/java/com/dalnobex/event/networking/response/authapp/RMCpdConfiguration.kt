/*
 * Stores one edition's CPD flags as a Realm row keyed by editionId, filled by Gson from the
 * server's JSON. editionId carries no Gson annotations, so parsing leaves it at 0.
 */
package com.dalnobex.event.networking.response.authapp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * CPD settings of one edition: 1 in sessionBased or lectureBased turns on CME codes by session or by
 * lecture.
 */
open class RMCpdConfiguration : RealmObject() {

    /**
     * Set from the edition it belongs to before saving.
     */
    @PrimaryKey
    var editionId: Int = 0

    /**
     * Stays 0 when the JSON lacks session_based, since Gson writes only the keys it finds.
     */
    @Expose
    @SerializedName("session_based")
    var sessionBased: Int = 0

    @Expose
    @SerializedName("lecture_based")
    var lectureBased: Int = 0
}
