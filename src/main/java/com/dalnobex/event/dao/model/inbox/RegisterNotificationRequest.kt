/*
 * A Gson body that registers or unregisters this device's push token for an event edition,
 * together with the user's registration.
 */
package com.dalnobex.event.dao.model.inbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Registers the device's push token; status 1 turns notifications on, 0 off. Guests send
 * registration type 0.
 */
class RegisterNotificationRequest {
    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int = 0

    @SerializedName("edition_id")
    @Expose
    var editionId: Int = 0

    @SerializedName("fcm_token")
    @Expose
    var fcmToken: String? = null

    @SerializedName("device_id")
    @Expose
    var deviceId: String? = null

    @SerializedName("device_type")
    @Expose
    var deviceType: String? = null

    @SerializedName("status")
    @Expose
    var status: Int = 0

    /**
     * The registration fields are nullable, so they can be left unset; Gson omits them by default
     * when they are null.
     */
    @SerializedName("registration_id")
    @Expose
    var registrationId: Int? = null

    @SerializedName("registration_type")
    @Expose
    var registrationType: Int? = null
}
