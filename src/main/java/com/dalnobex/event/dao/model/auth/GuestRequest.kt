/*
 * Request body for guest registration. The two keys are private vals that Gson still serializes,
 * while the edition id, token, email and device fields are set by the caller before sending.
 */
package com.dalnobex.event.dao.model.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestRequest{

    @SerializedName("hash_key")
    @Expose
    private val hashKey: String = "YOUR_HASH_KEY"

    @SerializedName("access_key")
    @Expose
    private val accessKey: String = "YOUR_ACCESS_KEY"

    @SerializedName("app_edition_id")
    @Expose
    var appEditionId: Int? = null

    @SerializedName("fcm_token")
    @Expose
    var fcmToken: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("device_id")
    @Expose
    var deviceId: String? = null

    /**
     * Non-null and sent as a number, defaulting to 0 when not assigned.
     */
    @SerializedName("registration_id")
    @Expose
    var registrationID: Int = 0
}
