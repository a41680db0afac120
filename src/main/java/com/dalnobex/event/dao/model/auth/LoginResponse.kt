/*
 * A Gson model of the login answer, with the nested Exhibitor shape. Every field is nullable
 * because Gson leaves absent keys at their defaults.
 */
package com.dalnobex.event.dao.model.auth

import com.dalnobex.event.dao.model.profile.ProfileDetail
import com.dalnobex.event.networking.response.authuser.RMRegistration
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of login: the session token with the registration and its profile (both null for a
 * guest).
 */
class LoginResponse {
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("registration")
    @Expose
    var registration: RMRegistration? = null

    @SerializedName("profile_detail")
    @Expose
    var profileDetail: ProfileDetail? = null

    /**
     * The exhibitor a registration belongs to.
     */
    class Exhibitor {
        /**
         * Nullable, so a missing exhibitor_id stays null instead of reading as 0.
         */
        @SerializedName("exhibitor_id")
        @Expose
        var exhibitorId: Int? = null

        @SerializedName("catalog_name")
        @Expose
        var catalogName: String? = null

        @SerializedName("logo")
        @Expose
        var logo: String? = null
    }
}
