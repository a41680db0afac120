/*
 * Wraps only the nested NotificationUser, which is the Gson shape of the device record; the outer
 * class has no fields of its own.
 */
package com.dalnobex.event.dao.model.inbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class RegNotificationResponse {

    /**
     * The device record the server keeps for push notifications.
     */
    class NotificationUser {
        @SerializedName("id")
        @Expose
        var id: Int = 0

        @SerializedName("device_id")
        @Expose
        var deviceId: String? = null

        @SerializedName("fcm_token")
        @Expose
        var fcmToken: String? = null

        @SerializedName("status")
        @Expose
        var status: Int = 0

        /**
         * Parsed as a Date, so the Gson in use must accept the server's date format, or parsing
         * throws.
         */
        @SerializedName("updated_at")
        @Expose
        var updatedAt: Date? = null
    }
}
