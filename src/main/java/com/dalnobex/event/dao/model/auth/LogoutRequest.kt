/*
 * A Gson body naming the session token, the device's push token and the registration of the user
 * who is logging out.
 */
package com.dalnobex.event.dao.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the logout call; the server drops the token's session.
 */
class LogoutRequest {
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("fcm_token")
    @Expose
    var fcmToken: String? = null

    @SerializedName("registration_id")
    @Expose
    var registrationId: Int = 0
}
