/*
 * Request body for login, carrying the same private key fields as the guest request plus a
 * constant flag. Unlike GuestRequest, registrationId here is a nullable string.
 */
package com.dalnobex.event.dao.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginRequest {
    @SerializedName("hash_key")
    @Expose
    private val hashKey: String = "YOUR_HASH_KEY"

    @SerializedName("access_key")
    @Expose
    private val accessKey: String = "YOUR_ACCESS_KEY"

    /**
     * Declared as a val, so every login request sends flag 1.
     */
    @SerializedName("flag")
    @Expose
    val flag: Int = 1

    @SerializedName("app_edition_id")
    @Expose
    var appEditionId: Int? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("device_id")
    @Expose
    var deviceId: String? = null

    @SerializedName("registration_id")
    @Expose
    var registrationId: String? = null
}
