/*
 * Holds one session as a Realm record keyed by appId, with the user, edition and event ids and the
 * token, type, profile, registration and time zone stored as strings. The init block swaps nulls
 * for empty strings, makes the user a guest and sets b2bCompletionProfile to -1. Equality, hashing
 * and toString each cover a different subset of fields.
 */
package com.dalnobex.event.networking.response.user

import com.dalnobex.event.enums.EnumMobilePersona

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserSession : RealmObject() {
    @PrimaryKey
    var appId: Int = 0
    var editionId: Int = 0
    var userId: Int = 0
    var eventId: Int = 0
    lateinit var userType: String
    var profileDetail: String? = null

    var accessToken: String? = null
    var registration: String? = null
    var selectedTimeZone: String? = null
    /**
     * This has no initializer because the init block always assigns it.
     */
    var b2bCompletionProfile: Int

    init {
        accessToken = ""
        userType = EnumMobilePersona.GUEST.string
        profileDetail = ""
        registration=""
        selectedTimeZone=""
        b2bCompletionProfile=-1
    }


    /**
     * selectedTimeZone and b2bCompletionProfile are not compared, so sessions differing only there
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSession) return false

        if (appId != other.appId) return false
        if (editionId != other.editionId) return false
        if (userId != other.userId) return false
        if (eventId != other.eventId) return false
        if (accessToken != other.accessToken) return false
        if (userType != other.userType) return false
        if (profileDetail != other.profileDetail) return false
        if (registration != other.registration) return false

        return true
    }

    /**
     * This folds with multiplier 31 over a subset of the fields equals checks, so equal sessions
     * always hash alike. For example, appId 1 and editionId 2 give 31*1+2 = 33 before userId is
     * added.
     */
    override fun hashCode(): Int {
        var result = appId
        result = 31 * result + editionId
        result = 31 * result + userId
        result = 31 * result + eventId
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        result = 31 * result + userType.hashCode()
        result = 31 * result + (profileDetail?.hashCode() ?: 0)
        return result
    }

    /**
     * registration, selectedTimeZone and b2bCompletionProfile are not printed.
     */
    override fun toString(): String {
        return "UserSession(appId=$appId, editionId=$editionId, userId=$userId, eventId=$eventId, accessToken=$accessToken, userType='$userType', profileDetail=$profileDetail)"
    }


}
