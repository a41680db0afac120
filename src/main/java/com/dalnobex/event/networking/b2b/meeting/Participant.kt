/*
 * Realm-stored meeting participant that Gson maps from JSON, keyed in Realm by
 * meetingParticipantId. Equality ignores that key and every other field: two participants match
 * when their maestroRegistrationId values match, so a set or distinct() keeps one entry per
 * registration id.
 */
package com.dalnobex.event.networking.b2b.meeting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Participant : RealmObject() {

    @SerializedName("details")
    @Expose
    var details: Details? = null

    @SerializedName("maestro_reg_id")
    @Expose
    var maestroRegistrationId: Int = 0

    //PK - from JSON
    @SerializedName("meeting_participant_id")
    @Expose
    @PrimaryKey
    var meetingParticipantId: Int = 0

    @SerializedName("profile_image")
    @Expose
    var profileImage = ""


    init {
        this.profileImage = ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Participant

        if (maestroRegistrationId != other.maestroRegistrationId) return false

        return true
    }

    override fun hashCode(): Int {
        // Agrees with equals, which compares only this id.
        return maestroRegistrationId
    }
}
